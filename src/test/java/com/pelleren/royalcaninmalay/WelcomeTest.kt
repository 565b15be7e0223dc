/*
 * Runs a new owner's first session. firstSession registers through the RegisterTest form helpers,
 * confirms the OTP, closes the dialog that follows and launches the MainActivity intent the app
 * then starts. welcomePage finds the welcome pages fragment by its "welcome" tag anywhere in the
 * fragment tree. The tests then check the two welcome pages and the link on the second, the
 * welcome coupon the server records as a purchase, and that the pages stay hidden on a relaunch,
 * with the Hawk value read afterwards. They also check the second coupon offered once the first
 * has been used through the redeem endpoint.
 */
package com.pelleren.royalcaninmalay

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.orhanobut.hawk.Hawk
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.ui.type_user.coupon2.Coupon2Activity
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import com.pelleren.royalcaninmalay.ui.type_user.welcome_page.WelcomePageDialogFragment
import com.pelleren.sdk.action.pref.token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.shadows.ShadowDialog

/** The first owner session: the welcome pages, then the welcome coupon the stand-in gave the new member. */
class WelcomeTest : AppTest() {

    /** Registers a new owner through the real screens and starts the home the app opens. */
    private fun firstSession(mobile: String): MainActivity {
        // The form takes the local number: "60177700011" becomes "0177700011".
        val form = RegisterTest.ownerForm("0" + mobile.substring(2))
        RegisterTest.terms(form, R.id.btn_accept)
        val otp = confirmOtp(mobile)
        // The identity check skips the OTP dialog itself, so the wait ends only on a newer dialog
        // that has a close control.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() !== otp && ShadowDialog.getLatestDialog().findViewById<View>(R.id.content_close) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.content_close).performClick()
        var home: android.content.Intent? = null
        // Other intents polled on the way are passed over; only one for MainActivity ends the
        // wait.
        assertTrue(waitUntil { nextIntent()?.takeIf { it.component?.className == MainActivity::class.java.name }?.also { home = it } != null })
        return launch(home!!) as MainActivity
    }

    private fun welcomePage(main: FragmentActivity): WelcomePageDialogFragment? {
        // Checks each manager's tag before descending depth-first into the child managers of its
        // fragments, so a page hosted inside another fragment is found too.
        fun find(fm: androidx.fragment.app.FragmentManager): WelcomePageDialogFragment? =
            fm.findFragmentByTag("welcome") as? WelcomePageDialogFragment ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        return find(main.supportFragmentManager)
    }

    @Test
    fun firstSessionShowsWelcomePagesThenTheWelcomeCode() {
        // Each test registers its own number, so the registrations do not collide.
        val mobile = "60177700011"
        val main = firstSession(mobile)
        assertTrue(waitUntil { welcomePage(main)?.dialog?.isShowing == true })
        val page = welcomePage(main)!!
        val pager = page.dialog!!.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(2, pager.adapter!!.count)
        pager.getChildAt(1).findViewById<View>(R.id.img).performClick()
        var detail: android.content.Intent? = null
        assertTrue(waitUntil { nextIntent()?.takeIf { it.component?.className == MarketDetailActivity::class.java.name }?.also { detail = it } != null })
        assertEquals("106", detail!!.getStringExtra("id"))
        page.dialog!!.findViewById<View>(R.id.tv_negative).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_condition)?.isShown == true })
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Collect at any partner shop."))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_redeem).performClick()
        // The first purchase on the server is expected to be the welcome coupon, and its serial
        // must then show in the newest dialog.
        val coupon = server.purchases(mobile)!!.first().asJsonObject
        assertEquals("purchase_coupon", coupon.get("historyType").asString)
        val serial = coupon.get("serial").asString
        assertTrue(waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(serial) })
    }

    @Test
    fun welcomePagesShowOnlyUpToTheDailyLimit() {
        val main = firstSession("60177700022")
        assertTrue(waitUntil { welcomePage(main)?.dialog?.isShowing == true })
        welcomePage(main)!!.dialog!!.findViewById<View>(R.id.tv_negative).performClick()
        settle()
        // A second start of the home in the same session; after the wait no welcome page may
        // appear, and the Hawk value under welcomePageTimeLocaleCheck must be 1.
        val again = launch(android.content.Intent(main, MainActivity::class.java)) as MainActivity
        settle(2000)
        assertNull(welcomePage(again))
        assertEquals(1, Hawk.get<Int>("welcomePageTimeLocaleCheck"))
    }

    @Test
    fun onceTheFirstCouponIsUsedTheSecondCouponIsOffered() {
        val mobile = "60177700033"
        val main = firstSession(mobile)
        assertTrue(waitUntil { welcomePage(main)?.dialog?.isShowing == true })
        welcomePage(main)!!.dialog!!.findViewById<View>(R.id.tv_negative).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_condition)?.isShown == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_redeem).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_close)?.isShown == true })
        // Destructuring needs at least two purchases; with fewer, component2 throws
        // IndexOutOfBoundsException.
        val (first, second) = server.purchases(mobile)!!.map { it.asJsonObject }
        // the first coupon is used at a shop counter
        (URL(server.url() + "api/redeem/" + first.get("redeemKey").asString + "/use").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("Authorization", "token $token")
            assertEquals(200, responseCode)
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_close).performClick()
        var offer: android.content.Intent? = null
        assertTrue(waitUntil { nextIntent()?.takeIf { it.component?.className == Coupon2Activity::class.java.name }?.also { offer = it } != null })
        val coupon2 = launch(offer!!)
        assertTrue(texts(coupon2.window.decorView).contains("Free kitten sample"))
        coupon2.findViewById<View>(R.id.btn_redeem).performClick()
        // Redeeming closes the offer screen, and the second coupon's serial is expected in the
        // newest dialog.
        assertTrue(coupon2.isFinishing)
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains(second.get("serial").asString) } == true })
    }
}
