package com.pelleren.royalcaninmalay

import android.app.Activity
import android.widget.TextView
import com.pelleren.royalcaninmalay.OwnerHomeTest.Companion.tap
import com.pelleren.royalcaninmalay.utils.intentMarketDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Viewing a reward and redeeming it, with the checks the redeem button makes. */
class RedeemTest : AppTest() {

    private fun openDetail(id: String): Activity {
        val main = signIn("60123456789", "pass1234")
        main.intentMarketDetail(id)
        val detail = launch(nextIntent()!!)
        assertTrue(waitUntil { texts(detail.window.decorView).isNotEmpty() })
        settle()
        return detail
    }

    private fun redeem(detail: Activity) {
        detail.findViewById<TextView>(R.id.btn_redeem).performClick()
        settle()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, detail.getString(R.string.action_confirm))
    }

    @Test
    fun redeemShowsCodeAndDeductsPoints() {
        val detail = openDetail("101")
        redeem(detail)
        assertTrue(waitUntil { server.points("60123456789") == 900L })
        val serial = server.purchases("60123456789")!!.last().asJsonObject.get("serial").asString
        assertTrue(waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).any { serial in it } })
        assertTrue(waitUntil { texts(detail.window.decorView).contains("900") })
    }
}
