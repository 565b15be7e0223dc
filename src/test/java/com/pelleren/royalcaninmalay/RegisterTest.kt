/*
 * Drives sign-up and terms consent through the real activities. ownerForm walks from the login
 * menu through the register-type screen to the owner form, fills it and submits it; submitting
 * starts the terms screen for a result, which terms() launches, answers and feeds back to the
 * form. After that, a test confirms the OTP for the number in international form and checks the
 * server account, the stored token and the login type. The declined-terms helper follows the same
 * request-and-result pattern with a second confirmation screen, and ends back at the splash screen
 * with no token.
 */
package com.pelleren.royalcaninmalay

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import com.pelleren.royalcaninmalay.ui.login.MenuLoginActivity
import com.pelleren.royalcaninmalay.ui.pdpa.TermsAndConditionsActivity
import com.pelleren.royalcaninmalay.ui.splash.SplashActivity
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.utils.widget.edittext.EditTextPasswordAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RegisterTest : AppTest() {

    /**
     * Shared through the companion object, so other test classes can build a submitted owner form
     * without repeating these steps.
     */
    companion object {
        /** Fills the owner form with [mobile] (local form) and continues; returns the form's activity. */
        fun ownerForm(mobile: String): Activity {
            // Each screen is launched from the intent its predecessor started, so these steps must
            // run in this order.
            val menu = Robolectric.buildActivity(MenuLoginActivity::class.java).setup().get()
            menu.findViewById<View>(R.id.btn_register).performClick()
            val register = launch(nextIntent()!!)
            // The owner type is chosen here; the shop tests select other radio buttons on the same
            // screen.
            register.findViewById<RadioButton>(R.id.rb_owner).isChecked = true
            register.findViewById<View>(R.id.btn_continue).performClick()
            val form = launch(nextIntent()!!)
            form.findViewById<AppEditTextPhoneAnimation>(R.id.edt_mobile_no).edt!!.setText(mobile)
            form.findViewById<AppEditTextAnimation>(R.id.edt_name).edt!!.setText("Siti")
            form.findViewById<AppEditTextAnimation>(R.id.edt_last_name).edt!!.setText("Aziz")
            form.findViewById<EditTextPasswordAnimation>(R.id.edt_password).edt!!.setText("Abcd1234")
            form.findViewById<EditTextPasswordAnimation>(R.id.edt_confirm_password).edt!!.setText("Abcd1234")
            // Ticks the dog option as the pet choice before continuing.
            form.findViewById<CheckBox>(R.id.cb_dog).isChecked = true
            form.findViewById<View>(R.id.btn_continue).performClick()
            return form
        }

        /** Opens the terms the form asked for, taps [button] there and hands the result back to the form. */
        fun terms(form: Activity, button: Int) {
            // Reads the activity the form started for a result; the test fails at request.intent
            // if the form did not start one.
            val request = shadowOf(form).nextStartedActivityForResult
            val terms = launch(request.intent)
            terms.findViewById<View>(button).performClick()
            // Returns the terms screen's result code with no data, the way the platform would
            // deliver it after that screen finishes.
            shadowOf(form).receiveResult(request.intent, shadowOf(terms).resultCode, null)
            settle()
        }
    }

    @Test
    fun ownerRegistersAndIsSignedIn() {
        // The form takes the local number "0177788899", and the server keys the account by
        // "60177788899", with the leading 0 replaced by 60.
        val mobile = "60177788899"
        val form = ownerForm("0177788899")
        terms(form, R.id.btn_accept)
        confirmOtp(mobile)
        assertTrue(waitUntil { form.getString(R.string.register_success) in SignInTest.dialogTexts() })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.content_close).performClick()
        // Closing the success dialog must lead to the owner main screen.
        assertTrue(waitUntil { nextIntent()?.component?.className == MainActivity::class.java.name })
        assertTrue(token.orEmpty().isNotEmpty())
        val account = server.account(mobile)!!
        assertEquals("Siti", account.get("firstName").asString)
        // The app's stored login type must mark this user as an owner.
        assertEquals(LoginType.Customer, com.pelleren.royalcaninmalay.utils.appLoginType)
    }

    @Test
    fun decliningTheTermsCreatesNoAccount() {
        val form = ownerForm("0111222444")
        // Cancelling the terms must stop registration before any OTP is sent, so the server has
        // neither an OTP nor an account for the number.
        terms(form, R.id.btn_cancel)
        settle()
        assertNull(server.otp("60111222444"))
        assertNull(server.account("60111222444"))
    }

    @Test
    fun updatedTermsAreAcceptedOnHome() {
        // Raising the terms version makes an existing account's consent out of date, so the terms
        // screen appears after sign-in.
        server.termsVersion("4")
        follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        signIn("60123456789", "pass1234")
        var terms: android.content.Intent? = null
        // Pulls started intents until one targets the terms screen and keeps it; intents for other
        // screens are consumed and dropped.
        assertTrue(waitUntil { nextIntent()?.takeIf { it.component?.className == TermsAndConditionsActivity::class.java.name }?.also { terms = it } != null })
        val screen = launch(terms!!)
        screen.findViewById<View>(R.id.btn_accept).performClick()
        assertTrue(waitUntil { screen.isFinishing })
        // Accepting stores the new version under the account's consent record.
        assertEquals("4", server.account("60123456789")!!.getAsJsonObject("consent").get("TermAndCondition").asString)
    }

    /** Declines the updated terms on a shop home, picks [choice] in the unconsent dialog and confirms it. */
    private fun declineUpdatedTerms(mobile: String, password: String, choice: Int) {
        server.termsVersion("4")
        follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        signIn(mobile, password)
        var terms: android.content.Intent? = null
        assertTrue(waitUntil { nextIntent()?.takeIf { it.component?.className == TermsAndConditionsActivity::class.java.name }?.also { terms = it } != null })
        val screen = launch(terms!!)
        screen.findViewById<View>(R.id.btn_cancel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        val confirm = launch(request.intent)
        confirm.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(waitUntil { confirm.isFinishing })
        shadowOf(screen).receiveResult(request.intent, shadowOf(confirm).resultCode, null)
        assertEquals(SplashActivity::class.java.name, nextIntent()?.component?.className)
        assertNull(token)
    }

    @Test
    fun decliningUpdatedTermsBlocksTheAccountAndLogsOut() {
        declineUpdatedTerms("60198765432", "shop1234", R.id.btn_temp_deactivate)
        // Temporary deactivation leaves the account in the "blocked" status rather than removing
        // it.
        assertEquals("blocked", server.account("60198765432")!!.get("status").asString)
    }

    @Test
    fun decliningUpdatedTermsCanDeactivateTheAccount() {
        declineUpdatedTerms("60133444555", "vet12345", R.id.btn_deactivate)
        // Full deactivation instead stores the "deactivated" status.
        assertEquals("deactivated", server.account("60133444555")!!.get("status").asString)
    }
}
