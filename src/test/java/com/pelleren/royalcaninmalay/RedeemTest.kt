/*
 * Exercises the reward detail screen against the test server. Each test signs the owner in, opens
 * a reward by id, drives the redeem button and its dialogs, then checks two things: the server's
 * points and purchase records, and the text the screens show. openDetail returns only once the
 * redeem button has a label, so later reads of the button's text and enabled state see the loaded
 * reward. redeem clicks the button and confirms the dialog it opens. Points and purchase counts
 * are read before acting and compared afterwards, so every helper must query the same owner number
 * the tests sign in with.
 */
package com.pelleren.royalcaninmalay

import android.app.Activity
import android.widget.TextView
import com.pelleren.royalcaninmalay.OwnerHomeTest.Companion.tap
import com.pelleren.royalcaninmalay.ProfileTest.Companion.popup
import com.pelleren.royalcaninmalay.utils.intentMarketDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Viewing a reward and redeeming it, with the checks the redeem button makes. */
class RedeemTest : AppTest() {

    /**
     * The owner's mobile in international form; it is used both to sign in and to look up points
     * and purchases on the server, so the two stay in step.
     */
    private val owner = "60123456789"

    /**
     * Fires the detail intent from the signed-in screen and launches the activity it started. It
     * then waits for the redeem button to get non-empty text, which the tests treat as the reward
     * having loaded; the assertion fails the test otherwise.
     */
    private fun openDetail(main: Activity, id: String): Activity {
        main.intentMarketDetail(id)
        val detail = launch(nextIntent()!!)
        assertTrue(waitUntil { detail.findViewById<TextView>(R.id.btn_redeem)?.text?.isNotEmpty() == true })
        settle()
        return detail
    }

    /**
     * Signs in fresh each call; tests that open several rewards sign in once and use the other
     * overload.
     */
    private fun openDetail(id: String) = openDetail(signIn(owner, "pass1234"), id)

    /**
     * Root view of the dialog shown most recently; the window access throws if that dialog has no
     * window.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * settle runs before dialog() so that the confirmation dialog opened by the click is already
     * the latest one when Confirm is tapped.
     */
    private fun redeem(detail: Activity) {
        detail.findViewById<TextView>(R.id.btn_redeem).performClick()
        settle()
        tap(dialog(), detail.getString(R.string.action_confirm))
    }

    /**
     * Counts this reward's purchases on the owner's server record; the !! throws if the server
     * returns no purchase list.
     */
    private fun redeemed(id: String) = server.purchases(owner)!!.count { it.asJsonObject.get("id").asString == id }

    @Test
    fun redeemShowsCodeAndDeductsPoints() {
        // Reward 101 costs 300 points, so a balance of 1000 must become 700 once the redemption
        // lands.
        val before = server.points(owner)
        val detail = openDetail("101")
        redeem(detail)
        assertTrue(waitUntil { server.points(owner) == before - 300 })
        // The newest purchase is the one just made; its serial must appear in the code dialog.
        val serial = server.purchases(owner)!!.last().asJsonObject.get("serial").asString
        assertTrue(waitUntil { texts(dialog()).any { serial in it } })
        // Builds the date as the dialog should print it: two-digit day, English short month and
        // two-digit year, taken in GMT+8 rather than the device zone.
        val today = SimpleDateFormat("dd MMM yy", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("GMT+8") }.format(Date())
        assertTrue(texts(dialog()).any { it.startsWith(detail.getString(R.string.dialog_show_code_txt_redeem_on, today)) })
        // "%,d" groups thousands, so a remaining balance of 1700 must appear on the detail screen
        // as "1,700" in an English locale.
        assertTrue(waitUntil { texts(detail.window.decorView).contains("%,d".format(before - 300)) })
    }

    @Test
    fun rewardsBeyondReachCannotBeRedeemed() {
        val main = signIn(owner, "pass1234")
        // Each reward is out of reach for a different reason, and the button must carry that
        // reason as its label and be disabled.
        for ((id, reason) in listOf("1101" to R.string.campaign_detail_point_not_enoung, "1102" to R.string.campaign_detail_sold_out)) {
            val detail = openDetail(main, id)
            val button = detail.findViewById<TextView>(R.id.btn_redeem)
            assertEquals(detail.getString(reason), button.text.toString())
            assertFalse(button.isEnabled)
            // Clicking anyway must not create a purchase, so the server count for the id stays at
            // zero.
            button.performClick()
            settle()
            assertEquals(0, redeemed(id))
        }
    }

    @Test
    fun redeemedRewardIsBlockedByItsLimitOrNextDate() {
        val main = signIn(owner, "pass1234")
        // Both rewards can be redeemed once; after that, the button must switch to the per-person
        // limit or the next-redeem-date label.
        for ((id, reason) in listOf("1103" to R.string.campaign_detail_max_person, "1104" to R.string.campaign_detail_next_redeem_date)) {
            val detail = openDetail(main, id)
            redeem(detail)
            // Exactly one purchase is expected, so a second redemption would fail this check.
            assertTrue(waitUntil { redeemed(id) == 1 })
            val button = detail.findViewById<TextView>(R.id.btn_redeem)
            assertTrue(waitUntil { button.text.toString() == detail.getString(reason) })
            assertFalse(button.isEnabled)
        }
    }

    @Test
    fun conditionDialogAsksForThePointsAndClosingRedeemsNothing() {
        val before = server.points(owner)
        val detail = openDetail("101")
        // The starting count is recorded rather than assumed to be zero, so earlier purchases of
        // reward 101 do not affect the comparison.
        val count = redeemed("101")
        detail.findViewById<TextView>(R.id.btn_redeem).performClick()
        settle()
        // The confirmation text is formatted with the cost as the string "300", matching how the
        // app fills the placeholder.
        assertTrue(texts(dialog()).contains(detail.getString(R.string.campaign_detail_txt_confirm_redeem, "300")))
        // Closes the dialog with its close control instead of confirming; after that, neither the
        // purchases nor the points may change.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.content_close).performClick()
        settle()
        assertEquals(count, redeemed("101"))
        assertEquals(before, server.points(owner))
    }

    @Test
    fun deliveryRewardIsRedeemedWithTheShippingAddress() {
        val before = server.points(owner)
        val detail = openDetail("102")
        // The colour and size must be chosen from their popups before the button shows the final
        // "Redeem - 600 points" label.
        detail.findViewById<TextView>(R.id.tv_campaign_item_color).performClick()
        tap(popup(), "Red")
        detail.findViewById<TextView>(R.id.tv_campaign_item_size).performClick()
        tap(popup(), "S")
        assertEquals("Redeem - 600 points", detail.findViewById<TextView>(R.id.btn_redeem).text.toString())
        detail.findViewById<TextView>(R.id.btn_redeem).performClick()
        // A delivery reward opens a shipping dialog instead of going straight to the confirmation.
        assertTrue(waitUntil { texts(dialog()).contains(detail.getString(R.string.dialog_shipping_txt_confirm)) })
        val shipping = ShadowDialog.getLatestDialog()
        // Province is picked before district, then tv_positive submits the address and leads to
        // the usual Confirm dialog.
        shipping.findViewById<android.view.View>(R.id.content_selcet_province).performClick()
        tap(popup(), "Selangor")
        shipping.findViewById<android.view.View>(R.id.content_select_district).performClick()
        tap(popup(), "Shah Alam")
        shipping.findViewById<android.view.View>(R.id.tv_positive).performClick()
        settle()
        tap(dialog(), detail.getString(R.string.action_confirm))
        assertTrue(waitUntil { redeemed("102") == 1 })
        val purchase = server.purchases(owner)!!.last().asJsonObject
        // The stored address is the street followed by the chosen province and district, joined
        // with commas in that order.
        assertEquals("12 Jalan Mawar, Selangor, Shah Alam", purchase.get("shippingAddress").asString)
        assertEquals("40000", purchase.get("shippingZipcode").asString)
        // The chosen size "S" is stored in lower case as the style name.
        assertEquals("s", purchase.get("style_name").asString)
        // Plain equality is enough here, because the purchase has already been observed and the
        // points were deducted with it.
        assertEquals(before - 600, server.points(owner))
        assertTrue(waitUntil { texts(dialog()).contains("Royal Canin tote bag") })
    }

    @Test
    fun drawRewardShowsTheDrawDate() {
        val before = server.points(owner)
        val detail = openDetail("1105")
        redeem(detail)
        assertTrue(waitUntil { server.points(owner) == before - 50 })
        // The thank-you text is the draw message resource filled with the draw's date string
        // exactly as the app prints it.
        val drawDate = detail.getString(R.string.draw_dialog_text_dialog_thank_draw_message, "01 Jan 30, 07:00")
        assertTrue(waitUntil { texts(dialog()).contains(drawDate) })
    }
}
