package com.pelleren.royalcaninmalay

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.OWNER
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.dialogTexts
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.find
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.signIn
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.string
import com.pelleren.royalcaninmalay.ui.history.HistoryActivity
import com.pelleren.royalcaninmalay.ui.type_user.tier.TierMemberActivity
import com.pelleren.royalcaninmalay.utils.intentHistory
import com.pelleren.royalcaninmalay.utils.intentTierMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Jobs 3.14 and 3.22: point and redeem history, tier membership. */
class HistoryTest : AppTest() {

    /** Test set-up only: the owner redeems campaign 101 on the stand-in (the redeem job is tested elsewhere). */
    private fun redeemOnServer() {
        fun post(path: String, token: String?, vararg params: Pair<String, String>): String {
            val c = URL(server.url() + path).openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            token?.let { c.setRequestProperty("Authorization", "token $it") }
            c.outputStream.use { o -> o.write(params.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray()) }
            return c.inputStream.use { String(it.readBytes()) }
        }
        val token = JsonParser.parseString(post("api/auth/login_username", null, "username" to OWNER, "password" to "pass1234"))
            .asJsonObject["token"].asString
        post("api/campaign/101/redeem", token)
    }

    @Test
    fun pointLogAndRedeemedCoupons() {
        redeemOnServer()
        val home = launch(signIn(OWNER, "pass1234"))
        home.intentHistory("History")
        val history = launch(nextIntent()!!)
        assertEquals(HistoryActivity::class.java, history.javaClass)
        settle()
        val tabs = history.findViewById<TabLayout>(R.id.tab)
        assertEquals(2, tabs.tabCount) // an owner has no third (points-collected) tab

        val log = history.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitUntil { texts(log).any { it.contains("300") } })
        history.findViewById<View>(R.id.content_date).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val month = find(picker.window!!.decorView, NumberPicker::class.java)!!
        month.value = (month.value + 6) % 12
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { history.findViewById<View>(R.id.tv_nodata).isShown })
        assertEquals(month.displayedValues[month.value], history.findViewById<TextView>(R.id.tv_month).text.toString())

        tabs.getTabAt(1)!!.select()
        settle()
        val coupons = history.findViewById<View>(R.id.viewpager)
        val row = { find(coupons, RecyclerView::class.java)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { texts(it).contains("Pet bowl voucher") && it.isShown } } }
        assertTrue(waitUntil { row() != null })
        val serial = server.purchases(OWNER)[0].asJsonObject["serial"].asString
        row()!!.findViewById<View>(R.id.content_view).performClick()
        assertTrue(waitUntil { dialogTexts().any { it.contains(serial) } })
        assertTrue(server.purchases(OWNER)[0].asJsonObject["isUsed"].asBoolean)
        ShadowDialog.getLatestDialog().dismiss()
        row()!!.findViewById<View>(R.id.content_view).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog().isShowing && dialogTexts().any { it.contains(serial) } })
    }

    @Test
    fun tierShowsTheMembersTierAndBenefits() {
        val home = launch(signIn(OWNER, "pass1234"))
        home.intentTierMember()
        val tier = launch(nextIntent()!!)
        assertEquals(TierMemberActivity::class.java, tier.javaClass)
        val crown = tier.findViewById<TextView>(R.id.tv_crown)
        assertTrue(waitUntil { crown.text.toString() == string(R.string.tier_txt_member_reward) })
        assertEquals("Aina Rahman", tier.findViewById<TextView>(R.id.tv_name).text.toString())
        val benefits = tier.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitUntil { texts(benefits).contains("Member birthday treat") })
        assertTrue(texts(benefits).none { it.contains("Gold") })
    }
}
