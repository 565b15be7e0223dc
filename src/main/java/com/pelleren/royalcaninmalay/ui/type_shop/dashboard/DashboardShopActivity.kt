/*
 * Runs the shop dashboard screen and keeps the toolbar's point balance current. Route extras
 * supply the dashboard config, which createLayout passes to the dashboard fragment, and the header
 * shown as the toolbar title. Each onResume with a stored token asks the presenter for points, and
 * the answer returns through responseMyPoint, which stores it and updates the toolbar text.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.dashboard

import android.os.Bundle

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityDashboardShopBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentDashboard
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value

class DashboardShopActivity: CustomBaseActivityBinding<ActivityDashboardShopBinding>(), ResumeView {
    /**
     * Read lazily, so the intent is first touched on use rather than at construction; value() is
     * applied to the nullable extra.
     */
    private val config by lazy { intent.extras?.getString(RouteUtils.keyDashboard).value() }
    internal val header by lazy { intent.extras?.getString(RouteUtils.keyHeader).value() }
    private val resumePresenter: ResumePresenter by lazy { ResumePresenterImpl(this, this) }

    override fun layoutId(): Int {
        return R.layout.activity_dashboard_shop
    }

    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun bind() {

    }

    override fun extra() {

    }

    override fun createLayout(state: Bundle?) {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
        addFragment(R.id.container, fragmentDashboard(config), false)
    }

    override fun initView() {
        binding.layoutToolbar?.let {
            initToolbar(it.toolbar){
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                it.title.text = header.value()
            }
        }
    }

    override fun setupView() {
        binding.layoutToolbar.contentPoint.show()
    }

    override fun onResume() {
        super.onResume()
        // Without a token no point request is made, so the toolbar keeps whatever text it last
        // showed.
        if(token != null){
            resumePresenter.callApiPoint()
        }
    }

    override fun responseMyPoint(success: Boolean, response: BzbsResponse?, result: PointModel?, points: Long) {
        // The result is saved even when the call failed, and the displayed number is read back
        // from the stored point rather than from result.
        save(result)
        // A failed call, or a stored total of 0 or less, falls to the else branch and shows "0".
        if(success && point!!.points > 0){
            binding.layoutToolbar.textViewPoint.text = point!!.points.value(0, true, "#,###,###")
        }else{
            binding.layoutToolbar.textViewPoint.text = "0"
        }
    }

}
