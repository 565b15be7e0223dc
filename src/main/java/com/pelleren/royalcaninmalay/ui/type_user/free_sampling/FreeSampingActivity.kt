/*
 * Hosts the free-sampling screen in a plain container under a toolbar, and refreshes session and
 * point data each time the activity comes back to the foreground. initView sets up the toolbar
 * title and adds the sampling fragment. onResume runs the resume call only after a stored
 * next-resume time has passed, but asks for points every time. The presenter reports back through
 * responseMyPoint, which saves the result and then writes the total to the toolbar. The base class
 * requires the other hooks, which are left empty.
 */
package com.pelleren.royalcaninmalay.ui.type_user.free_sampling

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.fragmentFreeSampling
import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.pref.nextResume
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.tokenFCM
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.currentTime
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.value
import com.facebook.AccessToken

class FreeSampingActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>(), ResumeView {

    /**
     * Built on first use, which is the first onResume; the activity is passed both as context and
     * as the ResumeView that receives the callbacks.
     */
    private val resumePresenter: ResumePresenter by lazy {
        ResumePresenterImpl(this, this)
    }

    override fun initView() {
        initToolbar(binding.layoutToolbar.toolbar) {
            setToolbarShowHome()
            setDisplayShowTitleDisabled()



            // The point badge is hidden here, though responseMyPoint still updates its text.
            binding.layoutToolbar.contentPoint.hide()

            binding.layoutToolbar.title.text = getString(R.string.samping_header)

        }


        addFragment(R.id.container, fragmentFreeSampling(), false)
    }

    override fun setupView() {

    }

    override fun onResume() {
        super.onResume()
        // This throttles the resume call: with nextResume at 1000 and currentTime at 999 it is
        // skipped, and at 1001 it runs.
        if (currentTime > nextResume) {
            resumePresenter.callApiResume(
                    null,
                    null,
                    AccessToken.getCurrentAccessToken()?.token,
                    tokenFCM,
                    "YOUR_APP_ID",
                    getMacAddress(mActivity),
                    getAndroidId(mActivity)
            )
        }
        // Runs on every resume, whether or not the resume call above was made.
        resumePresenter.callApiPoint()
    }

    override fun bind() {

    }

    override fun createLayout(state: Bundle?) {

    }

    override fun extra() {
    }

    override fun responseCartCount(success: Boolean, response: BzbsResponse?, result: CartModel?, count: Long) {

    }

    override fun responseMyPoint(success: Boolean, response: BzbsResponse?, result: PointModel?, points: Long) {
        // Saving comes first because the checks below read the stored point, not the result
        // parameter; in the other order the previous total would be shown.
        save(result)
        // A failed call or a total of zero or less shows "0"; otherwise the points use the
        // grouping pattern "#,###,###".
        if (success && point!!.points > 0) {
            binding.layoutToolbar.textViewPoint.text =
                point!!.points.value(0, true, "#,###,###")
        } else {
            binding.layoutToolbar.textViewPoint.text = "0"
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun savedInstanceState(state: Bundle) {

    }
}
