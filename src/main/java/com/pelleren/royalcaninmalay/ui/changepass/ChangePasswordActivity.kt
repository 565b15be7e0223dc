/*
 * Lets the user change their password: on creation the form fades in, the new password is checked
 * against a pattern as it is typed, and the confirm button runs further checks before sending the
 * old and new values through a presenter. The presenter answers through responseChangePassword,
 * which hides the progress indicator shown just before the call. It then shows either a success
 * dialog or the error handler for the response. The new password is saved to encrypted preferences
 * only when the success dialog is confirmed, after which the screen closes.
 */
package com.pelleren.royalcaninmalay.ui.changepass

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityChangePasswordBinding
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.royalcaninmalay.utils.handler_error.isConnect
import com.pelleren.royalcaninmalay.utils.widget.EncryptPrefApp
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.sdk.action.model.SuccessModel
import com.pelleren.sdk.action.presenter.profile.change_pwd.ChangePasswordPresenter
import com.pelleren.sdk.action.presenter.profile.change_pwd.ChangePasswordPresenterImpl
import com.pelleren.sdk.action.presenter.profile.change_pwd.ChangePasswordView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.checkPattern
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.string

class ChangePasswordActivity : CustomBaseActivityBinding<ActivityChangePasswordBinding>(), ChangePasswordView {
    /**
     * Built lazily on first use, which is the first confirm tap that passes all checks; this
     * activity is passed as the view, so results come back to responseChangePassword.
     */
    val presenter: ChangePasswordPresenter by lazy { ChangePasswordPresenterImpl(mActivity, this) }
    /**
     * Lookaheads require at least one digit, one lowercase and one uppercase letter, plus eight or
     * more characters: "Abcdefg1" matches, "abcdefg1" does not because it has no uppercase letter.
     */
    private val PATTERN_PASSWORD = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,})"

    override fun createLayout(state: Bundle?) {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)

        // Runs after a 0.5 delay. The rising durations, from 200 to 1400 ms, make the title,
        // fields, lines, button and background finish appearing in that order.
        DelayUtils.DeleyUtils.handler(this, {
            binding.textViewTitle.animate().setDuration(200).alphaBy(0f).alpha(1f).start()
            binding.edtPasswordNew.animate().setDuration(400).alphaBy(0f).alpha(1f).start()
            binding.edtPasswordOld.animate().setDuration(400).alphaBy(0f).alpha(1f).start()
            binding.line.animate().setDuration(600).alphaBy(0f).alpha(1f).start()
            binding.line3.animate().setDuration(600).alphaBy(0f).alpha(1f).start()
            binding.edtPasswordConfirm.animate().setDuration(800).alphaBy(0f).alpha(1f).start()
            binding.line2.animate().setDuration(1000).alphaBy(0f).alpha(1f).start()
            binding.tvPositive.animate().setDuration(1200).alphaBy(0f).alpha(1f).start()
            binding.imageViewBG.animate().setDuration(1400).alphaBy(0f).alpha(1f).start()

        }, 0.5)
    }

    override fun initView() {
        initToolbar (binding.layoutToolbar.toolbar) { setToolbarShowHome(); setDisplayShowTitleDisabled() }
        binding.edtPasswordOld.setTextSize(24f)
        binding.edtPasswordNew.setTextSize(24f)
        binding.edtPasswordConfirm.setTextSize(24f)
    }

    override fun setupView() {
        binding.edtPasswordNew.edt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val passWord = s.toString().trim()
                // The text is trimmed first, so outer spaces are ignored but an inner one fails
                // the check: "Abc 12345" is rejected.
                if (passWord.length < 8 || passWord.contains(" ") || !passWord.checkPattern(PATTERN_PASSWORD)) {
                    binding.imgCorrectWrong.show()
                    binding.imgCorrectWrong.setImageResource(R.drawable.ic_wrong)
                    binding.tvPassDetail.setTextColor(mActivity.color(R.color.colorPrimary))
                    // The watcher is only on the new-password field, so confirm is enabled or
                    // disabled only by edits to that field.
                    binding.tvPositive.isEnabled = false
                } else {
                    binding.imgCorrectWrong.show()
                    binding.imgCorrectWrong.setImageResource(R.drawable.ic_correct)
                    binding.tvPassDetail.setTextColor(mActivity.color(R.color.gallery_text_black))
                    binding.tvPositive.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.tvPositive.setOnClickListener {
            trackEvent("edit_profile_pet_owner_change_password", "click_confirm_to_change_password")
            isConnect {
                // Checks run in order and the first failure shows its dialog. The new field is not
                // checked for emptiness here; the button is only enabled after the watcher has
                // accepted the new password.
                when {
                    binding.edtPasswordOld.text.trim().emptyOrNull() -> AppAlertDialog(mActivity).onBind("", getString(R.string.register_invalid_password), getString(R.string.action_close)).show()
                    binding.edtPasswordConfirm.text.trim().emptyOrNull() -> AppAlertDialog(mActivity).onBind("", getString(R.string.forgot_alert_change_password_confirm_password_empty), getString(R.string.action_close)).show()
                    binding.edtPasswordOld.edt.string()!!.trim() == binding.edtPasswordNew.edt.string()!!.trim() -> AppAlertDialog(mActivity).onBind("", getString(R.string.change_pass_alert_old_new_same), getString(R.string.action_close)).show()
                    // Both values are trimmed before comparing, so "Abc12345 " and "Abc12345"
                    // count as equal.
                    binding.edtPasswordNew.text.trim() != binding.edtPasswordConfirm.text.trim() -> AppAlertDialog(mActivity).onBind("", getString(R.string.change_pass_alert_new_confirm_same), getString(R.string.action_close)).show()
                    else -> {
                        hideKeyboard()
                        // Paired with the dismiss in responseChangePassword, which runs on every
                        // response.
                        progress.show()
                        presenter.callApiChangePassword(oldPassword = binding.edtPasswordOld.text.trim(), newPassword = binding.edtPasswordNew.text.trim())

                    }
                }
            }
        }
    }

    /**
     * Branches on result rather than on success: a non-null result counts as success, and anything
     * else goes to the response's error handler.
     */
    override fun responseChangePassword(success: Boolean, response: BzbsResponse?, result: SuccessModel?) {
        progress.dismiss()
        if (result != null)
            AppAlertDialog(mActivity).onBind("", getString(R.string.change_pass_success), callbackPositive = {
                EncryptPrefApp(mActivity).pw = binding.edtPasswordNew.text.trim()
                finish()
            }).show()
        else
            response.error(mActivity)
    }

    override fun layoutId(): Int = R.layout.activity_change_password

    /**
     * Nothing is saved or restored, so the typed passwords are not carried over by these hooks.
     */
    override fun savedInstanceState(state: Bundle) {}

    override fun restoreInstanceState(state: Bundle) {}

    override fun bind() {}

    override fun extra() {}


}
