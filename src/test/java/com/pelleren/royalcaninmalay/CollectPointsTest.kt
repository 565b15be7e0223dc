/*
 * Drives the owner's point-collection flow through the real screens against the test server,
 * checking routing, error dialogs and point balances. The camera is simulated by handing codes
 * straight to the scanner view's result handler, and the latest dialog's texts are read back.
 * Server state is set up with raw POSTs made as another client would. Each scanner step waits
 * until the app either starts a screen or shows a dialog, so tests check nextIntent() first and
 * then dialogTexts(). Point checks compare the server's balances before and after.
 */
package com.pelleren.royalcaninmalay

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.pelleren.royalcaninmalay.OwnerHomeTest.Companion.tap
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.ui.type_user.get_point.activity.PreviewCollectPointActivity
import com.pelleren.royalcaninmalay.ui.type_user.get_point.activity.ResultCollectPointActivity
import com.pelleren.royalcaninmalay.ui.type_user.get_point.activity.ScannerCollectPointActivity
import com.pelleren.royalcaninmalay.ui.type_user.scan_code.ScannerOwnerActivity
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Jobs 3.11-3.13: collecting points by scanning a pack (QR, then its barcode), and scanning a campaign QR. */
class CollectPointsTest : AppTest() {

    /**
     * Mobile numbers of an owner and a shop account on the test server, in the 60-prefixed form
     * that signIn turns into a local number.
     */
    companion object {
        const val OWNER = "60123456789"
        const val SHOP = "60198765432"

        /**
         * Depth-first search that returns the first view of the given type, the root included, or
         * null.
         */
        fun <T : View> find(root: View, type: Class<T>): T? {
            if (type.isInstance(root)) return type.cast(root)
            if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
            return null
        }

        /** The camera's part: the scanner view hands a decoded code to the result handler the screen set. */
        fun scan(screen: Activity, code: String) {
            // The !! fails the test when the screen has no scanner view.
            val view = find(screen.window.decorView, ZXingScannerView::class.java)!!
            // Reads, through a private field, the handler the screen registered, so a code can be
            // delivered without any camera frames.
            val field = ZXingScannerView::class.java.getDeclaredField("mResultHandler").apply { isAccessible = true }
            (field.get(view) as ZXingScannerView.ResultHandler).handleResult(Result(code, null, null, BarcodeFormat.QR_CODE))
            // Gives the handler's follow-up work, such as requests, dialogs and navigation, 200 ms
            // to run.
            settle(200)
        }

        /**
         * Empty when there is no dialog or the latest one is dismissed, so callers can poll it.
         */
        fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.let { texts(it.window!!.decorView) } ?: emptyList()

        fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

        /** Test set-up only: a call to the stand-in as another client would make it; answers the body. */
        fun post(path: String, token: String?, vararg params: Pair<String, String>): String {
            val c = URL(server.url() + path).openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            // Sends the token in the Authorization header with a "token " prefix; a null token
            // sends no header.
            token?.let { c.setRequestProperty("Authorization", "token $it") }
            // Form-encodes each value, while keys go raw, so "transactions[]" keeps its brackets.
            c.outputStream.use { o -> o.write(params.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray()) }
            // Reading inputStream throws on an error status, so a failed set-up call fails the
            // test instead of returning an error body.
            return c.inputStream.use { String(it.readBytes()) }
        }

        /**
         * Logs in through the raw API and returns the answer's token field; fails when the answer
         * has no token.
         */
        fun token(mobile: String, password: String): String =
            JsonParser.parseString(post("api/auth/login_username", null, "username" to mobile, "password" to password))
                .asJsonObject["token"].asString

        /** Scans (or types) [code] on a scanner step and taps next; answers the screen the step asks for, if any. */
        fun step(scanner: Activity, code: String, typed: Boolean = false): Intent? {
            // With typed, the code goes into the text field instead of coming through the camera.
            if (typed) scanner.findViewById<AppEditTextAnimation>(R.id.edt_code).setEdtText(code) else scan(scanner, code)
            scanner.findViewById<View>(R.id.btn_next).performClick()
            var next: Intent? = null
            // Waits for a started screen, which is captured in next, or a shown dialog; when
            // neither comes within 30 s, the step returns null.
            waitUntil { nextIntent()?.also { next = it } != null || dialogTexts().isNotEmpty() }
            return next
        }

        /** A pack's QR then its barcode, from a QR scanner; answers the screen the pair leads to, if any. */
        fun pair(qrScanner: Activity, qr: String, barcode: String): Intent? {
            // The !! fails here when a QR leads to no screen.
            val bar = step(qrScanner, qr)!!
            // The QR step must route to the barcode scan, which the scan-type extra marks.
            assertEquals("TYPE_COLLECT_BAR", bar.getStringExtra(RouteUtils.keyScanType))
            // Null when the barcode step ends in a dialog or starts no screen.
            return step(launch(bar), barcode)
        }
    }

    @Test
    fun collectPointsByScanningPacks() {
        // Balances are read before anything happens, so the differences asserted below are exact.
        val before = server.points(OWNER)
        val shopBefore = server.points(SHOP)
        val home = signIn(OWNER, "pass1234")
        settle()
        // Drains the starts queued during sign-in, so later nextIntent() calls see only this
        // test's navigation.
        while (nextIntent() != null) Unit
        tap(home.window.decorView, string(R.string.main_owner_tab_get_points))
        // Reads the start button's label, so the tap works in any language.
        val start = home.findViewById<TextView>(R.id.btn_start_collect).text.toString()
        tap(home.window.decorView, start)
        // Tapping asks for the camera first; the permission request itself is queued as a started
        // intent.
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).lastRequestedPermission.requestedPermissions.single())
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextIntent()!!.action)
        assertEquals(null, nextIntent()) // the scanner waits for the camera permission
        // Answers the request as granted, after which the QR scanner is started.
        allowPermissions(home)
        val qrStep = nextIntent()!!
        assertEquals(ScannerCollectPointActivity::class.java.name, qrStep.component!!.className)

        // A QR with its matching barcode leads to the preview list.
        val toPreview = pair(launch(qrStep), "RCQR0001", "3182550702000")!!
        assertEquals(PreviewCollectPointActivity::class.java.name, toPreview.component!!.className)
        val preview = launch(toPreview)
        // "Scan more" opens a new QR scanner for another pack.
        preview.findViewById<View>(R.id.txt_scan_more).performClick()
        assertEquals(null, pair(launch(nextIntent()!!), "RCQR0003", "3182550711002")) // the open list takes the pair
        // Polls until the preview shows the combined points of both packs.
        assertTrue(waitUntil { preview.findViewById<TextView>(R.id.tv_collect_point).text.contains("250") })

        // The shop code comes from a second scanner started for a result, whose result intent is
        // handed back to the preview by hand.
        preview.findViewById<View>(R.id.img_capture).performClick()
        val scanShop = shadowOf(preview).nextStartedActivityForResult
        // Drops the next queued start, so later nextIntent() checks see only what follows.
        nextIntent()
        val shopScanner = launch(scanShop.intent)
        scan(shopScanner, "SH0001")
        shadowOf(preview).receiveResult(scanShop.intent, Activity.RESULT_OK, shadowOf(shopScanner).resultIntent)
        // The shop's name appears once the preview has looked up the scanned shop code.
        assertTrue(waitUntil { preview.findViewById<TextView>(R.id.txt_shop).text.toString() == "Happy Paws Pet Shop" })

        preview.findViewById<View>(R.id.btn_submit).performClick()
        var result: Intent? = null
        assertTrue(waitUntil { nextIntent()?.also { result = it } != null })
        assertEquals(ResultCollectPointActivity::class.java.name, result!!.component!!.className)
        val shown = launch(result!!).window.decorView
        // Waits for the result list to load; the texts are put into the failure message.
        assertTrue(texts(shown).toString(), waitUntil { texts(shown).any { it.startsWith("Kitten") } })
        // Exactly one first-collection line must appear, and the total must be 250 + 20 = 270.
        assertTrue(texts(shown).toString(), texts(shown).count { it.startsWith(string(R.string.app_history_txt_first)) } == 1
                && texts(shown).contains("Total points 270 points"))
        assertEquals(before + 250 + 20, server.points(OWNER)) // 20 more for the owner's first collection
        assertEquals(shopBefore + 2 * 10, server.points(SHOP)) // the shop's referral points for each pack

        // Pausing and resuming the home screen makes it show the new balance.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(home); callActivityOnResume(home) }
        val points = home.findViewById<TextView>(R.id.text_view_point)
        // Compares against the server's balance with digit grouping, e.g. 1270 as "1,270".
        assertTrue(waitUntil { points.text.toString() == "%,d".format(server.points(OWNER)) })
    }

    @Test
    fun aShopCodeMustBeAShopsAndNoCodeAsksFirst() {
        val app = RuntimeEnvironment.getApplication()
        // Granted up front, so the scanner starts without the permission round trip.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        signIn(OWNER, "pass1234")
        val before = server.points(OWNER)
        // Starts the QR scanner directly, with the scan type the app itself passes.
        val qr = launch(Intent(app, ScannerCollectPointActivity::class.java).putExtra(RouteUtils.keyScanType, "TYPE_COLLECT_QR"))
        val preview = launch(pair(qr, "RCQR0005", "3182550799001")!!)
        preview.findViewById<View>(R.id.img_capture).performClick()
        val scanCode = shadowOf(preview).nextStartedActivityForResult
        nextIntent()
        val scanner = launch(scanCode.intent)
        scan(scanner, "OW0001") // an owner's code, not a shop's
        shadowOf(preview).receiveResult(scanCode.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        // The preview refuses a non-shop code with a dialog and leaves the code field empty.
        assertTrue(waitUntil { dialogTexts().contains(string(R.string.get_points_invalid_refcode)) })
        assertEquals("", preview.findViewById<TextView>(R.id.edt_invite_code).text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        // Submitting with no shop code shows a dialog instead of sending.
        preview.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(waitUntil { dialogTexts().contains(string(R.string.get_points_error_refcode_notfound)) })
        tap(ShadowDialog.getLatestDialog().window!!.decorView, string(R.string.get_points_back))
        settle()
        assertEquals(null, nextIntent()) // back on the list: nothing was sent
        // No points were awarded.
        assertEquals(before, server.points(OWNER))
    }

    @Test
    fun invalidUsedOrMismatchedCodesAreRefused() {
        signIn(OWNER, "pass1234")
        val qr = launch(Intent(RuntimeEnvironment.getApplication(), ScannerCollectPointActivity::class.java)
            .putExtra(RouteUtils.keyScanType, "TYPE_COLLECT_QR"))
        // An unknown QR typed in ends with a dialog, not a screen.
        assertEquals(null, step(qr, "RCQR9999", typed = true))
        assertTrue(dialogTexts().contains(string(R.string.get_points_error_s1_qr_not_found)))
        ShadowDialog.getLatestDialog().dismiss()
        // A known QR opens its barcode step.
        val bar = launch(step(qr, "RCQR0002")!!)
        // This barcode doesn't match RCQR0002, so a dialog comes and the barcode screen stays
        // open.
        assertEquals(null, step(bar, "3182550711002"))
        assertTrue(dialogTexts().contains(string(R.string.get_points_error_s2_bc_not_match)))
        assertTrue(!bar.isFinishing)
        ShadowDialog.getLatestDialog().dismiss()
        // The shop spends this pair through the API first, so the owner's scan finds the QR
        // already used.
        post("modules/royalcanin/couponowner/process", token(SHOP, "shop1234"), "transactions[]" to "RCQR0004|3182550711002")
        assertEquals(null, step(qr, "RCQR0004"))
        assertTrue(dialogTexts().contains(string(R.string.get_points_error_s1_qr_used)))
    }

    @Test
    fun scanningACampaignQrOpensItOrReturnsTheCode() {
        signIn(OWNER, "pass1234")
        val app = RuntimeEnvironment.getApplication()
        val open = launch(Intent(app, ScannerOwnerActivity::class.java))
        // An unknown code shows the incorrect-code dialog and opens nothing.
        scan(open, "NOSUCHQR")
        assertTrue(waitUntil { dialogTexts().contains(string(R.string.scanner_fail_code_incorrect)) })
        // A campaign code opens the market detail screen with id "101", as asserted below.
        scan(open, "CAMP101")
        var detail: Intent? = null
        assertTrue(waitUntil { nextIntent()?.also { detail = it } != null })
        assertEquals(MarketDetailActivity::class.java.name, detail!!.component!!.className)
        assertEquals("101", detail!!.getStringExtra(RouteUtils.keyId))

        // With keyData "register", the scanner returns the scanned code as its result instead of
        // opening anything.
        val register = launch(Intent(app, ScannerOwnerActivity::class.java).putExtra(RouteUtils.keyData, "register"))
        scan(register, "OW0001")
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        assertEquals("OW0001", shadowOf(register).resultIntent.getStringExtra(RouteUtils.keyData))
    }
}
