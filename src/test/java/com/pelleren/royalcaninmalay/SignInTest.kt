/*
 * Covers the sign-in screens and the ways a session ends or is held back. loginScreen opens the
 * login screen from MenuLoginActivity and fills the two fields. homeIntent also presses sign-in
 * and hands back the home screen's intent unlaunched, so a test can change the server (block the
 * account, raise the versions) before that screen starts and makes its resume call. The @After
 * method sets both accounts back to active and both versions to 1.0, so a test that changed them
 * leaves nothing behind for the next.
 */
package com.pelleren.royalcaninmalay

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.ui.splash.SplashActivity
import com.pelleren.royalcaninmalay.ui.login.MenuLoginActivity
import com.pelleren.royalcaninmalay.ui.type_shop.main.MainShopActivity
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.utils.widget.edittext.EditTextPasswordAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class SignInTest : AppTest() {

    companion object {
        fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.let { texts(it.window!!.decorView) }.orEmpty()

        /**
         * Depth-first, returning the first exact text match in child order, with no check that the
         * view is shown; null when nothing matches.
         */
        fun find(view: View, text: String): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }

        fun loginScreen(mobile: String, password: String): Activity {
            // setup() takes the menu screen through create, start and resume, so its button can be
            // clicked at once.
            val menu = Robolectric.buildActivity(MenuLoginActivity::class.java).setup().get()
            menu.findViewById<View>(R.id.btn_sign_in).performClick()
            // Fails with a null pointer if the button started no screen.
            val login = launch(nextIntent()!!)
            login.findViewById<AppEditTextPhoneAnimation>(R.id.edt_mobile_no).edt!!.setText(mobile)
            login.findViewById<EditTextPasswordAnimation>(R.id.edt_password).edt!!.setText(password)
            return login
        }
    }

    @Test
    fun ownerSignsInToMain() {
        val home = signIn("60123456789", "pass1234")
        assertTrue(home is MainActivity)
        // The stored token must be non-empty after sign-in; the failure and logout tests expect it
        // null.
        assertTrue(token.orEmpty().isNotEmpty())
        assertEquals(LoginType.Customer, appLoginType)
    }

    @Test
    fun shopSignsInToMainShop() {
        val home = signIn("60198765432", "shop1234")
        assertTrue(home is MainShopActivity)
        assertEquals(LoginType.Shop, appLoginType)
    }

    @Test
    fun wrongPasswordShowsTheErrorDialog() {
        // The local form without the 60 prefix, as homeIntent builds it.
        val login = loginScreen("0123456789", "wrong999")
        login.findViewById<View>(R.id.btn_sign_in).performClick()
        assertTrue(waitUntil { login.getString(R.string.login_alert_incorrect_mobile_password) in dialogTexts() })
        assertNull(nextIntent())
        assertNull(token)
    }

    @Test
    fun emptyPasswordIsRefusedByTheScreen() {
        val login = loginScreen("0123456789", "")
        login.findViewById<View>(R.id.btn_sign_in).performClick()
        settle()
        assertTrue(login.getString(R.string.login_alert_password_empty) in dialogTexts())
        assertNull(nextIntent())
    }

    @After
    fun currentState() {
        server.versions("1.0", "1.0")
        server.status("60123456789", "active")
        server.status("60198765432", "active")
    }

    /** Signs in on the login screen and returns the home screen's intent, not yet started. */
    private fun homeIntent(mobile: String, password: String): Intent {
        // The form takes the local number: "60123456789" becomes "0" + "123456789" = "0123456789".
        loginScreen("0" + mobile.substring(2), password).findViewById<View>(R.id.btn_sign_in).performClick()
        var home: Intent? = null
        // Unlike ShopTest.open, any intent ends the wait, with or without a component.
        assertTrue(waitUntil { nextIntent()?.also { home = it } != null })
        return home!!
    }

    /**
     * Searches every shown dialog, newest last, for one still showing the text, because a newer
     * dialog may have opened since.
     */
    private fun shownDialog(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in texts(it.window!!.decorView) }

    /** The account is blocked while signed in: the home screen's resume call gets 403, its dialog logs out. */
    private fun blockedAccountIsLoggedOutOnResume(mobile: String, password: String) {
        val home = homeIntent(mobile, password)
        server.status(mobile, "blocked")
        val screen = launch(home)
        val text = screen.getString(R.string.error_authlogin_403)
        assertTrue(waitUntil { shownDialog(text) != null })
        // Drains pending intents, so the intent read after the tap is the one the dialog's button
        // started.
        while (nextIntent() != null) Unit
        shownDialog(text)!!.findViewById<View>(R.id.tv_positive).performClick()
        val splash = nextIntent()!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertNull(token)
        assertTrue(follow(launch(splash)) is MenuLoginActivity)
    }

    @Test
    fun blockedOwnerIsLoggedOutOnResume() = blockedAccountIsLoggedOutOnResume("60123456789", "pass1234")

    @Test
    fun blockedShopIsLoggedOutOnResume() = blockedAccountIsLoggedOutOnResume("60198765432", "shop1234")

    @Test
    fun forcedUpdateOnResumeHoldsTheOwnerHome() {
        val home = homeIntent("60123456789", "pass1234")
        // versions("9.0", "9.0") is expected to bring the forced update dialog; ("9.0", "1.0") in
        // the optional tests lets it be skipped.
        server.versions("9.0", "9.0")
        val screen = launch(home)
        val text = screen.getString(R.string.version_app_content_allow_use, screen.getString(R.string.app_name))
        assertTrue(waitUntil { shownDialog(text) != null })
        // The forced dialog is expected to hide its negative button, leaving no way past it.
        assertFalse(shownDialog(text)!!.findViewById<View>(R.id.tv_negative).isShown)
    }

    @Test
    fun optionalUpdateOnResumeLetsTheShopGoOn() {
        val home = homeIntent("60198765432", "shop1234")
        server.versions("9.0", "1.0")
        val screen = launch(home)
        val app = screen.getString(R.string.app_name)
        val text = screen.getString(R.string.version_app_content_new_version, app, app)
        assertTrue(waitUntil { shownDialog(text) != null })
        val dialog = shownDialog(text)!!
        dialog.findViewById<View>(R.id.tv_negative).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun ownerLogsOutFromTheDrawer() {
        val home = signIn("60123456789", "pass1234")
        settle()
        val logout = home.getString(R.string.drawer_owner_menu_logout)
        // A RecyclerView lays out only rows in view, so the logout row is scrolled to and settled
        // first, or find could not see its text.
        home.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(11)
        settle()
        (find(home.window.decorView, logout)!!.parent as View).performClick()
        // Matched by prefix, so text after the sign-out string still passes.
        assertTrue(dialogTexts().any { it.startsWith(home.getString(R.string.alert_sign_out)) })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive).performClick()
        val splash = nextIntent()!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertNull(token)
        assertTrue(follow(launch(splash)) is MenuLoginActivity)
    }

    @Test
    fun forcedUpdateKeepsTheUserOnTheUpdateDialog() {
        server.versions("9.0", "9.0")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val text = splash.getString(R.string.version_app_content_allow_use, splash.getString(R.string.app_name))
        assertTrue(waitUntil { text in dialogTexts() })
        // After a long wait the forced dialog must still be showing, with no screen started.
        settle(3000)
        assertNull(nextIntent())
        assertTrue(text in dialogTexts())
    }

    @Test
    fun optionalUpdateLetsTheUserGoOn() {
        server.versions("9.0", "1.0")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val app = splash.getString(R.string.app_name)
        assertTrue(waitUntil { splash.getString(R.string.version_app_content_new_version, app, app) in dialogTexts() })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_negative).performClick()
        assertTrue(waitUntil { nextIntent()?.component?.className == MenuLoginActivity::class.java.name })
    }
}
