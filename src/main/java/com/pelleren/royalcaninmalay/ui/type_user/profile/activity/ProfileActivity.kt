/*
 * Hosts the profile screen in the shared route-container layout and picks the profile fragment by
 * login type. Each onResume asks the resume presenter for points and, when the stored deadline has
 * passed, for a resume. The presenter answers through the ResumeView callbacks, and
 * responseMyPoint writes the stored point total into the toolbar.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile.activity

import android.os.Bundle

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.fragmentProfile
import com.pelleren.royalcaninmalay.utils.fragmentProfileShop
import com.pelleren.royalcaninmalay.utils.intentProfileEdit
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.pref.getNextResume
import com.pelleren.sdk.action.pref.getPoint
import com.pelleren.sdk.action.pref.getTokenFCM
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getCurrentTime
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.facebook.AccessToken

class ProfileActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>(), ResumeView {
    /**
     * Built on first access, which happens in onResume. The activity is passed as both constructor
     * arguments, and results come back through the ResumeView overrides below.
     */
    private val resumePresenter:ResumePresenter by lazy {
        ResumePresenterImpl(this , this)
    }

    /**
     * These base-class hooks are left empty; this screen does its setup in initView, setupView and
     * onResume.
     */
    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun layoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun bind() {

    }

    override fun createLayout(state: Bundle?) {

    }

    override fun extra() {

    }

    override fun initView() {
        initToolbar(binding.layoutToolbar.toolbar) {
            setToolbarShowHome()
            setDisplayShowTitleDisabled()
            // The title uses the shop header string for every login type.
            binding.layoutToolbar.title.text = getString(R.string.profile_shop_header)
        }
        // Customers get the edit icon and the pet-owner profile fragment. Every other login type
        // gets the points area and the shop profile fragment instead.
        if (appLoginType == LoginType.Customer) {
            binding.layoutToolbar.imgEdit.show()
            addFragment(R.id.container, fragmentProfile(), false)
        }else{
            binding.layoutToolbar.contentPoint.show()
            addFragment(R.id.container, fragmentProfileShop(), false)
        }


    }

    override fun setupView() {
        binding.layoutToolbar.imgEdit.setOnClickListener {
            trackEvent(
                category = "edit_profile_pet_owner",
                event = "click_edit_profile",
            )
            mActivity.intentProfileEdit()
        }
    }

    /**
     * Both resume callbacks only forward to the ResumeView interface implementations, chosen
     * explicitly with super<ResumeView>.
     */
    override fun responseResumeLogin(
        sukses: Boolean,
        cb: BzbsResponse?,
        result: LoginModel?,
        facebookLogin: Boolean,
        fromRegister: Boolean
    ) {
        super<ResumeView>.responseResumeLogin(sukses, cb, result, facebookLogin, fromRegister)
    }

    override fun responseResumeSkipLogin(
        sukses: Boolean, cb: BzbsResponse?,
        versionBean: LoginModel.VersionBean?, isLogin: Boolean, isSkip: Boolean
    ) {
        super<ResumeView>.responseResumeSkipLogin(sukses, cb, versionBean, isLogin, isSkip)
    }

    override fun onResume() {
        super.onResume()
        // The resume call runs only when the current time is strictly past the stored next-resume
        // value. It passes a null access token when there is no current Facebook session.
        if (getCurrentTime() > getNextResume()) {
            resumePresenter.callApiResume(
                accessToken = AccessToken.getCurrentAccessToken()?.token,
                deviceToken = getTokenFCM(),
                clientVersion = "android_royalcanin_my",
                macAddress = getMacAddress(mActivity),
                uuid = getAndroidId(mActivity)
            )
        }
        // Points are requested on every resume, so the toolbar total refreshes each time the
        // screen comes back.
        resumePresenter.callApiPoint()
    }

    override fun responseMyPoint(
        sukses: Boolean,
        cb: BzbsResponse?,
        result: PointModel?,
        point: Long
    ) {

        // The total is read from stored preferences, not from the result or point arguments. The
        // pattern groups digits by thousands, so 1234567 shows as 1,234,567.
        binding.layoutToolbar.textViewPoint.text =
            getPoint()?.points.value(0, showCurrency = true , format = "#,###,###")
    }
}
