/*
 * Tests the shop-side profile screens opened from the home menu. profile() grants storage
 * permissions, signs in and opens the profile. Edits are made on screens launched with startNext
 * or in dialogs, and each change is then checked on the server account and, where shown, on
 * screen. dialogWith picks the latest showing dialog that contains a given text. The one test that
 * covers birthday, photo, notifications and logout relies on a single profile fragment, because
 * the date picker lives in that fragment's child fragment manager.
 */
package com.pelleren.royalcaninmalay

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelleren.royalcaninmalay.ShopTest.Companion.open
import com.pelleren.royalcaninmalay.ShopTest.Companion.signInAs
import com.pelleren.royalcaninmalay.ui.type_user.profile.activity.ProfileActivity
import com.pelleren.royalcaninmalay.ui.splash.SplashActivity
import com.pelleren.royalcaninmalay.ui.type_shop.profile.ProfileEditShopActivity
import com.pelleren.royalcaninmalay.ui.type_shop.profile.fragment.ProfileShopFragment
import com.pelleren.royalcaninmalay.utils.intentShopProfileEdit
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.LocalDate

class ShopProfileTest : AppTest() {

    /**
     * The shop account's mobile, used to sign in and to read back its server record.
     */
    private val shop = "60198765432"

    /**
     * Searches only dialogs still showing, from newest to oldest, and returns null if none
     * contains the text.
     */
    private fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) } }

    private fun profile(mobile: String = shop, password: String = "shop1234", item: String = "My shop"): Activity {
        // Storage permissions are granted up front so that the photo upload can proceed without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = open(signInAs(mobile, password), item)
        assertEquals(ProfileActivity::class.java, screen.javaClass)
        return screen
    }

    private fun startNext(): Activity {
        var next: Intent? = null
        assertTrue(waitUntil { nextIntent()?.also { next = it }?.component != null })
        return launch(next!!).also { settle() }
    }

    @Test
    fun profileShowsShopAndSavesName() {
        val screen = profile()
        assertTrue(waitUntil { texts(screen.window.decorView).containsAll(listOf("Lim Wei", "Happy Paws Pet Shop")) })
        screen.intentShopProfileEdit("name")
        val edit = startNext()
        assertEquals(ProfileEditShopActivity::class.java, edit.javaClass)
        // The edit screen is prefilled from the profile before the new names are typed over it.
        assertTrue(waitUntil { edit.findViewById<AppEditTextAnimation>(R.id.edt_name).text == "Lim" })
        edit.findViewById<AppEditTextAnimation>(R.id.edt_name).edt!!.setText("Lee")
        edit.findViewById<AppEditTextAnimation>(R.id.edt_last_name).edt!!.setText("Wong")
        edit.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(waitUntil { dialogWith("Profile saved") != null })
        assertEquals("Lee", server.account(shop)!!["firstName"].asString)
        assertEquals("Wong", server.account(shop)!!["lastName"].asString)
    }

    @Test
    fun emptyFirstNameIsRefused() {
        profile().intentShopProfileEdit("name")
        val edit = startNext()
        // Clearing the first name must trigger a validation dialog and leave the server's first
        // name non-empty.
        edit.findViewById<AppEditTextAnimation>(R.id.edt_name).edt!!.setText("")
        edit.findViewById<View>(R.id.btn_save).performClick()
        settle()
        assertNotNull(dialogWith("Please enter the first name"))
        assertFalse(server.account(shop)!!["firstName"].asString.isEmpty())
    }

    @Test
    fun changeMobileWithOtp() {
        val screen = profile("60111222333", "farm1234", "My profile")
        assertTrue(waitUntil { texts(screen.window.decorView).contains("Tan Mei") })
        screen.findViewById<View>(R.id.edt_contact_no).performClick()
        val edit = startNext()
        // Saving a new contact number sends an OTP to it. Entering that OTP moves the account, so
        // the old number has no account afterwards and the new one carries the same first name.
        ShopTest.edit(edit, R.id.edt_contact_no, "0111222444")
        edit.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(waitUntil { server.otp("60111222444") != null })
        val otp = ShadowDialog.getLatestDialog()
        otp.findViewById<EditText>(R.id.pin_view_otp).setText(server.otp("60111222444"))
        otp.findViewById<View>(R.id.tv_positive).performClick()
        assertTrue(waitUntil { dialogWith("Mobile number saved") != null })
        assertNull(server.account("60111222333"))
        assertEquals("Tan", server.account("60111222444")!!["firstName"].asString)
    }

    @Test
    fun birthdayPhotoNotificationsAndLogout() {
        val screen = profile()
        // The fragment is needed because the date picker is shown in its child fragment manager.
        val fragment = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProfileShopFragment>().first()
        assertTrue(waitUntil { texts(screen.window.decorView).contains("Happy Paws Pet Shop") })

        screen.findViewById<View>(R.id.content_birthday).performClick()
        settle()
        val picker = fragment.childFragmentManager.fragments.filterIsInstance<DatePickerDialog>().first()
        // The picker's month index starts at zero, so 4 is the fifth month, matching month 5 in
        // the LocalDate check below.
        picker.onDayOfMonthSelected(1992, 4, 15)
        picker.view!!.findViewById<View>(R.id.mdtp_ok).performClick()
        assertTrue(waitUntil {
            // The birth date is stored as epoch seconds and is compared as a local date in the
            // system zone.
            val b = server.account(shop)!!["birthDate"].asLong
            java.time.Instant.ofEpochSecond(b).atZone(java.time.ZoneId.systemDefault()).toLocalDate() == LocalDate.of(1992, 5, 15)
        })
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.edt_birthday).text.toString() == "15 May 92" })

        screen.findViewById<View>(R.id.btn_upload_img).performClick()
        settle()
        // The picked bytes must come back unchanged from the server's profile picture URL for this
        // account's id.
        val bytes = pickPhoto(screen, byteArrayOf(7, 1, 2, 3, 9))
        assertTrue(waitUntil { URL(server.url() + "api/profile/200001/picture").readBytes().contentEquals(bytes) })

        // Notifications start enabled, and one click on the icon must switch them off on the
        // server.
        assertTrue(server.account(shop)!!["isNotificationEnable"].asBoolean)
        screen.findViewById<View>(R.id.img_notification).performClick()
        assertTrue(waitUntil { !server.account(shop)!!["isNotificationEnable"].asBoolean })

        screen.findViewById<View>(R.id.text_view_logout).performClick()
        settle()
        dialogWith("Do you want to sign out")!!.findViewById<View>(R.id.tv_positive).performClick()
        var next: Intent? = null
        assertTrue(waitUntil { nextIntent()?.also { next = it }?.component?.className == SplashActivity::class.java.name })
        // The splash intent must clear the task, so the signed-in screens cannot be returned to.
        assertTrue(next!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
