/*
 * Walks a password reset from the login screen: ask for an SMS code, enter the code the server
 * issued, set a new password, and confirm back to login. It then shows the old password is refused
 * and the new one signs in. The seeded owner's password stays changed after this test.
 */
package com.pelleren.royalcaninmalay

import android.view.View
import com.chaos.view.PinView
import com.pelleren.royalcaninmalay.SignInTest.Companion.dialogTexts
import com.pelleren.royalcaninmalay.SignInTest.Companion.loginScreen
import com.pelleren.royalcaninmalay.ui.login.LoginActivity
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import com.pelleren.sdk.utils.widget.edittext.EditTextPasswordAnimation
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Forgot password (its own stand-in: it changes the seed owner's password). */
class ForgotPasswordTest : AppTest() {

    @Test
    fun forgotPasswordResetsItWithTheSmsCode() {
        val mobile = "60123456789"
        val login = loginScreen("", "")
        login.findViewById<View>(R.id.text_view_forgot).performClick()
        val forgot = launch(nextIntent()!!)
        // The mobile is typed without its country prefix, but the code is later read from the
        // server under the full number.
        forgot.findViewById<AppEditTextPhoneAnimation>(R.id.edt_mobile_no).edt!!.setText("0123456789")
        forgot.findViewById<View>(R.id.btn_request_otp).performClick()
        // The code dialog appears only after the request answers, so the test waits for its
        // PinView.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<PinView>(R.id.pin_view_otp) != null })
        val otp = ShadowDialog.getLatestDialog()
        otp.findViewById<PinView>(R.id.pin_view_otp).setText(server.otp(mobile))
        otp.findViewById<View>(R.id.tv_positive).performClick()
        val reset = launch(nextIntent()!!)
        reset.findViewById<EditTextPasswordAnimation>(R.id.edt_password_new).edt!!.setText("NewPass123")
        reset.findViewById<EditTextPasswordAnimation>(R.id.edt_password_confirm).edt!!.setText("NewPass123")
        reset.findViewById<View>(R.id.tv_positive).performClick()
        // The success dialog's positive button must lead back to LoginActivity.
        assertTrue(waitUntil { reset.getString(R.string.forgot_reset_success) in dialogTexts() })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive).performClick()
        assertEquals(LoginActivity::class.java.name, nextIntent()!!.component!!.className)

        val old = loginScreen("0123456789", "pass1234")
        old.findViewById<View>(R.id.btn_sign_in).performClick()
        // The old password must now bring the incorrect mobile/password alert.
        assertTrue(waitUntil { old.getString(R.string.login_alert_incorrect_mobile_password) in dialogTexts() })
        assertTrue(signIn(mobile, "NewPass123") is MainActivity)
    }
}
