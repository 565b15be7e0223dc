/*
 * Hosts the store screen: it sets up a toolbar with a home button and the store header title, then
 * puts the main store fragment into the container. On every resume it asks the resume presenter
 * for a session resume, but only once the current time has passed the stored next-resume time. It
 * also asks for the user's point balance on every resume. The presenter answers through the
 * ResumeView callbacks. The point callback saves the returned model and writes the saved balance
 * into the toolbar, falling back to 0.
 */
package com.pelleren.royalcaninmalay.ui.type_user.store

import android.os.Bundle

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.fragmentStoreMain
import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.pref.getNextResume
import com.pelleren.sdk.action.pref.getPoint
import com.pelleren.sdk.action.pref.getTokenFCM
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getCurrentTime
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.value
import com.facebook.AccessToken

class StoreListActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>(), ResumeView {
    /**
     * Lazy, so the presenter is first built in onResume, when the activity already exists and can
     * serve as both its context and its view.
     */
    private val resumePresenter: ResumePresenter by lazy { ResumePresenterImpl(this, this) }
    override fun layoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun bind() {
    }

    override fun createLayout(state: Bundle?) {
    }

    override fun savedInstanceState(state: Bundle) {
    }

    override fun restoreInstanceState(state: Bundle) {
    }

    override fun setupView() {
    }

    override fun initView() {
        binding.layoutToolbar.run {
            initToolbar(toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                title.text = getString(R.string.store_header)
            }
        }
        addFragment(R.id.container, fragmentStoreMain(), false)
    }

    override fun extra() {
    }

    override fun onResume() {
        super.onResume()
        // The resume call is skipped until the current time passes the next-resume value read from
        // preferences, so frequent resumes do not repeat it.
        if (getCurrentTime() > getNextResume()){
            // The Facebook token is null when there is no current access token, and that null is
            // passed through as it is.
            resumePresenter.callApiResume(
                    null,null,
                    AccessToken.getCurrentAccessToken()?.token
                    ,getTokenFCM(),
                    "android_royalcanin_my",getMacAddress(mActivity),getAndroidId(mActivity)
            )
        }
        // Runs on every resume, whether or not the resume call above was made.
        resumePresenter.callApiPoint()
    }

    override fun responseMyPoint(success: Boolean, response: BzbsResponse?, result: PointModel?, points: Long) {
        // Saving first is needed because the lines below read the balance back through getPoint()
        // rather than from result, and the save happens even when the request failed.
        save(result)
        // The balance is shown only for a successful response with a saved point count above zero,
        // formatted with the "#,###,###" grouping pattern.
        if (success && getPoint()!!.points > 0){
            binding.layoutToolbar.textViewPoint.text = getPoint()!!.points.value(0, true,"#,###,###")
        }
        else{
            // Failure, zero or a negative balance all show "0".
            binding.layoutToolbar.textViewPoint.text = 0.toString()
        }
    }

    /**
     * The cart count plays no part on this screen.
     */
    override fun responseCartCount(success: Boolean, response: BzbsResponse?, result: CartModel?, count: Long) {
    }

}
