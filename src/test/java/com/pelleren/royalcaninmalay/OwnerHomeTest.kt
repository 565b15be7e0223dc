package com.pelleren.royalcaninmalay

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.pelleren.royalcaninmalay.ui.login.LoginActivity
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The owner's home: the rewards dashboard with its tier header, and its taps. */
class OwnerHomeTest : AppTest() {

    companion object {
        /** Signs in through LoginActivity as the app does and returns the home screen it reaches. */
        fun signIn(mobile: String = "0123456789", password: String = "pass1234"): Activity {
            val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            edit(login.findViewById(R.id.edt_mobile_no))!!.setText(mobile)
            edit(login.findViewById(R.id.edt_password))!!.setText(password)
            login.findViewById<View>(R.id.btn_sign_in).performClick()
            return follow(login)
        }

        private fun edit(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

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
        val main = signIn() as MainActivity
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
