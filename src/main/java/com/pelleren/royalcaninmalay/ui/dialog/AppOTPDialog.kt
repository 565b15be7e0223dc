/*
 * A modal dialog that collects a six-digit one-time code, shows a five-minute countdown for it and
 * decides what the confirm button does from the OTP mode passed to onBind. onBind sets up
 * everything: button label, presenter callbacks, listeners and window width, and it returns the
 * dialog for chaining. refCode, expireIn and timer are shared by the request responses, the
 * countdown and the buttons. A successful response stores the reference code and restarts the
 * timer. When the timer finishes, expireIn becomes 0, which makes the confirm button show an
 * expiry alert instead of submitting.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager

import androidx.core.content.res.ResourcesCompat

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogOtpAppBinding
import com.pelleren.royalcaninmalay.mvp.forgot.AppForgotPresenter
import com.pelleren.royalcaninmalay.mvp.forgot.AppForgotPresenterImpl
import com.pelleren.royalcaninmalay.mvp.forgot.AppForgotView
import com.pelleren.royalcaninmalay.isLargeScreen
import com.pelleren.royalcaninmalay.isXLargeScreen
import com.pelleren.royalcaninmalay.utils.formatBruneiMobile
import com.pelleren.royalcaninmalay.utils.formatMalayMobile
import com.pelleren.royalcaninmalay.utils.formatSingaporeMobile
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.sdk.action.model.otp.ConfirmOTPModel
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.action.presenter.otp.OTPPresenter
import com.pelleren.sdk.action.presenter.otp.OTPPresenterImpl
import com.pelleren.sdk.action.presenter.otp.OTPView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.getImei
import com.pelleren.sdk.utils.getUUID
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.value

import java.util.concurrent.TimeUnit

/**
 * Implements AppForgotView so that forgotPresenter reports resend results for forgot-password mode
 * to responseVarifyContractNumber.
 */
class AppOTPDialog(mContext: Context) : BaseDialogBinding<DialogOtpAppBinding> (
    mContext, R.layout.dialog_otp_app, flag = false, cancel = false
), AppForgotView {

    //region<Variables>

    enum class OTP {
        ForgotPassword,
        Register,
        ChangeMobileNumber,
        /**
         * None, like a null otpType, falls to the else branches: a sign-in label, and confirmation
         * through callApiConfirmOTP.
         */
        None
    }

    /**
     * Created on first use. It is shown before each request and dismissed in every response
     * handler.
     */
    private val progress: AppProgressDialog by lazy {
        AppProgressDialog(mContext)
    }

    private val forgotPresenter: AppForgotPresenter by lazy { AppForgotPresenterImpl(mContext, this) }

    /**
     * Replaced on every onBind call, and its callbacks capture that call's callbackPositive.
     */
    private var presenter: OTPPresenter? = null

    private var callbackPositive : OnOTPPositive? = null

    /**
     * Stays empty until a caller passes a code or a request succeeds. It is sent with the confirm
     * call and handed to onSuccess.
     */
    private var refCode = ""

    /**
     * Remaining validity in milliseconds. 300000 (five minutes) is set by onBind and by resend,
     * and 0 means expired.
     */
    private var expireIn = 0L

    /**
     * Only one countdown is kept; countDown cancels the previous one before starting another.
     */
    private var timer: CountDownTimer? = null

    //endregion

    fun onBind(otpType: OTP? = OTP.None,
               mobile: String,
               callbackNegative: (() -> Unit)? = null,
               callbackConfirm: (() -> Unit)? = null,
               callbackResend: (() -> Unit)? = null,
               callbackPositive: OnOTPPositive? = null,
               refCode: String? = null,
               checkEmpty: Boolean = true): AppOTPDialog {

        when(otpType){
            OTP.Register -> {
                binding.tvPositive.setText(R.string.login_txt_register)
            }
            OTP.ForgotPassword -> {
                binding.tvPositive.setText(R.string.action_confirm)
            }
            OTP.ChangeMobileNumber -> {
                binding.tvPositive.setText(R.string.action_confirm)
            }
            else -> { binding.tvPositive.setText(R.string.login_sign_in) }
        }

        // A caller-supplied reference code starts the countdown at once, without waiting for a
        // request.
        if(refCode != null) {
            expireIn = 300000L
            this.refCode = refCode
            binding.tvRefcode.text = this.refCode
            countDown()
        }

        presenter = OTPPresenterImpl(mContext!!, object : OTPView{

            override fun responseRequestOTP(
                isSuccess: Boolean,
                response: BzbsResponse?,
                result: OTPModel?
            ) {
                super.responseRequestOTP(isSuccess, response, result)
                progress.dismiss()
                if(isSuccess) {
                    result?.run {
                        // Stores the new code so that later confirm calls and callbacks use it
                        // rather than any earlier one.
                        this@AppOTPDialog.refCode = this.refCode.value()
                        binding.tvRefcode.text = this@AppOTPDialog.refCode
                        countDown()
                    }
                }else{
                    response.error(mContext)
                }
            }

            override fun responseConfirmOTP(
                isSuccess: Boolean,
                response: BzbsResponse?,
                result: ConfirmOTPModel?
            ) {
                super.responseConfirmOTP(isSuccess, response, result)
                progress.dismiss()
                if(isSuccess) {
                    callbackPositive?.apply {
                        // Receives the trimmed PIN. The timer is cancelled before dismiss so
                        // onTick and onFinish stop updating the closed dialog's views.
                        this.onSuccess(binding.pinViewOtp.text.toString().trim(), this@AppOTPDialog.refCode)
                    }
                    timer?.cancel()
                    dismiss()
                }else{
                    response.error(mContext)
                }
            }

        })
        this.callbackPositive = callbackPositive
        expireIn = 300000L


        // In ForgotPassword mode nothing is requested on bind, so the countdown starts only from a
        // passed refCode or after a resend.
        if(otpType != OTP.ForgotPassword) {
            callRequestOTP(mobile)
        }

        // Update message
        val showMobile = when {
            // Drops the three-digit prefix. The cut point is taken from the unformatted mobile
            // length minus four.
            mobile.startsWith("673") -> {
                val removePrefix = mobile.substring(3, mobile.length)
                val formatMobile = removePrefix.formatBruneiMobile()
                "${formatMobile.substring(0, mobile.length - 4)}xx"
            }
            // Removes only the first character, e.g. "60123456789" becomes "0123456789" before
            // formatting, then hides the last two characters.
            mobile.startsWith("60") -> {
                val removePrefix = mobile.substring(1, mobile.length)
                val formatMobile = removePrefix.formatMalayMobile()
                "${formatMobile.substring(0, formatMobile.length - 2)}xx"
            }
            else -> {
                // Any other number loses its first two characters, and the formatted result ends
                // with "x-x" in place of its last three characters.
                val removePrefix = mobile.substring(2, mobile.length)
                val formatMobile = removePrefix.formatSingaporeMobile()
                "${formatMobile.substring(0, formatMobile.length - 3)}x-x"
            }
        }
        binding.tvMobile.text = getString(R.string.text_default_app_txt_check_sms, showMobile)

        // Update ui
        binding.pinViewOtp.setAnimationEnable(true)
        val tf = ResourcesCompat.getFont(mContext!!, R.font.thin)
        binding.textViewResend.typeface = tf
        // Resend stays disabled until the countdown finishes.
        binding.textViewResend.isEnabled = false

        binding.pinViewOtp.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val value = binding.pinViewOtp.text.toString()
                // Hides the keyboard once six characters remain after trimming, without
                // submitting.
                if (value.trim().length == 6) {
                    binding.pinViewOtp.hideKeyboard()
                }
            }

        })

        // The negative callback runs only after the timer is stopped and the dialog is dismissed.
        binding.tvNegative.setOnClickListener {
            timer?.cancel()
            dismiss()
            callbackNegative?.invoke()
        }

        binding.tvPositive.setBackgroundResource(R.drawable.round_primary)
        binding.tvPositive.setOnClickListener {
            // Checks run in this order: expiry, then emptiness, then length, then mode. With
            // checkEmpty false, an empty PIN skips the empty alert and is caught by the length
            // check instead.
            when {
                expireIn == 0L -> {
                    AppAlertDialog(mContext).onBind(title = "", content = getString(R.string.app_history_expire), positive = getString(R.string.action_close)).show()
                }
                checkEmpty && binding.pinViewOtp.text.toString().trim().isEmpty() -> {
                    AppAlertDialog(mContext).onBind(title = "", content = if(otpType == OTP.ForgotPassword || otpType == OTP.Register) getString(R.string.login_alert_otp_length) else getString(R.string.login_alert_otp_empty), positive = getString(R.string.action_close)).show()
                }
                binding.pinViewOtp.text.toString().trim().length < 6 -> {
                    AppAlertDialog(mContext).onBind(title = "", content = getString(R.string.login_alert_otp_length), positive = getString(R.string.action_close)).show()
                }
                // Register hands the code to the caller but keeps the dialog open and the timer
                // running.
                otpType == OTP.Register -> {
                    callbackPositive?.apply {
                        this.onSuccess(binding.pinViewOtp.text.toString().trim(), this@AppOTPDialog.refCode)
                    }
                }
                // No server confirmation in these modes. The caller gets the code and reference
                // and the dialog closes.
                otpType == OTP.ForgotPassword || otpType == OTP.ChangeMobileNumber -> {
                    callbackPositive?.apply {
                        this.onSuccess(binding.pinViewOtp.text.toString().trim(), this@AppOTPDialog.refCode)
                    }
                    timer?.cancel()
                    dismiss()
                }
                else -> {
                    // Only the remaining case confirms with the server. The result arrives in
                    // responseConfirmOTP, and the PIN is sent untrimmed here.
                    progress.show()
                    presenter?.callApiConfirmOTP(token = getToken(), uuid = getUUID(mContext), mobile = mobile, refCode = this@AppOTPDialog.refCode, otp = binding.pinViewOtp.text.toString())
                }
            }
        }

        // Resets expireIn and clears the PIN. The confirm button, disabled by onFinish, is enabled
        // again only by the first tick after a successful response restarts the timer.
        binding.textViewResend.setOnClickListener {
            progress.show()
            expireIn = 300000L
            binding.pinViewOtp.setText("")
            if(otpType != OTP.ForgotPassword)
                callRequestOTP(mobile)
            else
                forgotPresenter.callApiVarifyContractNumber(mobile)
        }

        //Update size
        var lp : WindowManager.LayoutParams? = null
        val window = dialog?.window
        if(window != null){
            lp = window.attributes
        }
        if(lp != null){
            // The width is a share of the screen width: 55% on extra-large screens, 70% on large
            // ones, 90% otherwise. For example, 1080 px becomes 972.
            lp.width = (mContext.getScreenWidth() * if(mContext.isXLargeScreen()) 0.55 else if(mContext.isLargeScreen()) 0.7 else 0.9).toInt()
        }
        dialog?.window?.attributes = lp

        return this
    }

    /**
     * The progress dialog is dismissed in responseRequestOTP on both success and failure.
     */
    private fun callRequestOTP(mobile: String){
        progress.show()
        presenter?.callApiRequestOTP(imei = getImei(mContext), mobile = mobile)
    }

    private fun countDown(){
        timer?.cancel()
        // Counts down from whatever expireIn holds at the time of the call, ticking once a second.
        timer = object : CountDownTimer(expireIn, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 185000 ms gives m = 3 and s = 185 − 180 = 5, shown as "03:05".
                val m: Long = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val s: Long = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
                val time = String.format("%s:%s", if (m > 9) m else "0$m", if (s > 9) s else "0$s")
                binding.textViewTime.text = time

                // Each tick re-enables confirm, undoing the grey disabled state left by an earlier
                // onFinish.
                binding.tvPositive.setBackgroundResource(R.drawable.round_primary)
                binding.tvPositive.isEnabled = true
                binding.textViewResend.isEnabled = false
            }

            override fun onFinish() {
                binding.tvPositive.setBackgroundResource(R.drawable.round_grey)
                binding.tvPositive.isEnabled = false
                binding.textViewResend.isEnabled = true
                binding.textViewTime.text = "00:00"
                // Zero marks the code as expired, so the confirm button shows the expiry alert
                // until a resend resets it.
                expireIn = 0L
            }
        }.start()
    }

    /**
     * Result of a resend in ForgotPassword mode, handled like responseRequestOTP: store the code
     * and restart the timer, or report the error.
     */
    override fun responseVarifyContractNumber(
        success: Boolean,
        response: BzbsResponse?,
        result: OTPModel?
    ) {
        progress.dismiss()
        if(success) {
            result?.run {
                this@AppOTPDialog.refCode = this.refCode.value()
                binding.tvRefcode.text = this@AppOTPDialog.refCode
                countDown()
            }
        } else {
            response.error(mContext!!)
        }
    }

}
