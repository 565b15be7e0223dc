package com.pelleren.royalcaninmalay

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.ui.type_user.get_point.activity.PreviewCollectPointActivity
import com.pelleren.royalcaninmalay.ui.type_user.get_point.activity.ResultCollectPointActivity
import com.pelleren.royalcaninmalay.ui.type_user.get_point.activity.ScannerCollectPointActivity
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import com.pelleren.royalcaninmalay.ui.type_user.scan_code.ScannerOwnerActivity
import com.pelleren.royalcaninmalay.ui.login.MenuLoginActivity
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation
import com.pelleren.sdk.utils.widget.edittext.EditTextPasswordAnimation
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Jobs 3.11-3.13: collecting points by scanning a pack, and scanning a campaign QR. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CollectPointsTest : AppTest() {

    companion object {
        const val OWNER = "60123456789"
        const val SHOP = "60198765432"

        /** Signs in through the app's login screens; answers the home screen's intent. */
        fun signIn(mobile: String, password: String): Intent {
            val menu = Robolectric.buildActivity(MenuLoginActivity::class.java).setup().get()
            menu.findViewById<View>(R.id.btn_sign_in).performClick()
            val login = launch(nextIntent()!!)
            login.findViewById<AppEditTextPhoneAnimation>(R.id.edt_mobile_no).edt!!.setText("0" + mobile.substring(2))
            login.findViewById<EditTextPasswordAnimation>(R.id.edt_password).edt!!.setText(password)
            login.findViewById<View>(R.id.btn_sign_in).performClick()
            var home: Intent? = null
            check(waitUntil { nextIntent()?.also { home = it } != null }) { "sign-in reached no screen" }
            return home!!
        }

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

        /** Scans (or types) [code] on a scanner step and taps next; answers the intent the step leads to. */
        fun step(scanner: Activity, code: String, typed: Boolean = false): Intent? {
            if (typed) scanner.findViewById<AppEditTextAnimation>(R.id.edt_code).setEdtText(code) else scan(scanner, code)
            scanner.findViewById<View>(R.id.btn_next).performClick()
            var next: Intent? = null
            waitUntil { nextIntent()?.also { next = it } != null || dialogTexts().isNotEmpty() }
            return next
        }

        /** A QR step then its barcode step, from the QR scanner; answers the intent the pair leads to. */
        fun pair(qrScanner: Activity, qr: String, barcode: String): Intent? {
            val bar = step(qrScanner, qr)!!
            assertEquals("TYPE_COLLECT_BAR", bar.getStringExtra(RouteUtils.keyScanType))
            return step(launch(bar), barcode)
        }
    }

    @Test
    fun a_collectPointsByScanningPacks() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val before = server.points(OWNER)
        val shopBefore = server.points(SHOP)
        val home: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java, signIn(OWNER, "pass1234")).setup()
        settle()
        home.get().findViewById<View>(R.id.btn_start_collect).performClick()
        val qrStep = nextIntent()!!
        assertEquals(ScannerCollectPointActivity::class.java.name, qrStep.component!!.className)

        val toPreview = pair(launch(qrStep), "RCQR0001", "3182550702000")!!
        assertEquals(PreviewCollectPointActivity::class.java.name, toPreview.component!!.className)
        val preview = launch(toPreview)
        settle()
        preview.findViewById<View>(R.id.txt_scan_more).performClick()
        assertEquals(null, pair(launch(nextIntent()!!), "RCQR0003", "3182550711002"))
        settle()
        assertTrue(preview.findViewById<TextView>(R.id.tv_collect_point).text.contains("250"))

        preview.findViewById<View>(R.id.img_capture).performClick()
        val scanShop = shadowOf(preview).nextStartedActivityForResult
        val owner = launch(scanShop.intent)
        scan(owner, "SH0001")
        assertTrue(owner.isFinishing)
        shadowOf(preview).receiveResult(scanShop.intent, Activity.RESULT_OK, shadowOf(owner).resultIntent)
        assertTrue(waitUntil { preview.findViewById<TextView>(R.id.txt_shop).text.toString() == "Happy Paws Pet Shop" })

        preview.findViewById<View>(R.id.btn_submit).performClick()
        var result: Intent? = null
        assertTrue(waitUntil { nextIntent()?.also { result = it } != null })
        assertEquals(ResultCollectPointActivity::class.java.name, result!!.component!!.className)
        val shown = texts(launch(result!!).window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("250") })
        assertTrue(shown.toString(), shown.contains(string(R.string.app_history_txt_first)))
        assertEquals(before + 250 + 20, server.points(OWNER)) // 20 more on the owner's first collection
        assertEquals(shopBefore + 20, server.points(SHOP))

        home.pause().resume()
        val points = home.get().findViewById<TextView>(R.id.text_view_point)
        assertTrue(waitUntil { points.text.toString() == "%,d".format(server.points(OWNER)) })
    }

    @Test
    fun b_invalidUsedOrMismatchedCodesAreRefused() {
        signIn(OWNER, "pass1234")
        val qr = launch(Intent(RuntimeEnvironment.getApplication(), ScannerCollectPointActivity::class.java)
            .putExtra(RouteUtils.keyScanType, "TYPE_COLLECT_QR"))
        assertEquals(null, step(qr, "RCQR9999", typed = true))
        assertTrue(dialogTexts().contains(string(R.string.get_points_error_s1_qr_not_found)))
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(null, step(qr, "RCQR0001"))
        assertTrue(dialogTexts().contains(string(R.string.get_points_error_s1_qr_used)))
        ShadowDialog.getLatestDialog().dismiss()

        val bar = launch(step(qr, "RCQR0002")!!)
        assertEquals(null, step(bar, "3182550711002"))
        assertTrue(dialogTexts().contains(string(R.string.get_points_error_s2_bc_not_match)))
        assertTrue(!bar.isFinishing)
    }

    @Test
    fun c_scanningACampaignQrOpensItOrReturnsTheCode() {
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
