/*
 * Robolectric tests of the pet-owner profile, covering viewing and editing details, the birthday,
 * the member QR, a mobile change with OTP, a password change, deactivation, the notification
 * toggle and confirming the profile for points. Each test signs in through the app, walks the
 * screens with taps found by text or id, then checks the account held by `server` or the dialogs
 * on screen. The companion helpers are shared: openProfile and openEdit navigate from the home
 * activity, newOwner and post create accounts and pets through the server's own HTTP API, and
 * find, field, tap, dialogWith and awaitDialog locate views and dialogs in the live hierarchy.
 * Tests that change a mobile number, password, status or points create a fresh owner with its own
 * number.
 */
package com.pelleren.royalcaninmalay

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pelleren.royalcaninmalay.ui.login.MenuLoginActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity.ProfilePetListActivity
import com.pelleren.royalcaninmalay.ui.splash.SplashActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile.fragment.ProfileEditFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import androidx.fragment.app.FragmentActivity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import com.pelleren.sdk.action.pref.profile
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ProfileTest : AppTest() {

    @Test
    fun viewAndEditProfile() {
        val main = signIn("60123456789", "pass1234")
        val profile = openProfile(main)
        // shows both waits and asserts. The header joins first and last name, so the edit form
        // below shows only "Aina".
        shows(profile, "Aina Rahman")
        shows(profile, "OW0001")
        profile.findViewById<View>(R.id.img_edit).performClick()
        val edit = launch(nextIntent()!!)
        // The form fills asynchronously, so edits start only once the current first name is in
        // place.
        assertTrue(waitUntil { field(edit, R.id.edt_name).text.toString() == "Aina" })
        field(edit, R.id.edt_name).setText("Nur")
        field(edit, R.id.edt_email).setText("nur@example.com")
        field(edit, R.id.edt_address).setText("7 Jalan Ampang")
        awaitRequests() // the states the province list shows
        edit.findViewById<View>(R.id.content_province).performClick()
        // The province and district pickers are popup windows; popup() lays out the latest one,
        // and tap picks an entry by its exact text.
        tap(popup(), "Kuala Lumpur")
        edit.findViewById<View>(R.id.content_district).performClick()
        tap(popup(), "Kuala Lumpur")
        field(edit, R.id.edt_zipcode).setText("50000")
        // Granting these permissions first lets the photo tap go straight to the chooser instead
        // of a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        edit.findViewById<View>(R.id.img_profile).performClick()
        settle()
        // The chooser was started for a result, which is answered by hand with a file Uri.
        val pick = shadowOf(edit).nextStartedActivityForResult
        // The exact bytes matter only because the server must return them unchanged from the
        // picture URL below.
        val photo = File(edit.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) }
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        edit.findViewById<View>(R.id.text_save).performClick()
        // Saving ends in the success dialog; the server record is read only after it appears.
        awaitDialog(edit.getString(R.string.profile_pet_owner_alert_success_update))
        val saved = server.account("60123456789")!!
        assertEquals("Nur", saved.get("firstName").asString)
        assertEquals("nur@example.com", saved.get("email").asString)
        assertEquals("Kuala Lumpur", saved.get("provinceName").asString)
        assertEquals("50000", saved.get("zipcode").asString)
        // The stored picture is fetched from the account's picture path and must equal the chosen
        // file byte for byte.
        assertArrayEquals(photo.readBytes(), URL(server.url() + "api/profile/100001/picture").readBytes())

        // Opening the profile again from home reloads it, so the header now shows the new first
        // name and the address.
        val again = openProfile(main)
        shows(again, "Nur Rahman")
        shows(again, "7 Jalan Ampang")
    }

    @Test
    fun editBirthday() {
        // A new owner, whose birthday is still editable, unlike the confirmed account in
        // birthdayLockedOnceProfileConfirmed.
        newOwner("60111000008")
        val main = signIn("60111000008", "pass1234")
        val edit = openEdit(main)
        edit.findViewById<View>(R.id.content_birthday).performClick()
        settle(300)
        val form = (edit as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProfileEditFragment>().first()
        // The date picker is a dialog fragment under the form's child fragment manager; single()
        // fails if none or several are open.
        val picker = form.childFragmentManager.fragments.filterIsInstance<DatePickerDialog>().single()
        // The month is zero-based here: (1995, 5, 20) must show as 20/06/1995.
        picker.onDayOfMonthSelected(1995, 5, 20)
        picker.dialog!!.findViewById<View>(R.id.mdtp_ok).performClick()
        assertEquals("20/06/1995", field(edit, R.id.edt_birthday).text.toString())
        edit.findViewById<View>(R.id.text_save).performClick()
        awaitDialog(edit.getString(R.string.profile_pet_owner_alert_success_update))
        val saved = server.account("60111000008")!!.get("birthDate").asLong
        // birthDate is stored as epoch seconds and, read in UTC, must fall on that same calendar
        // day.
        assertEquals(LocalDate.of(1995, 6, 20), Instant.ofEpochSecond(saved).atZone(ZoneOffset.UTC).toLocalDate())
        // The profile writes the date in long form, while the reopened form keeps dd/MM/yyyy.
        shows(openProfile(main), "Birthday: 20 June 1995")
        assertEquals("20/06/1995", field(openEdit(main), R.id.edt_birthday).text.toString())
    }

    @Test
    fun birthdayLockedOnceProfileConfirmed() {
        val edit = openEdit(signIn("60123456789", "pass1234"))
        // This account's profile is confirmed, so birthday and name are disabled and a lock icon
        // shows.
        assertFalse(edit.findViewById<View>(R.id.content_birthday).isEnabled)
        assertFalse(field(edit, R.id.edt_name).isEnabled)
        assertTrue(edit.findViewById<View>(R.id.ic_profile_lock_last_birth_date).isShown)
    }

    @Test
    fun memberQr() {
        val profile = openProfile(signIn("60123456789", "pass1234"))
        profile.findViewById<View>(R.id.text_view_scan_qr).performClick()
        // The QR dialog is found by the member code it also shows as text.
        val dialog = dialogWith("OW0001")!!
        val bitmap = (dialog.findViewById<ImageView>(R.id.image_view_code).drawable as BitmapDrawable).bitmap
        // The bitmap's ARGB pixels are copied row by row into one array and decoded with ZXing;
        // the QR must hold the same member code.
        val bits = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height,
            IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) })))
        assertEquals("OW0001", QRCodeReader().decode(bits).text)
    }

    @Test
    fun changeMobileWithOtp() {
        newOwner("60111000001")
        val edit = openEdit(signIn("60111000001", "pass1234"))
        // Typed in local form; the server receives it as 60111000002, the number the OTP is looked
        // up under.
        field(edit, R.id.edt_mobile).setText("0111000002")
        edit.findViewById<View>(R.id.text_save).performClick()
        // The OTP dialog is read only after the server has issued a code for the new number.
        assertTrue(waitUntil { server.otp("60111000002") != null })
        // The latest showing dialog with a pin field; last() skips earlier dialogs still kept in
        // the shown list.
        val otp = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.pin_view_otp) != null }
        settle()
        // The code is read from the server, as the SMS would deliver it.
        field(otp, R.id.pin_view_otp).setText(server.otp("60111000002"))
        otp.findViewById<View>(R.id.tv_positive).performClick()
        awaitDialog(edit.getString(R.string.profile_pet_owner_alert_update_mobile_success))
        // The account moved: the new number owns it and the old number has no account left.
        assertEquals("60111000002", server.account("60111000002")!!.get("contact_Number").asString)
        assertEquals(null, server.account("60111000001"))
        // signIn fails unless the new number now logs in with the unchanged password.
        signIn("60111000002", "pass1234")
    }

    @Test
    fun changeMobileToUsedNumberRefused() {
        newOwner("60111000003")
        val edit = openEdit(signIn("60111000003", "pass1234"))
        // The local form of the existing account 60123456789; the OTP is still sent before the
        // clash is reported.
        field(edit, R.id.edt_mobile).setText("0123456789")
        edit.findViewById<View>(R.id.text_save).performClick()
        assertTrue(waitUntil { server.otp("60123456789") != null })
        val otp = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.pin_view_otp) != null }
        field(otp, R.id.pin_view_otp).setText(server.otp("60123456789"))
        otp.findViewById<View>(R.id.tv_positive).performClick()
        // Refused as a duplicate: neither the existing account nor the new owner's number changes.
        awaitDialog(edit.getString(R.string.update_profile_error_dup_phone))
        assertEquals("Aina", server.account("60123456789")!!.get("firstName").asString)
        assertEquals("60111000003", server.account("60111000003")!!.get("contact_Number").asString)
    }

    @Test
    fun changePassword() {
        newOwner("60111000004")
        val edit = openEdit(signIn("60111000004", "pass1234"))
        edit.findViewById<View>(R.id.content_password).performClick()
        val change = launch(nextIntent()!!)
        // Fills the old password, then the same new value in both new and confirm fields, and
        // confirms; it is reused for both attempts.
        fun submit(old: String, new: String) {
            field(change, R.id.edt_password_old).setText(old)
            field(change, R.id.edt_password_new).setText(new)
            field(change, R.id.edt_password_confirm).setText(new)
            change.findViewById<View>(R.id.tv_positive).performClick()
        }
        // A wrong current password must be refused before the correct one is tried.
        submit("wrong1234", "newpass123")
        awaitDialog(change.getString(R.string.alert_current_password_incorrect))
        settle()
        submit("pass1234", "newpass123")
        awaitDialog(change.getString(R.string.change_pass_success))
        // Login with the new password must succeed.
        signIn("60111000004", "newpass123")
    }

    @Test
    fun invalidEmailIsNotSaved() {
        val edit = openEdit(signIn("60123456789", "pass1234"))
        // The address has no domain, so the form must refuse it before saving.
        field(edit, R.id.edt_email).setText("nur@")
        edit.findViewById<View>(R.id.text_save).performClick()
        awaitDialog(edit.getString(R.string.profile_pet_owner_alert_invalid_email))
        settle()
        // The stored email is not the invalid one, whatever it was before.
        assertFalse(server.account("60123456789")!!.get("email").asString == "nur@")
    }

    @Test
    fun deactivateAccount() {
        newOwner("60111000005")
        // The deactivate choice marks the account deactivated, after which login shows the
        // no-permission dialog.
        unconsent(openProfile(signIn("60111000005", "pass1234")), R.id.btn_deactivate)
        assertEquals("deactivated", server.account("60111000005")!!.get("status").asString)
        // The mobile is typed in local form, as a user would enter it.
        val login = login("0111000005", "pass1234")
        awaitDialog(login.getString(R.string.login_alert_no_permission))
    }

    @Test
    fun temporaryDeactivationBlocksAccount() {
        newOwner("60111000007")
        // The temporary choice marks the account blocked; only the stored status is checked.
        unconsent(openProfile(signIn("60111000007", "pass1234")), R.id.btn_temp_deactivate)
        assertEquals("blocked", server.account("60111000007")!!.get("status").asString)
    }

    @Test
    fun notificationsFromDrawer() {
        val main = signIn("60123456789", "pass1234")
        // Each tap toggles the setting. The first must turn it off, so the account starts with
        // notifications on, and the state is checked both in the app's stored profile and on the
        // server.
        tap(main.window.decorView, main.getString(R.string.drawer_owner_menu_notification))
        assertTrue(waitUntil { profile?.isNotificationEnable == false })
        assertEquals(false, server.account("60123456789")!!.get("isNotificationEnable").asBoolean)
        tap(main.window.decorView, main.getString(R.string.drawer_owner_menu_notification))
        assertTrue(waitUntil { profile?.isNotificationEnable == true })
        assertEquals(true, server.account("60123456789")!!.get("isNotificationEnable").asBoolean)
    }

    @Test
    fun confirmProfileAndPetsForPoints() {
        newOwner("60111000006")
        val main = signIn("60111000006", "pass1234")
        // A new owner's home screen shows the pet prompt card; it must be gone once both
        // confirmations are done.
        assertTrue(waitUntil { main.findViewById<View>(R.id.content_pet).isShown })
        // The new owner's token comes straight from the login API, so a pet can be added without
        // going through the UI.
        val token = post("api/auth/login_username", "username" to "60111000006", "password" to "pass1234").get("token").asString
        post("modules/petcare/userpet", "petName" to "Mochi", "petType" to "cat", token = token)
        main.findViewById<View>(R.id.content_pet).performClick()
        val update = launch(nextIntent()!!)
        assertTrue(waitUntil { "My pets" in texts(update.window.decorView) })
        // The "My pets" entry must start the pet list, which is checked through the next intent
        // and not opened.
        OwnerHomeTest.tap(update.window.decorView, "My pets")
        assertEquals(ProfilePetListActivity::class.java.name, nextIntent()!!.component!!.className)
        // Confirming the profile goes through the edit form, prefilled with the name from
        // newOwner.
        update.findViewById<View>(R.id.btn_update_profile).performClick()
        val edit = launch(nextIntent()!!)
        assertTrue(waitUntil { field(edit, R.id.edt_name).text.toString() == "Siti" })
        edit.findViewById<View>(R.id.btn_next).performClick()
        awaitDialog(edit.getString(R.string.update_profile_success_profile))
        // Dismissing the success dialog moves on to the pet-confirmation screen, which must list
        // Mochi.
        dialogWith(edit.getString(R.string.update_profile_success_profile))!!.findViewById<View>(R.id.tv_positive).performClick()
        val pets = launch(nextIntent()!!)
        assertTrue(waitUntil { texts(pets.window.decorView).contains("Mochi") })
        pets.findViewById<View>(R.id.btn_update_success).performClick()
        awaitDialog(main.getString(R.string.update_pet_profile_title_update_success))
        // The points dialog must mention 50, matching the points credited on the server below.
        assertTrue(texts(dialogWith(main.getString(R.string.update_pet_profile_title_update_success))!!.window!!.decorView).any { it.contains("50") })
        val ext = server.account("60111000006")!!.getAsJsonObject("ExtensionJsonProperty")
        // Both confirmation flags are set in the account's extension properties.
        assertTrue(ext.get("IsConfirmationProfile").asBoolean && ext.get("IsConfirmationPetProfile").asBoolean)
        assertEquals(50L, server.points("60111000006"))
        assertFalse(main.findViewById<View>(R.id.content_pet).isShown)
    }

    companion object {
        fun openProfile(main: Activity): Activity {
            // Pending work runs first, then all queued started intents are drained, so the intent
            // launched next is the one the profile tap starts rather than a stale one from
            // sign-in.
            settle()
            while (nextIntent() != null) Unit
            tap(main.window.decorView, main.getString(R.string.drawer_owner_menu_profile))
            return launch(nextIntent()!!).also { settle() }
        }

        fun openEdit(main: Activity): Activity {
            // Goes through the profile screen and returns the edit form only once its name field
            // is filled.
            openProfile(main).findViewById<View>(R.id.img_edit).performClick()
            return launch(nextIntent()!!).also { assertTrue(waitUntil { field(it, R.id.edt_name).text.isNotEmpty() }) }
        }

        /** Unsubscribe on the profile -> the choice [button] -> UnconsentPdpaActivity confirm -> logged out to the start. */
        fun unconsent(profile: Activity, button: Int) {
            profile.findViewById<View>(R.id.text_view_unsubscribe).performClick()
            // Picks the latest showing dialog that contains the choice button and clicks that
            // button.
            ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(button) != null }.findViewById<View>(button).performClick()
            // The confirm screen is started for a result; it is launched by hand and its result is
            // fed back to the profile below.
            val request = shadowOf(profile).nextStartedActivityForResult
            nextIntent()
            val confirm = launch(request.intent)
            confirm.findViewById<View>(R.id.btn_confirm).performClick()
            assertTrue(waitUntil { confirm.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
            // Passing RESULT_OK back makes the profile log out, which must end in SplashActivity
            // being started.
            shadowOf(profile).receiveResult(request.intent, Activity.RESULT_OK, null)
            assertTrue(waitUntil { nextIntent()?.component?.className == SplashActivity::class.java.name })
        }

        /**
         * Contents of the latest PopupWindow, measured without constraints and laid out at
         * 1000x2000 so its items exist to be found and tapped.
         */
        fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.also {
            it.measure(0, 0); it.layout(0, 0, 1000, 2000)
        }

        /** Logs in through MenuLoginActivity -> LoginActivity; returns the login screen after the tap. */
        fun login(mobile: String, password: String): Activity {
            // Starts from the login menu, so any session left from an earlier sign-in does not
            // decide which screen opens.
            val menu = Robolectric.buildActivity(MenuLoginActivity::class.java).setup().get()
            menu.findViewById<View>(R.id.btn_sign_in).performClick()
            val login = launch(nextIntent()!!)
            field(login, R.id.edt_mobile_no).setText(mobile)
            field(login, R.id.edt_password).setText(password)
            login.findViewById<View>(R.id.btn_sign_in).performClick()
            // Returns without waiting, so callers await the outcome dialog themselves.
            return login
        }

        /** A new pet-owner account on the stand-in (its own registration API, OTP as the SMS would bring it). */
        fun newOwner(mobile: String, password: String = "pass1234") {
            // The OTP request returns a refcode, which registration must send back together with
            // the OTP the server issued for that number.
            val ref = post("api/auth/otp", "contact_number" to mobile).get("refcode").asString
            post("modules/royalcanin/main/register", "contact_number" to mobile, "password" to password,
                "confirmpassword" to password, "refcode" to ref, "otp" to server.otp(mobile)!!, "firstname" to "Siti",
                "lastname" to "Aziz", "info" to """{"registerType":"petowner","petTypes":"cat"}""")
        }

        /**
         * Adds the token header only when one is given and parses the reply as a JSON object; an
         * error status of 400 or above makes reading inputStream throw, failing the test.
         */
        fun post(path: String, vararg form: Pair<String, String>, token: String? = null): JsonObject {
            val c = URL(server.url() + path).openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            token?.let { c.setRequestProperty("Authorization", "token $it") }
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // Only values are URL-encoded and keys are not, so ("a" to "x@y") is written as
            // a=x%40y.
            c.outputStream.use { out ->
                out.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
            }
            return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        }

        /** Waits until [a] shows a text containing [text]. */
        fun shows(a: Activity, text: String) =
            assertTrue("'$text' not in ${texts(a.window.decorView)}", waitUntil { texts(a.window.decorView).any { it.contains(text) } })

        /** Taps the clickable view holding [text] (the text view or its nearest clickable parent). */
        fun tap(root: View, text: String) {
            // An exact text match, unlike shows, taking the first match in depth-first order.
            var v: View? = find(root) { it is TextView && it.text.toString() == text }
                ?: error("no '$text' in ${texts(root)}")
            // Climbs to the nearest ancestor with a click listener; if there is none, v becomes
            // null and the !! throws.
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v!!.performClick()
        }

        /** The text field under [id] (an EditText or the one inside the app's animated field widgets). */
        fun field(a: Any, id: Int): EditText {
            // Anything that is not an Activity is cast to Dialog.
            val v = if (a is Activity) a.findViewById<View>(id) else (a as Dialog).findViewById<View>(id)
            // If the view under the id is not itself an EditText, the first EditText in its
            // subtree is used.
            return (if (v is EditText) v else find(v) { it is EditText }) as EditText
        }

        fun find(root: View, match: (View) -> Boolean): View? {
            // Pre-order depth-first search: the root is tested before its children, and the first
            // match returns.
            if (match(root)) return root
            if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
            return null
        }

        fun awaitDialog(text: String): Dialog {
            // The result of waitUntil is ignored. A missing dialog fails on the next line instead,
            // with an error listing the texts of every showing dialog.
            waitUntil { dialogWith(text) != null }
    return dialogWith(text) ?: error("no dialog '$text' in ${ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }}")
        }

        /** The dialog on screen whose texts contain [text]. */
        fun dialogWith(text: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { d ->
            d.isShowing && texts(d.window!!.decorView).any { it.contains(text) }
        }
    }
}
