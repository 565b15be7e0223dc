/*
 * Covers the History screen the drawer opens: a point log filtered by month, and a list of
 * redeemed coupons. The setup posts straight to the test server to earn and spend points before
 * signing in, so both pages load from that account. The test moves the month back one to get an
 * empty log. It then opens a coupon to reveal its serial, which marks the coupon used on the
 * server, and reopens History to check that a used coupon's code stays hidden.
 */
package com.pelleren.royalcaninmalay

import android.app.AlertDialog
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.OWNER
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.dialogTexts
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.find
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.post
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.string
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.token
import com.pelleren.royalcaninmalay.OwnerHomeTest.Companion.tap
import com.pelleren.royalcaninmalay.ui.history.HistoryActivity
import com.pelleren.royalcaninmalay.ui.history.fragment.HistoryFragment
import com.pelleren.royalcaninmalay.ui.history.fragment.HistoryPointLogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The owner's point log (by month) and redeemed coupons, from the drawer's History. */
class HistoryTest : AppTest() {

    /**
     * Takes the first fragment of type T in the history activity's own manager. It throws if none
     * is attached or if that fragment has no view yet.
     */
    private inline fun <reified T : Fragment> page(history: FragmentActivity): View =
        history.supportFragmentManager.fragments.first { it is T }.view!!

    @Test
    fun pointLogByMonthAndRedeemedCoupons() {
        val token = token(OWNER, "pass1234") // set-up: the owner collected a pack and redeemed a tote bag in size S and a reward
        // Redeems campaign 102 with a colour, size S and a shipping address.
        post("api/campaign/102/redeem", token, "color" to "Red", "name" to "S", "shippingAddress" to "12 Jalan Mawar")
        // Collects points by processing a coupon transaction.
        post("modules/royalcanin/couponowner/process", token, "transactions[]" to "RCQR0005|3182550799001")
        post("api/campaign/101/redeem", token)

        val main = signIn(OWNER, "pass1234")
        main.findViewById<View>(R.id.image_home).performClick() // opens the drawer
        assertTrue(texts(main.window.decorView).toString(), waitUntil { texts(main.window.decorView).contains("Aina Rahman") })
        // Drains earlier intents so that follow sees the one the History row starts.
        while (nextIntent() != null) Unit
        tap(main.window.decorView, string(R.string.drawer_owner_menu_history))
        val history = follow(main) as FragmentActivity
        assertEquals(HistoryActivity::class.java, history.javaClass)
        val tabs = history.findViewById<TabLayout>(R.id.tab)
        // The two tabs are the point log and the redeemed coupons.
        assertEquals(2, tabs.tabCount)

        val log = page<HistoryPointLogFragment>(history)
        assertTrue(waitUntil { texts(log).contains("+300 points") })
        assertTrue(texts(log).toString(), texts(log).contains("+20 points") && texts(log).none { it.contains("Pet bowl voucher") })
        log.findViewById<View>(R.id.content_date).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val month = find(picker.window!!.decorView, NumberPicker::class.java)!!
        // Steps the month back by one and wraps around: 0 becomes 11 and 5 becomes 4.
        month.value = (month.value + 11) % 12
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { log.findViewById<View>(R.id.tv_nodata).isShown })
        // The month header shows the picked month's displayed label.
        assertEquals(month.displayedValues[month.value], log.findViewById<TextView>(R.id.tv_month).text.toString())

        tabs.getTabAt(1)!!.select()
        val coupons = page<HistoryFragment>(history)
        assertTrue(waitUntil { texts(coupons).contains("Pet bowl voucher") })
        assertTrue(texts(coupons).contains("-600 points")) // the size's points, not the tote bag's 800
        // The account's second purchase is the coupon whose serial the first row must reveal.
        val serial = server.purchases(OWNER)[1].asJsonObject["serial"].asString
        coupons.findViewById<View>(R.id.content_view).performClick()
        assertTrue(waitUntil { dialogTexts().any { it.contains(serial) } })
        // Opening the coupon marks it used on the server.
        assertTrue(server.purchases(OWNER)[1].asJsonObject["isUsed"].asBoolean)
        ShadowDialog.getLatestDialog().dismiss()

        history.finish()
        tap(main.window.decorView, string(R.string.drawer_owner_menu_history))
        val again = follow(main) as FragmentActivity
        val used = page<HistoryFragment>(again)
        // Reopening History shows the redeemed label for the coupon that is now used.
        assertTrue(waitUntil { texts(used).contains(string(R.string.app_history_redeemed)) })
        used.findViewById<View>(R.id.content_view).performClick()
        settle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // a used coupon's code is not shown again
    }
}
