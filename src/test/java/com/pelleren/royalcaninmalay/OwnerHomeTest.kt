package com.pelleren.royalcaninmalay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The owner's home: the rewards dashboard with its tier header, and its taps. */
class OwnerHomeTest : AppTest() {

    companion object {
        /** Taps the shown view with [text] (or its first clickable parent). */
        fun tap(root: View, text: String) {
            fun find(v: View): View? = when {
                !v.isShown -> null
                v is TextView && v.text.toString() == text -> v
                v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            var v: View? = find(root) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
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
        var v: View? = find(root)
        while (v != null && v.findViewById<View>(R.id.img) == null) v = v.parent as? View
        v!!.findViewById<View>(R.id.img).performClick()
    }

    @Test
    fun dashboardShowsRewardsAndTierAndOpensCampaign() {
        val main = signIn("60123456789", "pass1234") as MainActivity
        assertTrue(waitUntil { texts(main.window.decorView).contains("Pet bowl voucher") })
        val shown = texts(main.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Member", "1200 points", "Royal Canin tote bag", "Rewards")))
        assertEquals("1,200", main.findViewById<TextView>(R.id.text_view_point).text.toString())
        tapImageBeside(main.window.decorView, "Pet bowl voucher")
        var next: android.content.Intent? = null
        assertTrue(waitUntil { next = nextIntent(); next != null })
        assertEquals(MarketDetailActivity::class.java.name, next!!.component!!.className)
        assertEquals("101", next!!.getStringExtra(com.pelleren.royalcaninmalay.utils.RouteUtils.keyId))
    }
}
