/*
 * Signs in as the pet owner and checks the rewards dashboard in MainActivity: the tier header, the
 * points with a thousands separator, and the rewards rows. Taps go through tap or tapImageBeside.
 * tap lives in the companion so other test classes can reuse it. tapImageBeside climbs from a
 * row's text to the ancestor that holds R.id.img. The dashboard's RecyclerView is found by walking
 * the view tree for a DashboardRotateViewHolder and taking its parent. It is then scrolled so the
 * lower rows bind.
 */
package com.pelleren.royalcaninmalay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.ui.type_user.free_sampling.FreeSampingActivity
import com.pelleren.royalcaninmalay.ui.market_list.MarketListActivity
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardRotateViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardSmallViewHolder
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The owner's home: the rewards dashboard with its tier header, and its taps. */
class OwnerHomeTest : AppTest() {

    companion object {
        /** Taps the shown view with [text] (or its first clickable parent). */
        fun tap(root: View, text: String) {
            // Depth-first search for the first shown TextView whose text equals text exactly.
            // Hidden subtrees are skipped as a whole.
            fun find(v: View): View? = when {
                !v.isShown -> null
                v is TextView && v.text.toString() == text -> v
                v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            var v: View? = find(root) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
            // Row text is usually not clickable itself, so the search climbs to the nearest
            // clickable ancestor. v!! throws if there is none.
            while (v != null && !v.isClickable) v = v.parent as? View
            v!!.performClick()
        }
    }

    /** Taps the R.id.img of the item that shows [text]. */
    private fun tapImageBeside(root: View, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // An absent text, or no ancestor holding R.id.img, ends in a NullPointerException at v!!.
        var v: View? = find(root)
        // findViewById searches a view and its descendants, so the climb stops at the first
        // ancestor whose subtree holds R.id.img, the row's item view.
        while (v != null && v.findViewById<View>(R.id.img) == null) v = v.parent as? View
        v!!.findViewById<View>(R.id.img).performClick()
    }

    @Test
    fun dashboardShowsRewardsAndTierAndOpensCampaign() {
        val main = signIn("60123456789", "pass1234") as MainActivity
        assertTrue(waitUntil { texts(main.window.decorView).contains("Pet bowl voucher") })
        val shown = texts(main.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Member", "1200 points", "Royal Canin tote bag", "Rewards")))
        // 1200 points is shown as "1,200" in the header field.
        assertEquals("1,200", main.findViewById<TextView>(R.id.text_view_point).text.toString())
        tapImageBeside(main.window.decorView, "Pet bowl voucher")
        var next: android.content.Intent? = null
        assertTrue(waitUntil { next = nextIntent(); next != null })
        assertEquals(MarketDetailActivity::class.java.name, next!!.component!!.className)
        assertEquals("101", next!!.getStringExtra(com.pelleren.royalcaninmalay.utils.RouteUtils.keyId))

        // Collects the holders of attached children of each RecyclerView in the tree. A
        // RecyclerView stops the recursion, so lists nested inside one are not entered.
        fun holders(v: View): List<RecyclerView.ViewHolder> = when (v) {
            is RecyclerView -> (0 until v.childCount).map { v.getChildViewHolder(v.getChildAt(it)) }
            is ViewGroup -> (0 until v.childCount).flatMap { holders(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The rotating campaign row's parent is the dashboard list itself.
        val rewards = holders(main.window.decorView).first { it is DashboardRotateViewHolder }.itemView.parent as RecyclerView
        rewards.scrollToPosition(2) // the free samples banner and the marketplace item, below the rotating campaigns
        settle()
        tapImageBeside(rewards, "Marketplace")
        // The intent is read without waitUntil, so the start must already be queued when the tap
        // returns.
        next = nextIntent()!!
        assertEquals(MarketListActivity::class.java.name to "campaign_royal_canin_marketplace_petowner",
            next!!.component!!.className to next!!.getStringExtra(com.pelleren.royalcaninmalay.utils.RouteUtils.keyConfig))
        // The first small-item holder is taken to be the free samples banner that the scroll
        // brought into view.
        holders(rewards).filterIsInstance<DashboardSmallViewHolder>().first().itemView.findViewById<View>(R.id.img).performClick()
        assertEquals(FreeSampingActivity::class.java.name, nextIntent()!!.component!!.className)
    }
}
