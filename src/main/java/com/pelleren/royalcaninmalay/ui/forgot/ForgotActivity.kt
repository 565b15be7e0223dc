/*
 * Runs the forgot-password screen: the user picks a country from a dropdown popup, enters a mobile
 * number and requests an OTP. Picking a country swaps the field's text watcher, clears the field
 * and applies that country's input rules. The button checks connectivity and a per-country minimum
 * length, then asks the presenter to verify the number. The presenter answers through
 * responseVarifyContractNumber, which opens the OTP dialog and then the reset-password screen, or
 * shows an error. countryCode and edtMobileWatcher are shared by every step, and setupView needs
 * initView to have run first, because reading the lateinit watcher earlier throws.
 */
package com.pelleren.royalcaninmalay.ui.forgot

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.pelleren.royalcaninmalay.ConstantApp
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityForgotBinding
import com.pelleren.royalcaninmalay.databinding.PopupCountryCodeBinding
import com.pelleren.royalcaninmalay.model.CountryCodeModel
import com.pelleren.royalcaninmalay.mvp.forgot.AppForgotPresenter
import com.pelleren.royalcaninmalay.mvp.forgot.AppForgotPresenterImpl
import com.pelleren.royalcaninmalay.mvp.forgot.AppForgotView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppOTPDialog
import com.pelleren.royalcaninmalay.ui.dialog.OnOTPPositive
import com.pelleren.royalcaninmalay.ui.type_user.register_user.CountryCodeAdapter
import com.pelleren.royalcaninmalay.utils.getMobileFirstCharacterByCountryWatcher
import com.pelleren.royalcaninmalay.utils.getMobileNumberByCountry
import com.pelleren.royalcaninmalay.utils.intentResetPassword
import com.pelleren.royalcaninmalay.utils.limitMobile
import com.pelleren.royalcaninmalay.utils.mobileAfterLostFocus
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.royalcaninmalay.utils.handler_error.isConnect
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ForgotActivity : CustomBaseActivityBinding<ActivityForgotBinding>(), AppForgotView {
    private var popupCountryCode: PopupWindow? = null
    /**
     * Created on first access, which in this class is the OTP request in the button handler.
     */
    private val presenter: AppForgotPresenter by lazy { AppForgotPresenterImpl(mActivity, this) }
    private lateinit var edtMobileWatcher: TextWatcher
    /**
     * Defaults to the first configured country; first() throws if COUNTRY_CODES is empty.
     */
    private var countryCode: CountryCodeModel = ConstantApp.COUNTRY_CODES.first()
    override fun createLayout(state: Bundle?) {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
        // After the delay, each view fades in, with durations 200 ms apart (200 to 1000), so the
        // title finishes first and the background last.
        DelayUtils.DeleyUtils.handler(this, {
            binding.textViewTitle.animate().setDuration(200).alphaBy(0f).alpha(1f).start()
            binding.edtMobileNo.animate().setDuration(400).alphaBy(0f).alpha(1f).start()
            binding.line.animate().setDuration(600).alphaBy(0f).alpha(1f).start()
            binding.btnRequestOtp.animate().setDuration(800).alphaBy(0f).alpha(1f).start()
            binding.imageViewBG.animate().setDuration(1000).alphaBy(0f).alpha(1f).start()
        }, 0.5)
    }

    override fun initView() {
        val toolbar = binding.layoutToolbar.toolbar
        initToolbar(toolbar, {
            setToolbarShowHome()
            setDisplayShowTitleDisabled()
        })

        // Built for the default country here so that setupView has a watcher to attach.
        edtMobileWatcher = getMobileFirstCharacterByCountryWatcher(countryCode.code)
        binding.edtMobileNo.setTextSize(24f)
        setEditTextMobile()
    }

    override fun setupView() {
        binding.edtMobileNo.edt?.addTextChangedListener(edtMobileWatcher)
        binding.contentCountryCode.setOnClickListener {
            openSelectCountryCodePopup()
        }
        binding.btnRequestOtp.setOnClickListener {
            binding.edtMobileNo.edt?.clearFocus()
            trackEvent("forgot_password", "click_request_otp")
            // Validation and the request run only inside the connectivity check.
            isConnect {
                // Minimum number of digits depends on the selected country code
                if (binding.edtMobileNo.text?.trim().emptyOrNull()) {
                    AppAlertDialog(mActivity)
                            .onBind("", getString(R.string.login_alert_mobile_no_empty), getString(R.string.action_close))
                            .show()
                } else if (countryCode.code == "65" && binding.edtMobileNo.text?.replace("-", "")?.trim().toString().length < 8) {
                    AppAlertDialog(mActivity)
                            .onBind("", getString(R.string.register_alert_invalid_mobile_length_sg), getString(R.string.action_close))
                            .show()
                } else if (countryCode.code == "60" && binding.edtMobileNo.text?.replace("-", "")?.trim().toString().length < 10) {
                    AppAlertDialog(mActivity)
                            .onBind("", getString(R.string.login_alert_mobile_no_lenght), getString(R.string.action_close))
                            .show()
                } else if (countryCode.code == "673" && binding.edtMobileNo.text?.replace("-", "")?.trim().toString().length < 7) {
                    AppAlertDialog(mActivity)
                            .onBind("", getString(R.string.login_alert_mobile_no_lenght_brunei), getString(R.string.action_close))
                            .show()
                } else {
                    hideKeyboard(this)
                    progress.show()
                    // The matching progress.dismiss() is in responseVarifyContractNumber, which
                    // receives the presenter's answer.
                    presenter.callApiVarifyContractNumber(binding.edtMobileNo.text.getMobileNumberByCountry(countryCode))
                }
            }
        }
        binding.tvCountryCode.text = countryCode.name
        binding.edtMobileNo.edt?.mobileAfterLostFocus()
        binding.edtMobileNo.edt?.limitMobile()
    }

    private fun setEditTextMobile() {
        binding.edtMobileNo.edt?.setText("")
        binding.edtMobileNo.edt?.mobileAfterLostFocus(countryCode.code)
        binding.edtMobileNo.edt?.limitMobile(countryCode.maxLength)
    }

    private fun openSelectCountryCodePopup() {
        // This local binding shadows the activity's binding, so the activity's views below must be
        // reached through this@ForgotActivity.
        val binding = DataBindingUtil.inflate<PopupCountryCodeBinding>(mActivity.layoutInflater, R.layout.popup_country_code, null, false)
        binding.recyclerView.adapter = CountryCodeAdapter().apply {
            onItemAdapterClickListener = object : OnItemAdapterClickListener {
                override fun clickItem(view: View, type: Int, position: Int, item: Any?) {
                    popupCountryCode?.dismiss()
                    // position indexes COUNTRY_CODES directly, which only works because the
                    // adapter's items are that same list.
                    countryCode = ConstantApp.COUNTRY_CODES[position]
                    this@ForgotActivity.binding.tvCountryCode.text = countryCode.name
                    // The old watcher is removed before the field is reassigned; once the
                    // reference is replaced it could no longer be detached and would keep acting
                    // on the field.
                    this@ForgotActivity.binding.edtMobileNo.edt?.removeTextChangedListener(edtMobileWatcher)
                    edtMobileWatcher = getMobileFirstCharacterByCountryWatcher(countryCode.code)
                    this@ForgotActivity.binding.edtMobileNo.edt?.addTextChangedListener(edtMobileWatcher)
                    // Clears the field and applies the new country's rules, so digits typed for
                    // the previous country are discarded.
                    setEditTextMobile()
                }
            }
            items = ConstantApp.COUNTRY_CODES
        }
        // Matches the popup width to the country label; the true flag makes the popup focusable,
        // so it takes input while open.
        popupCountryCode = PopupWindow(binding.root, this@ForgotActivity.binding.tvCountryCode.width, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            elevation = 8.0f
        }
        // The label's x offset moves the popup right so that it drops down under the label rather
        // than at the container's left edge.
        popupCountryCode?.showAsDropDown(this@ForgotActivity.binding.contentCountryCode, this@ForgotActivity.binding.tvCountryCode.x.toInt(), 0)
    }

    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun bind() {

    }

    override fun extra() {
    }

    override fun layoutId(): Int = R.layout.activity_forgot

    override fun responseVarifyContractNumber(success: Boolean, response: BzbsResponse?, result: OTPModel?) {
        progress.dismiss()
        if (success) {
            // A successful response with a null result shows nothing, but the progress has already
            // been dismissed.
            result?.let {
                // The number is formatted again from the field's current text and country, the
                // same way as in the request.
                AppOTPDialog(mActivity).onBind(AppOTPDialog.OTP.ForgotPassword, binding.edtMobileNo.text.getMobileNumberByCountry(countryCode),
                        {
                            trackEvent("forgot_password_otp", "click_cancel")
                        },
                        {
                            trackEvent("forgot_password_otp", "click_confirm_otp")
                        },
                        {
                            trackEvent("forgot_password_otp", "click_send_otp_again")
                        },
                        object : OnOTPPositive {
                            override fun onSuccess(otp: String, refcode: String) {
                                // The reset-password screen gets the number, the refcode returned
                                // by the dialog and the entered OTP.
                                mActivity.intentResetPassword(binding.edtMobileNo.text.getMobileNumberByCountry(countryCode), refcode, otp)
                            }
                        }, it.refCode.value()
                ).show()
            }
        } else {
            // The error body is parsed as ErrorModel JSON; a null response or result leaves model
            // null and falls through to the generic handler.
            val model = response?.result?.let {
                Gson().fromJson<ErrorModel>(it, object : TypeToken<ErrorModel>() {}.type)
            }
            // Error id 401 gets its own invalid-number alert, and the return skips the generic
            // error handling.
            if (model?.error?.id == 401) {
                AppAlertDialog(mActivity)
                        .onBind("", getString(R.string.forgot_invalid_mobile))
                        .show()
                return
            }
            response.error(mActivity)
        }
    }

    override fun responseResetPassword(success: Boolean, response: BzbsResponse?) {
        // Only delegates to the default behaviour; this screen has no reset step of its own.
        super.responseResetPassword(success, response)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so each return of this activity to the foreground is counted
        // again.
        trackScreen(this, "forgot_password")
    }
}
