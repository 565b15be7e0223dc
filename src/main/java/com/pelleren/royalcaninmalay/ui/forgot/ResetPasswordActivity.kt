/*
 * Lets the user set a new password at the end of the forgot-password flow, using the mobile
 * number, OTP and reference code passed in as intent extras. As the user types the new password,
 * the screen checks it against the password rules and enables or disables the confirm button. On
 * confirm, the fields are checked again and the presenter is asked to reset the password. The
 * presenter reports back through responseResetPassword. On success the password is stored and the
 * user is sent to login. On failure the error is shown, and an OTP dialog lets the user get a new
 * code and retry.
 */
package com.pelleren.royalcaninmalay.ui.forgot

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityResetPasswordBinding
import com.pelleren.royalcaninmalay.mvp.forgot.AppForgotPresenter
import com.pelleren.royalcaninmalay.mvp.forgot.AppForgotPresenterImpl
import com.pelleren.royalcaninmalay.mvp.forgot.AppForgotView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppOTPDialog
import com.pelleren.royalcaninmalay.ui.dialog.OnOTPPositive
import com.pelleren.royalcaninmalay.utils.handler_error.isConnect
import com.pelleren.royalcaninmalay.utils.intentLoginClear
import com.pelleren.royalcaninmalay.utils.widget.EncryptPrefApp
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.checkPattern
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ResetPasswordActivity : CustomBaseActivityBinding<ActivityResetPasswordBinding>(), AppForgotView {

    /**
     * Created lazily, so mActivity is read only on first use, during a click or a response, not at
     * construction. The !! throws if mActivity is still null at that point.
     */
    private val presenter: AppForgotPresenter by lazy { AppForgotPresenterImpl(mActivity!!, this) }

    /**
     * The lookaheads require at least one digit, one lowercase and one uppercase letter, plus
     * eight or more characters in all. For example, "abcdefg1" fails for lack of an uppercase
     * letter, while "Abcdefg1" passes.
     */
    private val PATTERN_PASSWORD: String = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,})"

    /**
     * This and the next two extras are read lazily from the launching intent and are null if the
     * extra is absent.
     */
    private val mobile: String? by lazy { intent.getStringExtra("mobile") }

    private val refcode: String? by lazy { intent.getStringExtra("refcode") }

    private val otp: String? by lazy { intent.getStringExtra("otp") }

    override fun savedInstanceState(state: Bundle) {
    }

    override fun restoreInstanceState(state: Bundle) {
    }

    override fun layoutId(): Int = R.layout.activity_reset_password

    override fun createLayout(state: Bundle?) {

        useStatusFlagDark()

        setStatusBarColor(R.color.material_white)

        // After the 0.5 delay given to the handler, each view animates to full opacity. Durations
        // rise from 200 to 1400 in steps of 200, so the views finish fading in one after another,
        // top to bottom.
        DelayUtils.DeleyUtils.handler(this, {
            binding!!.textViewTitle.animate().setDuration(200).alphaBy(0.0f).alpha(1.0f).start()

            binding!!.edtPasswordNew.animate().setDuration(400).alphaBy(0.0f).alpha(1.0f).start()

            binding!!.line.animate().setDuration(600).alphaBy(0.0f).alpha(1.0f).start()

            binding!!.edtPasswordConfirm.animate().setDuration(800).alphaBy(0.0f).alpha(1.0f).start()

            binding!!.line2.animate().setDuration(1000).alphaBy(0.0f).alpha(1.0f).start()

            binding!!.tvPositive.animate().setDuration(1200).alphaBy(0.0f).alpha(1.0f).start()

            binding!!.imageViewBG.animate().setDuration(1400).alphaBy(0.0f).alpha(1.0f).start()
        }, 0.5)
    }

    override fun initView() {
        initToolbar(binding!!.layoutToolbar.toolbar, {
            setToolbarShowHome()
            setDisplayShowTitleDisabled()
        })

        binding!!.edtPasswordNew.setTextSize(24f)

        binding!!.edtPasswordConfirm.setTextSize(24f)
    }

    override fun bind() {

    }

    override fun extra() {

    }

    override fun setupView() {

        // Only the new-password field is watched. The confirm field never changes the button
        // state, so a mismatch is caught only by the click handler.
        binding!!.edtPasswordNew.edt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val password = s.toString().trim()

                // The text is trimmed first, so leading and trailing spaces are ignored, but a
                // space inside it, as in "Abc defg1", fails the contains check.
                if (password.length < 8 || password.contains(" ") || !password.checkPattern(PATTERN_PASSWORD)) {

                    //show
                    binding!!.imgCorrectWrong.show()

                    //icon wrong
                    binding!!.imgCorrectWrong.setImageResource(R.drawable.ic_wrong)

                    //color txt primary
                    binding!!.tvPassDetail.setTextColor(mActivity!!.color(R.color.colorPrimary))

                    // Keeps the confirm button off while the rules fail. The click handler below
                    // still repeats every check.
                    binding!!.tvPositive.isEnabled = false
                } else {
                    //show
                    binding!!.imgCorrectWrong.show()
                    //icon correct
                    binding!!.imgCorrectWrong.setImageResource(R.drawable.ic_correct)
                    //text correct
                    binding!!.tvPassDetail.setTextColor(mActivity!!.color(R.color.gallery_text_black))

                    binding!!.tvPositive.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding!!.tvPositive.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                trackEvent("forgot_password_set_new_password", "click_confirm")
                isConnect {
                    // The checks run in order, and only the first failing one shows its dialog. So
                    // a mismatch such as "Abcdefg1" against "Abcdefg2" is reported only after the
                    // new password is non-empty, long enough and matches the pattern, and after
                    // the confirm field is non-empty.
                    if (binding!!.edtPasswordNew.text.trim().emptyOrNull()) {
                        AppAlertDialog(mActivity!!).onBind("", getString(R.string.forgot_alert_change_password_new_password_empty), getString(R.string.action_close)).show()
                    } else if (binding!!.edtPasswordNew.text.trim().length < 8) {
                        AppAlertDialog(mActivity!!).onBind("", getString(R.string.forgot_alert_change_password_new_password_length), getString(R.string.action_close)).show()
                    } else if (!binding!!.edtPasswordNew.text.trim().checkPattern(PATTERN_PASSWORD)) {
                        AppAlertDialog(mActivity!!).onBind("", getString(R.string.register_format_password), getString(R.string.action_close)).show()
                    } else if (binding!!.edtPasswordConfirm.text.trim().emptyOrNull()) {
                        AppAlertDialog(mActivity!!).onBind("", getString(R.string.forgot_alert_change_password_confirm_password_empty), getString(R.string.action_close)).show()
                    } else if (binding!!.edtPasswordNew.text.trim() != binding!!.edtPasswordConfirm.text.trim()) {
                        AppAlertDialog(mActivity!!).onBind("", getString(R.string.forgot_alert_change_password_not_match), getString(R.string.action_close)).show()
                    } else {
                        hideKeyboard()
                        // The progress indicator stays up until responseResetPassword dismisses
                        // it.
                        progress?.show()
                        // The first attempt uses the OTP and reference code from the intent
                        // extras.
                        presenter.callApiResetPassword(mobile.value(), otp.value(), refcode.value(), binding!!.edtPasswordNew.text.trim())
                    }
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, not just the first display.
        trackScreen("forgot_password")
    }

    /**
     * Left empty because this screen only requests a password reset.
     */
    override fun responseVarifyContractNumber(success: Boolean, response: BzbsResponse?, result: OTPModel?) {
    }

    override fun responseResetPassword(success: Boolean, response: BzbsResponse?) {
        progress?.dismiss()


        if (success) {
            // Saves the same trimmed text that was sent to the API.
            EncryptPrefApp(mActivity!!).setPw(binding!!.edtPasswordNew.text.trim())

            // Both buttons lead to login, so closing the dialog either way leaves this screen.
            AppAlertDialog(mActivity!!).onBind("", getString(R.string.forgot_reset_success), positive = getString(R.string.action_ok), callbackNegative = {
                mActivity!!.intentLoginClear()
            }, callbackPositive = {
                mActivity!!.intentLoginClear()
            }).show()

        } else {

            // The response result is parsed as an ErrorModel JSON string only when present.
            // Otherwise error is null and the dialog gets error?.error?.message as null.
            val error = if (response == null || response.getResult() == null)
                null
            else {
                Gson().fromJson<ErrorModel>(response.getResult() as String, object : TypeToken<ErrorModel>() {}.type)
            }

            // after the error, let the user request a new OTP and retry the reset
            AppAlertDialog(mActivity!!).onBind("", error?.error?.message.value(), callbackPositive = {
                AppOTPDialog(mActivity!!)
                        .onBind(AppOTPDialog.OTP.ForgotPassword, mobile.value(), {
                            trackEvent("forgot_password_otp", "click_cancel")
                        }, {
                            trackEvent("forgot_password_otp", "click_confirm_otp")
                        }, {
                            trackEvent("forgot_password_otp", "click_send_otp_again")
                        }, object : OnOTPPositive {
                            override fun onSuccess(otp: String, refcode: String) {
                                progress?.show()

                                // The retry sends the password currently in the field, which the
                                // user may have edited since the first attempt.
                                presenter.callApiResetPassword(mobile.value(), otp, refcode, binding!!.edtPasswordNew.text.trim())
                            }
                        }, refcode.value()).show()
            }).show()
        }
    }

    override fun onBackPressed() {
        // The back press is tracked before the default handling closes the screen.
        trackEvent("forgot_password_set_new_password", "click_back")
        super.onBackPressed()
    }
}
