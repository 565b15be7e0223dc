/*
 * Hosts the marketplace list screen. It sets up a toolbar that shows the header text and a points
 * display, then places the list fragment, built from the config extra, into the container. Each
 * time the screen resumes, it asks the presenter for points. The presenter answers through
 * responseMyPoint, which writes the stored point value into the toolbar.
 */
package com.pelleren.royalcaninmalay.ui.market_list

import android.os.Bundle

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentMarketList
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value

class MarketListActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>(), ResumeView {

    /**
     * If the extras or the key are missing, config becomes an empty string rather than null. The
     * value is read once, on first use.
     */
    private val config: String by lazy { intent.extras?.getString(RouteUtils.keyConfig) ?: "" }

    internal val header: String by lazy { intent.extras?.getString(RouteUtils.keyHeader) ?: "" }

    private val resumePresenter: ResumePresenter by lazy { ResumePresenterImpl(this, this) }

    override fun createLayout(state: Bundle?) {
        // empty
    }

    override fun extra() {
        // empty
    }

    override fun savedInstanceState(state: Bundle) {
        // empty
    }

    override fun restoreInstanceState(state: Bundle) {
        // empty
    }

    override fun setupView() {
        // empty
    }

    override fun bind() {
        // empty
    }

    override fun initView() {
        binding.layoutToolbar.run {
            initToolbar(toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                title.text = header.value()
                contentPoint.show()
            }
        }
        addFragment(R.id.container, fragmentMarketList(config), false)
    }

    override fun responseMyPoint(success: Boolean, response: BzbsResponse?, result: PointModel?, points: Long) {
        binding.layoutToolbar.run {
            // This shows the stored point preference, not the result or points arguments passed to
            // this method.
            textViewPoint.text = point?.points.value(0, true, "#,###,###")
        }
    }

    override fun onResume() {
        super.onResume()
        // The request repeats on every resume. When no token is stored, no request is made and the
        // point text keeps its previous value.
        if (token != null) resumePresenter.callApiPoint()
    }

    override fun layoutId(): Int = R.layout.activity_route_container
}
