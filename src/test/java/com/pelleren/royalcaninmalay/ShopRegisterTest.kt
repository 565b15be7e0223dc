/*
 * Tests registration for shop-type users (breeder or shop). shopForm goes from the login menu
 * through the type screen, fills the form and sends Done on the work-code field, which triggers
 * the lookup of that code. acceptTerms then continues to the terms screen and returns its result
 * to the form. The tests cover the full path to the shop main screen with an OTP, a code the
 * lookup does not know, and a number already registered.
 */
package com.pelleren.royalcaninmalay

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.pelleren.royalcaninmalay.ui.login.MenuLoginActivity
import com.pelleren.royalcaninmalay.ui.pdpa.TermsAndConditionsActivity
import com.pelleren.royalcaninmalay.ui.type_shop.main.MainShopActivity
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation
import com.pelleren.sdk.action.pref.token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

class ShopRegisterTest : AppTest() {

    /**
     * The EditText inside a labelled field; the !! throws if the widget has no inner field.
     */
    private fun field(form: Activity, id: Int): EditText = form.findViewById<AppEditTextAnimation>(id).edt!!

    /** Chooses the type [radio] on the register screen and fills the form; the work code is looked up with Done. */
    private fun shopForm(radio: Int, mobile: String, code: String): Activity {
        val menu = Robolectric.buildActivity(MenuLoginActivity::class.java).setup().get()
        menu.findViewById<View>(R.id.btn_register).performClick()
        val register = launch(nextIntent()!!)
        register.findViewById<RadioButton>(radio).isChecked = true
        register.findViewById<View>(R.id.btn_continue).performClick()
        val form = launch(nextIntent()!!)
        settle()
        form.findViewById<AppEditTextPhoneAnimation>(R.id.edt_mobile_no).edt!!.setText(mobile)
        field(form, R.id.edt_name).setText("Ahmad")
        field(form, R.id.edt_last_name).setText("Rahman")
        field(form, R.id.edt_password).setText("Abcd1234")
        field(form, R.id.edt_confirm_password).setText("Abcd1234")
        // The Done action is what triggers the work-code lookup; the settle that follows lets its
        // result fill or clear the fields.
        field(form, R.id.edt_work_code).apply { setText(code) }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle()
        return form
    }

    /** Continues and accepts the terms the form asked for. */
    private fun acceptTerms(form: Activity) {
        // The form must start the terms screen for a result; the accept result is passed back with
        // no data.
        form.findViewById<View>(R.id.btn_continue).performClick()
        val request = shadowOf(form).nextStartedActivityForResult
        val terms = launch(request.intent)
        terms.findViewById<View>(R.id.btn_accept).performClick()
        shadowOf(form).receiveResult(request.intent, shadowOf(terms).resultCode, null)
    }

    @Test
    fun breederRegistersAndGetsTheBreederMenu() {
        val mobile = "60166777888"
        val form = shopForm(R.id.rb_breeder, "0166777888", "B001")
        // Code B001 resolves to its workplace name, which is filled into the work field.
        assertEquals("Highland Kennels", field(form, R.id.edt_work).text.toString())
        form.findViewById<View>(R.id.content_birth_date).performClick()
        settle()
        // The date picker is a DialogFragment in the first fragment's child manager. Pressing OK
        // without picking keeps the default date, which the check below expects to fall 18 years
        // before the current year.
        val picker = (form as FragmentActivity).supportFragmentManager.fragments.first().childFragmentManager.fragments
            .first { it is DialogFragment } as DialogFragment
        picker.dialog!!.findViewById<View>(R.id.mdtp_ok).performClick()
        acceptTerms(form)
        confirmOtp(mobile)
        assertTrue(waitUntil { form.getString(R.string.register_success) in SignInTest.dialogTexts() })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.content_close).performClick()
        var home: android.content.Intent? = null
        assertTrue(waitUntil { nextIntent()?.takeIf { it.component?.className == MainShopActivity::class.java.name }?.also { home = it } != null })
        assertEquals(LoginType.Farm, appLoginType)
        assertTrue(token.orEmpty().isNotEmpty())
        val account = server.account(mobile)!!
        assertEquals("Ahmad", account.get("firstName").asString)
        // The chosen type is stored under the extension properties as "breeder".
        assertEquals("breeder", account.getAsJsonObject("ExtensionJsonProperty").get("registerType").asString)
        assertEquals("Highland Kennels", account.get("workPlace").asString)
        // The birth date is stored in seconds, so it is multiplied by 1000 before use as
        // milliseconds.
        val born = Calendar.getInstance().apply { timeInMillis = account.get("birthDate").asLong * 1000 }.get(Calendar.YEAR)
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 18, born)
        // The breeder home must offer the profile but not point transfer.
        val shown = texts(launch(home!!).also { settle(1500) }.window.decorView)
        assertTrue(shown.toString(), "My profile" in shown && "Transfer points" !in shown)
    }

    @Test
    fun unknownShopCodeIsClearedAndRefused() {
        val form = shopForm(R.id.rb_shop, "0166777999", "ZZ999")
        // An unknown code is cleared from the field instead of being kept.
        assertEquals("", field(form, R.id.edt_work_code).text.toString())
        form.findViewById<View>(R.id.btn_continue).performClick()
        settle()
        assertTrue(form.getString(R.string.register_invalid_work) in SignInTest.dialogTexts())
        // Drains every remaining intent and requires that none of them opened the terms screen.
        assertTrue(generateSequence { nextIntent() }.none { it.component?.className == TermsAndConditionsActivity::class.java.name })
    }

    @Test
    fun registeredNumberIsRefusedBeforeTheOtp() {
        val form = shopForm(R.id.rb_shop, "0198765432", "P001")
        acceptTerms(form)
        // The server's taken-username message is shown, and no OTP is ever sent to the number.
        assertTrue(waitUntil { "this username has already been taken." in SignInTest.dialogTexts() })
        assertNull(server.otp("60198765432"))
    }
}
