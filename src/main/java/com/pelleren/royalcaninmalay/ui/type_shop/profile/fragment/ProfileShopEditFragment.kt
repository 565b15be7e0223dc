/*
 * Lets a shop user edit either their first and last name or their mobile number. The mode comes
 * from the edit argument, which decides which fields are shown and what Save does. Name edits are
 * checked in the fragment and sent through presenter.callApiUpdateProfile, and responseProfile
 * stores the returned model. Mobile edits are checked against the stored password, the current
 * number and country rules, then go through an OTP dialog to appPresenter.callApiChangeMobile,
 * with replies handled by the change-mobile response methods. countryCode and edtMobileWatcher are
 * shared state that the country picker keeps in step with the number field.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.profile.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.pelleren.royalcaninmalay.ConstantApp
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentProfileShopEditBinding
import com.pelleren.royalcaninmalay.databinding.PopupCountryCodeBinding
import com.pelleren.royalcaninmalay.model.AppChangeMobileModel
import com.pelleren.royalcaninmalay.model.CountryCodeModel
import com.pelleren.royalcaninmalay.mvp.profile.AppProfilePresenterImpl
import com.pelleren.royalcaninmalay.mvp.profile.AppProfileView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppOTPDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.ui.dialog.OnOTPPositive
import com.pelleren.royalcaninmalay.ui.type_user.register_user.CountryCodeAdapter
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.formatMalayMobile
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.getCountryByMobile
import com.pelleren.royalcaninmalay.utils.getMobileFirstCharacterByCountryWatcher
import com.pelleren.royalcaninmalay.utils.getMobileNumberByCountry
import com.pelleren.royalcaninmalay.utils.handler_camera_gallery.HandlerCameraGallery
import com.pelleren.royalcaninmalay.utils.isBruneiMobile
import com.pelleren.royalcaninmalay.utils.isMalayMobile
import com.pelleren.royalcaninmalay.utils.isSingaporeMobile
import com.pelleren.royalcaninmalay.utils.limitMobile
import com.pelleren.royalcaninmalay.utils.mobileAfterLostFocus
import com.pelleren.royalcaninmalay.utils.widget.EncryptPrefApp
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.profile.ChangeMobileModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.saveToken
import com.pelleren.sdk.action.pref.saveWToken
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ProfileParams
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isEngThaiChar
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

class ProfileShopEditFragment : CustomBaseFragmentBinding<FragmentProfileShopEditBinding>(), ProfileView, AppProfileView {
    /**
     * Starts as the locally stored profile, so initView can fill the fields before any network
     * call, and is replaced by the fresh model in responseProfile's Get branch.
     */
    private var result = getProfile()
    /**
     * One instance is reused by every updateProfile call, and only firstname, lastname and
     * updateProfile are set on it here.
     */
    private var params = ProfileParams()
    /**
     * Both presenters are built on first use rather than at construction, so mActivity is read
     * only when a call is first made.
     */
    private val presenter by lazy { ProfilePresenterImpl(mActivity, this@ProfileShopEditFragment) }
    internal val appPresenter by lazy { AppProfilePresenterImpl(mActivity, this@ProfileShopEditFragment) }

    /**
     * Expected to be "name" or "mobile". Any other value, including null or "", matches neither
     * when branch in setupView or Save, so Save then does nothing.
     */
    var edit: String? = ""
    /**
     * Defaults to the first entry of COUNTRY_CODES. initView overwrites it from the stored number
     * and the picker overwrites it on selection.
     */
    var countryCode = ConstantApp.COUNTRY_CODES.first()
    /**
     * Assigned only in the mobile branch of setupView and replaced by the picker. The old instance
     * is removed before the new one is added, so only one country watcher sits on the field.
     */
    private lateinit var edtMobileWatcher: TextWatcher

    /**
     * Kept as a field so the adapter's item click can dismiss the popup it was opened from.
     */
    private var popupCountryCode: PopupWindow? = null

    override fun layoutId() = R.layout.fragment_profile_shop_edit

    override fun extra() {
        // A missing key gives "" and missing arguments give null, and both leave the screen in
        // neither mode.
        this.edit = arguments?.getString(RouteUtils.keyEditProfile, "")
    }

    override fun initView() {
        // The camera and gallery handler is created only while the fragment has a host activity.
        activity?.let { act -> cameraGallery = HandlerCameraGallery(act, rxPermissions) }

        progress = AppProgressDialog(mActivity)
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // With no stored profile, the fields stay empty and countryCode keeps its default.
        result?.let { model ->
            model.contact_Number?.let { countryCode = it.getCountryByMobile() }

            binding.edtName.setEdtText(model.firstName.value())
            binding.edtLastName.setEdtText(model.lastName.value())
            // value() turns a null number into a string before it is formatted for display.
            binding.edtContactNo.setEdtText(model.contact_Number.value().formatMalayMobile())
        }
    }

    override fun setupView() {
        binding.edtName.setTextSize(24f)
        binding.edtLastName.setTextSize(24f)
        binding.edtContactNo.setTextSize(24f)
        // These are the default focus and length rules. In mobile mode setEditTextMobile applies
        // them again with the chosen country's code and maxLength.
        binding.edtContactNo.edt?.mobileAfterLostFocus()
        binding.edtContactNo.edt?.limitMobile()

        when (edit) {
            "name" -> {
                binding.edtName.show()
                binding.edtLastName.show()
                binding.line.show()

                binding.edtContactNo.hide()
                binding.contentCountryCode.hide()
            }
            "mobile" -> {
                binding.tvCountryCode.text = countryCode.name
                // The watcher is built first but attached only after setEditTextMobile, so
                // clearing the field here does not pass through it. In mobile mode the user always
                // types the new number into an empty field.
                edtMobileWatcher = getMobileFirstCharacterByCountryWatcher(countryCode.code)
                setEditTextMobile()
                binding.edtContactNo.edt?.addTextChangedListener(edtMobileWatcher)

                binding.edtName.hide()
                binding.edtLastName.hide()
                binding.line.hide()

                binding.edtContactNo.show()
                binding.contentCountryCode.show()
            }
        }

        // The listener is set in both modes, but in name mode its container is hidden.
        binding.contentCountryCode.setOnClickListener { openSelectCountryCodePopup() }

        binding.btnSave.setOnClickListener {
            // Focus is dropped before any text is read, so handling attached through
            // mobileAfterLostFocus can run on the field first.
            binding.edtContactNo.clearFocus()

            when (edit) {
                "name" -> {
                    // The checks run in order and the first failure shows its alert and stops.
                    // First name is required and must pass isEngThaiChar. Last name is optional
                    // but, if entered, must also pass.
                    if (binding.edtName.text.emptyOrNull()) {
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = getString(R.string.profile_shop_alert_firstname_empty),
                            positive = getString(R.string.action_close)
                        ).show()
                    } else if (!binding.edtName.text.isEngThaiChar()) {
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = getString(R.string.profile_shop_alert_firstname_invalide),
                            positive = getString(R.string.action_close)
                        ).show()
                    } else if (binding.edtLastName.text.notEmptyOrNull() && !binding.edtLastName.text.isEngThaiChar()) {
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = getString(R.string.profile_shop_alert_lastname_invalide),
                            positive = getString(R.string.action_close)
                        ).show()
                    } else {
                        updateProfile()
                    }
                }

                "mobile" -> {
                    // Only the ends are trimmed and every dash is removed, e.g. " 012-3456789 "
                    // becomes "0123456789". This form is used for the country format checks below.
                    val mobile = binding.edtContactNo.text.trim().toString().replace("-", "")

                    // Analytics are sent only for the Shop login type, and other types do nothing.
                    appLoginType.let { loginType ->
                        when (loginType) {
                            LoginType.Shop -> {
                                trackEvent(
                                    "my_profile_pet_shop_change_phone_no",
                                    "click_save_new_phone_no"
                                )
                            }
                            else -> {
                            }
                        }
                    }

                    // The stored password is later passed to callApiChangeMobile, so an empty one
                    // stops the flow with a re-login alert before any other check.
                    if (EncryptPrefApp(mActivity).pw.emptyOrNull()) {
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = getString(R.string.alert_error_relogin),
                            positive = getString(R.string.action_close)
                        ).show()
                    } else if (binding.edtContactNo.text.trim()
                            .toString()
                            .replace("-", "") == getProfile()?.contact_Number
                    ) {
                        // Reached when the dash-stripped input equals the stored contact_Number
                        // string exactly, e.g. input "012-3456789" against stored "0123456789". A
                        // stored number written in any other form will not match.
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = getString(R.string.update_profile_error_dup_phone),
                            positive = getString(R.string.action_close)
                        ).show()
                    } else if (binding.edtContactNo.text.trim().toString().replace("-", "").emptyOrNull()) {
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = getString(R.string.login_alert_mobile_no_empty),
                            positive = getString(R.string.action_close)
                        ).show()
                    } else if (countryCode.code == "60" && !mobile.isMalayMobile()) {
                        // Format checks exist only for codes "60", "65" and "673". Any other
                        // country code skips format validation and goes straight to OTP.
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = getString(R.string.register_alert_invalid_mobile_my),
                            positive = getString(R.string.action_close)
                        ).show()
                    } else if (countryCode.code == "65" && !mobile.isSingaporeMobile()) {
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = getString(R.string.register_alert_invalid_mobile_sg),
                            positive = getString(R.string.action_close)
                        ).show()
                    } else if (countryCode.code == "673" && !mobile.isBruneiMobile()) {
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = getString(R.string.login_alert_mobile_no_lenght_brunei),
                            positive = getString(R.string.action_close)
                        ).show()
                    } else {
                        // The OTP dialog receives mobileNumber, which getMobileNumberByCountry
                        // builds from the field and countryCode. This is not the dash-stripped
                        // mobile used for validation above.
                        AppOTPDialog(mActivity).onBind(
                            otpType = AppOTPDialog.OTP.ChangeMobileNumber,
                            mobile = mobileNumber,
                            callbackNegative = {
                                appLoginType.let { loginType ->
                                    when (loginType) {
                                        LoginType.Shop -> {
                                            trackEvent(
                                                "my_profile_pet_shop_change_phone_no_otp",
                                                "click_cancel",
                                            )
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            },
                            callbackConfirm = {
                                appLoginType.let { loginType ->
                                    when (loginType) {
                                        LoginType.Shop -> {
                                            trackEvent(
                                                "my_profile_pet_shop_change_phone_no_otp",
                                                "click_confirm_otp",
                                            )
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            },
                            callbackPositive = object : OnOTPPositive {
                                // mobileNumber is recomputed from the field at the moment the OTP
                                // succeeds. The password is read from storage again, with value()
                                // guarding against null.
                                override fun onSuccess(otp: String, refcode: String) {
                                    progress.show()
                                    appPresenter.callApiChangeMobile(mobileNumber, otp, refcode, EncryptPrefApp(mActivity).pw.value())
                                }
                            }
                        ).show()
                    }
                }
            }

        }
    }

    /**
     * Fetches the profile from the server. The reply lands in responseProfile with the Get action
     * type.
     */
    override fun onBind() {
        progress.show()
        presenter.callApiProfile()
    }

    /**
     * The names are sent as typed, without trimming, and are reached only after the name checks in
     * the Save handler pass.
     */
    internal fun updateProfile() {
        progress.show()
        params.firstname = binding.edtName.text
        params.lastname = binding.edtLastName.text
        params.updateProfile = true
        presenter.callApiUpdateProfile(params = params)
    }

    /**
     * Called whenever the country changes. It empties the field so digits entered for the old
     * country are not carried over, and it sets the new country's code and maxLength.
     */
    private fun setEditTextMobile() {
        binding.edtContactNo.edt?.setText("")
        binding.edtContactNo.edt?.mobileAfterLostFocus(countryCode.code)
        binding.edtContactNo.edt?.limitMobile(countryCode.maxLength)
    }

    /**
     * Evaluated on each read, so it always reflects the current field text and the current
     * countryCode.
     */
    internal val mobileNumber get() = binding.edtContactNo.text.getMobileNumberByCountry(countryCode)

    /**
     * Each time the picker opens, a new binding, adapter and PopupWindow are built, and the field
     * is overwritten with the latest popup.
     */
    private fun openSelectCountryCodePopup() {
        val layoutInflater = mActivity.layoutInflater
        val popupView = DataBindingUtil.inflate<PopupCountryCodeBinding>(
            layoutInflater,
            R.layout.popup_country_code,
            null,
            false
        )

        val adapter = CountryCodeAdapter()
        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(v: View?, type: Int, position: Int, value: Any?) {
                // The popup closes first. If value is not a CountryCodeModel, countryCode stays
                // the same but the label, watcher and field are still reset.
                popupCountryCode?.dismiss()

                (value as? CountryCodeModel)?.let { countryCode = it }
                binding.tvCountryCode.text = countryCode.name
                binding.edtContactNo.edt?.removeTextChangedListener(edtMobileWatcher)
                edtMobileWatcher = getMobileFirstCharacterByCountryWatcher(countryCode.code)
                binding.edtContactNo.edt?.addTextChangedListener(edtMobileWatcher)
                setEditTextMobile()
            }
        }
        // Singapore ("65") is left out of the picker
        adapter.items = ConstantApp.COUNTRY_CODES.filter { it.code != "65" }
        popupView.recyclerView.adapter = adapter

        val view = popupView.root
        // The popup is as wide as tvCountryCode, sized to its content in height, and focusable, so
        // it takes input focus while open.
        popupCountryCode = PopupWindow(
            view,
            binding.tvCountryCode.width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupCountryCode?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupCountryCode?.elevation = 8f
        // The x offset is tvCountryCode's position inside its parent, so the dropdown lines up
        // under the label within contentCountryCode.
        val pixel = binding.tvCountryCode.x.toInt()
        popupCountryCode?.showAsDropDown(this.binding.contentCountryCode, pixel, 0)
    }

    override fun responseProfile(
        success: Boolean,
        response: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType
    ) {
        // The progress dialog closes on every reply. A null model produces no dialog and no state
        // change.
        progress.dismiss()

        result?.let { model ->
            when (actionType) {
                // The model is stored both in preferences and in result. In mobile mode the fields
                // are not refilled, so a refresh after a number change leaves the screen as it is.
                ProfileViewActionType.Get -> {
                    save(model)
                    this.result = model
                    // Re-running initView refills the fields from the fresh model. It also
                    // rebuilds progress and recomputes countryCode from the stored number. In
                    // mobile mode the number field and country are left as the user set them.
                    if (edit != "mobile") initView()
                }

                else -> {
                    // Every non-Get action, such as the name update, stores the model and shows a
                    // success alert whose button closes the screen.
                    save(model)
                    AppAlertDialog(mActivity).onBind(
                        title = "",
                        content = getString(R.string.profile_shop_save_success),
                        positive = getString(R.string.action_close),
                        callbackPositive = { finish() }
                    ).show()
                }
            }
        }

    }

    /**
     * Handles the reply to appPresenter.callApiChangeMobile made from the OTP dialog.
     */
    override fun responseCustomChangeMobile(
        success: Boolean,
        response: BzbsResponse?,
        result: AppChangeMobileModel?
    ) {
        progress.dismiss()

        // A success with a null model shows nothing and does not refresh.
        if (success) {
            result?.let { model ->
                saveToken(model.token.value())
                presenter.callApiProfile()

                AppAlertDialog(mActivity).onBind(
                    title = "",
                    content = getString(R.string.profile_shop_save_mobile_success),
                    positive = getString(R.string.action_close),
                    callbackPositive = { finish() }
                ).show()
            }
        } else {
            progress.dismiss()

            // The error body is parsed as ErrorModel. Malformed JSON becomes null through
            // runCatching and ends in the last branch.
            val errorModel = response?.result?.run {
                runCatching {
                    Gson().fromJson<ErrorModel>(this, object : TypeToken<ErrorModel>() {}.type)
                }.getOrNull()
            }

            // Error id 1202 or 2078 with code 409 gets its own message. Every other case,
            // including a missing or unparsable body, is reported as an incorrect OTP, e.g. id
            // 1202 with code 400 falls through to that branch.
            if (errorModel?.error?.id == 1202 && errorModel.error?.code == 409) {
                AppAlertDialog(mActivity).onBind(
                    title = "",
                    content = getString(R.string.update_profile_limit_phone),
                    positive = getString(R.string.action_close),
                    callbackPositive = {  }
                ).show()
            } else if (errorModel?.error?.id == 2078 && errorModel.error?.code == 409) {
                AppAlertDialog(mActivity).onBind(
                    title = "",
                    content = getString(R.string.update_profile_error_dup_phone),
                    positive = getString(R.string.action_close),
                    callbackPositive = {  }
                ).show()
            } else {
                AppAlertDialog(mActivity).onBind(
                    title = "",
                    content = getString(R.string.profile_shop_alert_incorrect_otp),
                    positive = getString(R.string.action_close),
                    callbackPositive = {  }
                ).show()
            }
        }
    }

    /**
     * Handles the SDK change-mobile reply. On success it stores both the login token and the
     * e-wallet token, then shows an alert that closes the screen.
     */
    override fun responseChangeMobile(
        success: Boolean,
        response: BzbsResponse?,
        result: ChangeMobileModel?
    ) {
        // The superclass handling runs before the progress dialog is closed and any token is
        // saved.
        super.responseChangeMobile(success, response, result)
        progress.dismiss()

        result?.let { model ->
            saveToken(model.token)
            saveWToken(model.ewalletToken)

            AppAlertDialog(mActivity).onBind(
                title = "",
                content = getString(R.string.profile_shop_save_mobile_success),
                positive = getString(R.string.action_ok),
                callbackPositive = { finish() }
            ).show()
        } ?: run {
            // With no model, the server's error message is shown only when the body parses and
            // carries a message. Otherwise the user sees no dialog.
            response?.result?.let {
                Gson().fromJson<ErrorModel>(it, object : TypeToken<ErrorModel>() {}.type)?.let { errorModel ->
                    errorModel.error?.message?.let { resultMessage ->
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = resultMessage.value(),
                            positive = getString(R.string.action_close)
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Set in initView only while an activity is available, so it stays null otherwise.
     */
    private var cameraGallery: HandlerCameraGallery? = null
    private var path: File? = null
    private var birthday: Long? = null

}
