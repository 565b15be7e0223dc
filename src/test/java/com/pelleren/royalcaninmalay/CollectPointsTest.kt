package com.pelleren.royalcaninmalay

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.ui.type_user.scan_code.ScannerOwnerActivity
import com.pelleren.royalcaninmalay.utils.RouteUtils
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 3.13: scanning a campaign QR (the collect-points jobs 3.11/3.12 are not yet here). */
class CollectPointsTest : AppTest() {

    companion object {
        const val OWNER = "60123456789"

        fun <T : View> find(root: View, type: Class<T>): T? {
            if (type.isInstance(root)) return type.cast(root)
            if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
            return null
        }

        /** The camera's part: the scanner view hands a decoded code to the result handler the screen set. */
        fun scan(screen: Activity, code: String) {
            val view = find(screen.window.decorView, ZXingScannerView::class.java)!!
            val field = ZXingScannerView::class.java.getDeclaredField("mResultHandler").apply { isAccessible = true }
            (field.get(view) as ZXingScannerView.ResultHandler).handleResult(Result(code, null, null, BarcodeFormat.QR_CODE))
            settle(200)
        }

        fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.let { texts(it.window!!.decorView) } ?: emptyList()

        fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
    }

    @Test
    fun scanningACampaignQrOpensItOrReturnsTheCode() {
        signIn(OWNER, "pass1234")
        val app = RuntimeEnvironment.getApplication()
        val open = launch(Intent(app, ScannerOwnerActivity::class.java))
        scan(open, "NOSUCHQR")
        assertTrue(waitUntil { dialogTexts().contains(string(R.string.scanner_fail_code_incorrect)) })
        scan(open, "CAMP101")
        var detail: Intent? = null
        assertTrue(waitUntil { nextIntent()?.also { detail = it } != null })
        assertEquals(MarketDetailActivity::class.java.name, detail!!.component!!.className)
        assertEquals("101", detail!!.getStringExtra(RouteUtils.keyId))

        val register = launch(Intent(app, ScannerOwnerActivity::class.java).putExtra(RouteUtils.keyData, "register"))
        scan(register, "OW0001")
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        assertEquals("OW0001", shadowOf(register).resultIntent.getStringExtra(RouteUtils.keyData))
    }
}
