/*
 * Hosts profile editing in the shared route-container layout. Customers get the pet-owner edit
 * fragment and a save action, and other login types get the shop profile fragment. The chosen
 * fragment is kept so the save click can reach it. As on the profile screen, onResume throttles
 * the resume call by a stored deadline, asks for points every time, and writes the stored point
 * total into the toolbar.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.ui.type_user.profile.fragment.ProfileEditFragment
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.fragmentProfileEdit
import com.pelleren.royalcaninmalay.utils.fragmentProfileShop
import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.pref.getNextResume
import com.pelleren.sdk.action.pref.getPoint
import com.pelleren.sdk.action.pref.getTokenFCM
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getCurrentTime
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.facebook.AccessToken

class ProfileEditActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>(),
    com.pelleren.sdk.action.presenter.resume.ResumeView {
    /**
     * Created lazily on first use in onResume, with this activity passed as both constructor
     * arguments and receiving the ResumeView callbacks.
     */
    private val resumePresenter: com.pelleren.sdk.action.presenter.resume.ResumePresenter by lazy {
        com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl(this, this)
    }
    /**
     * Holds the fragment added in initView. It stays null until then, so the save handler does
     * nothing if it fires earlier.
     */
    private var fragment: Fragment? = null

    /**
     * These base-class hooks are left empty; setup happens in initView, setupView and onResume.
     */
    override fun savedInstanceState(bundle: Bundle) {
    }

    override fun restoreInstanceState(state: Bundle) {
    }

    override fun layoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun bind() {
    }

    override fun createLayout(bundle: Bundle?) {
    }

    override fun extra() {
    }

    override fun initView() {
        initToolbar(binding.layoutToolbar.toolbar) {
            setToolbarShowHome()
            setDisplayShowTitleDisabled()
            // Customers see the pet-owner header and every other login type sees the shop header.
            if (appLoginType == LoginType.Customer) {

                binding.layoutToolbar.title.text =
                    getString(R.string.profile_pet_owner_txt_header)
            } else {
                binding.layoutToolbar.title.text = getString(R.string.profile_shop_header)
            }
            // This shows the points area for every login type, but the customer branch below hides
            // it again. What customers end up seeing depends on whether initToolbar runs this
            // block before those lines.
            binding.layoutToolbar.contentPoint.show()
        }
        // Only customers get the save text. For any other login type the shop fragment is used and
        // save stays unshown.
        fragment = if (appLoginType == LoginType.Customer) {
            binding.layoutToolbar.textSave.show()
            binding.layoutToolbar.contentPoint.hide()
            fragmentProfileEdit()
        }else {
            fragmentProfileShop()
        }
        // addFragment runs only when a fragment was produced, and the fragment is attached without
        // being added to the back stack.
        fragment?.let {
            addFragment(R.id.container, it, false)
        }

    }

    override fun setupView() {
        // The safe cast means a tap saves only when the held fragment is a ProfileEditFragment.
        // For the shop fragment, after tracking the event, it does nothing.
        binding.layoutToolbar.textSave.setOnClickListener {
            trackEvent(
                category = "edit_profile_pet_owner",
                event = "click_save_profile",
            )
            (fragment as? ProfileEditFragment)?.saveProfile()
        }
    }

    /**
     * The cart-count result is ignored on this screen.
     */
    override fun responseCartCount(
        sukses: Boolean,
        cb: BzbsResponse?,
        result: CartModel?,
        size: Long
    ) {
    }


    /**
     * Both resume callbacks only forward to the ResumeView interface implementations, selected
     * with super<ResumeView>.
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
        result: LoginModel.VersionBean?, isLogin: Boolean, isSkip: Boolean
    ) {
        super<ResumeView>.responseResumeSkipLogin(sukses, cb, result, isLogin, isSkip)
    }

    override fun onResume() {
        super.onResume()
        // The resume call runs only when the current time is strictly past the stored next-resume
        // value. The Facebook token is null when no session exists.
        if (getCurrentTime() > getNextResume()) {
            resumePresenter.callApiResume(
                accessToken = AccessToken.getCurrentAccessToken()?.token,
                deviceToken = getTokenFCM(),
                clientVersion = "android_royalcanin_my",
                macAddress = getMacAddress(mActivity),
                uuid = getAndroidId(mActivity)
            )
        }
        // Points are requested on every resume regardless of the deadline above.
        resumePresenter.callApiPoint()
    }

    override fun responseMyPoint(
        sukses: Boolean,
        cb: BzbsResponse?,
        result: PointModel?,
        point: Long
    ) {

        // The total comes from stored preferences rather than the callback arguments. The pattern
        // groups by thousands, so 25000 shows as 25,000.
        binding.layoutToolbar.textViewPoint.text =
            getPoint()?.points.value(
                0,
                showCurrency = true,
                format = "#,###,###"
            )
    }
}
