/*
 * Drives the shop-side screens under Robolectric and checks what they show and how the balances
 * held by server change. Each test signs in with signInAs and reaches a screen with open, which
 * taps a home menu label, waits for the intent that tap starts and launches it. The test then acts
 * through the companion helpers: tap and find locate views by their text, scan hands a code to the
 * scanner view as a decoded frame would, edit fills the custom text fields, and assertShows and
 * dialogTexts read the screen or the newest dialog. Balance checks compare server.points before
 * and after an action, not absolute values.
 */
package com.pelleren.royalcaninmalay

import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.post
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.token
import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.zxing.Result
import com.pelleren.royalcaninmalay.ui.history.HistoryActivity
import com.pelleren.royalcaninmalay.ui.type_shop.main.MainShopActivity
import com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.ResultScanProductActivity
import com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.ScannerShopActivity
import com.pelleren.royalcaninmalay.ui.type_shop.transfer.activity.PreviewTransferPointsActivity
import com.pelleren.royalcaninmalay.ui.type_shop.transfer.activity.TransferPointsActivity
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ShopTest : AppTest() {

    companion object {
        /**
         * Mobile numbers in the 60-prefixed form, used to sign in and as keys into server.points;
         * the transfer tests expect OWNER's balance to rise when the shop sends points to OW0001.
         */
        const val SHOP = "60198765432"
        const val OWNER = "60123456789"

        /** Signs in with the shared helper, the camera allowed, and lets the home screen load. */
        fun signInAs(mobile: String, password: String): Activity {
            // Granted before sign-in, so screens that check the camera permission find it already
            // given.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            return signIn(mobile, password).also { settle() }
        }

        /**
         * Depth-first: a view is tested before its children, children go in index order, and the
         * first match is returned, or null when none matches.
         */
        fun find(root: View, match: (View) -> Boolean): View? {
            if (match(root)) return root
            if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
            return null
        }

        /** Taps the clickable view holding [text] (the text view or its nearest clickable parent). */
        fun tap(root: View, text: String) {
            // Only a shown TextView whose whole text equals [text] counts; when none does, the
            // error lists every text found instead.
            var v: View? = find(root) { it is TextView && it.text.toString() == text && it.isShown }
                ?: error("no '$text' in ${texts(root)}")
            // Labels often have no listener of their own, so the loop climbs to the nearest
            // ancestor that has one; above the top view the parent is no View, v turns null and
            // the !! below throws.
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v!!.performClick()
        }

        /** Opens a home menu item and starts the screen it asks for. */
        fun open(home: Activity, item: String): Activity {
            assertShows(home, item)
            tap(home.window.decorView, item)
            var next: android.content.Intent? = null
            // next keeps the last intent polled, which is the one with a component once the wait
            // succeeds.
            assertTrue(waitUntil { nextIntent()?.also { next = it }?.component != null })
            return launch(next!!).also { settle() }
        }

        /** The camera's stand-in: hands a decoded code to the scanner view's result handler, as a preview frame would. */
        fun scan(screen: Activity, code: String) {
            val view = find(screen.window.decorView) { it is ZXingScannerView } as ZXingScannerView
            // Reads the private mResultHandler field, where the scanner view keeps the handler it
            // reports results to.
            val field = ZXingScannerView::class.java.getDeclaredField("mResultHandler").apply { isAccessible = true }
            val handler = field.get(view) as ZXingScannerView.ResultHandler
            // The library clears this field before it delivers a decoded frame, so it is cleared
            // here too; a later scan works only once the screen has set a handler again, otherwise
            // the cast above fails on null.
            field.set(view, null)
            // Only the text is filled; raw bytes, result points and barcode format are null.
            handler.handleResult(Result(code, null, null, null))
            settle(800)
        }

        /** Waits until [screen] shows all of [shown]. */
        fun assertShows(screen: Activity, vararg shown: String) =
            assertTrue("${shown.toList()} not in ${texts(screen.window.decorView)}", waitUntil { texts(screen.window.decorView).containsAll(shown.toList()) })

        /**
         * Only the newest dialog counts, and only while it shows, so a dismissed dialog gives an
         * empty list rather than its old text.
         */
        fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.let { texts(it.window!!.decorView) } ?: emptyList()

        fun edit(screen: Activity, id: Int, text: String) = when (val v = screen.findViewById<View>(id)) {
            is AppEditTextPhoneAnimation -> v.edt!!.setText(text)
            else -> (v as AppEditTextAnimation).edt!!.setText(text)
        }
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun homeShowsShopMenuPointsAndBadge() {
        val home = signInAs(SHOP, "shop1234")
        assertEquals(MainShopActivity::class.java, home.javaClass)
        assertShows(home, "Scan product", "Customer code", "Transfer points")
        // Expects grouping separators, e.g. 12345 points as "12,345" under an English default
        // locale; waitUntil lets a balance that arrives after the first settle still pass.
        assertTrue(waitUntil { text(home, R.id.text_view_point) == "%,d".format(server.points(SHOP)) })
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.notification_badge).visibility)
    }

    @Test
    fun breederAndVetHomesShowTheirOwnMenus() {
        val breeder = signInAs("60111222333", "farm1234")
        assertShows(breeder, "Highland Kennels", "Shop code BR0001", "Rewards")
        assertFalse(texts(breeder.window.decorView).contains("Transfer points"))
        val vet = signInAs("60133444555", "vet12345")
        assertShows(vet, "City Vet Clinic", "Vet code VT0001", "Transfer points")
        assertFalse(texts(vet.window.decorView).contains("Customer code"))
    }

    @Test
    fun scanProductsCreditsShopAndReportsUsedCode() {
        val before = server.points(SHOP)
        val scanner = open(signInAs(SHOP, "shop1234"), "Scan product")
        assertEquals(ScannerShopActivity::class.java, scanner.javaClass)
        scan(scanner, "RCQR0001")
        scanner.findViewById<View>(R.id.btn_add_qr).performClick()
        settle()
        scan(scanner, "RCQR0003")
        scanner.findViewById<View>(R.id.btn_continue).performClick()
        var next: android.content.Intent? = null
        assertTrue(waitUntil { nextIntent()?.also { next = it }?.component != null })
        val result = launch(next!!).also { settle() }
        assertEquals(ResultScanProductActivity::class.java, result.javaClass)
        // 70 is the sum of the two rows, 30 for RCQR0001 plus 40 for RCQR0003, and the shop's
        // balance must rise by the same 70.
        assertEquals("70", text(result, R.id.tv_point))
        assertTrue(texts(result.window.decorView).containsAll(listOf("RCQR0001", "+30 points", "RCQR0003", "+40 points")))
        assertEquals(before + 70, server.points(SHOP))

        // Scans again on the same scanner activity: the already credited RCQR0001 must give 0
        // points and leave the balance at before + 70.
        scan(scanner, "RCQR0001")
        scanner.findViewById<View>(R.id.btn_continue).performClick()
        assertTrue(waitUntil { nextIntent()?.also { next = it }?.component != null })
        val again = launch(next!!).also { settle() }
        assertEquals("0", text(again, R.id.tv_point))
        assertTrue(texts(again.window.decorView).contains("This code has already been used"))
        assertEquals(before + 70, server.points(SHOP))
    }

    @Test
    fun scanRefusesTheSameCodeTwiceInOneList() {
        val scanner = open(signInAs(SHOP, "shop1234"), "Scan product")
        scan(scanner, "RCQR0004")
        scanner.findViewById<View>(R.id.btn_add_qr).performClick()
        settle()
        scan(scanner, "RCQR0004")
        scanner.findViewById<View>(R.id.btn_continue).performClick()
        settle()
        assertTrue(dialogTexts().contains("This code is already in the list"))
        assertNull(nextIntent())
    }

    @Test
    fun aListTakesFiveCodes() {
        val scanner = open(signInAs(SHOP, "shop1234"), "Scan product")
        val add = scanner.findViewById<View>(R.id.btn_add_qr)
        repeat(3) { add.performClick() }
        settle()
        scan(scanner, "RCQR0002")
        assertEquals(View.VISIBLE, add.visibility)
        add.performClick()
        settle()
        assertEquals(View.GONE, add.visibility)
    }

    @Test
    fun scanCustomerCodeRedeemsItOnce() {
        val scanner = open(signInAs(SHOP, "shop1234"), "Customer code")
        scan(scanner, "CC0001")
        assertTrue(waitUntil { dialogTexts().contains("RM10 discount") })
        // The dialog is dismissed and the screen given time before the second scan, because
        // dialogTexts reads only the newest showing dialog, so the RM10 dialog must not still be
        // the one it finds.
        ShadowDialog.getLatestDialog().dismiss()
        settle(1200)
        scan(scanner, "CC0001")
        assertTrue(waitUntil { dialogTexts().contains("This code has already been used") })
    }

    @Test
    fun scanUnknownCustomerCodeShowsError() {
        val scanner = open(signInAs(SHOP, "shop1234"), "Customer code")
        scan(scanner, "NOPE")
        assertTrue(waitUntil { dialogTexts().contains("The code is incorrect") })
    }

    @Test
    fun transferPointsMovesThemToTheCustomer() {
        val shop = server.points(SHOP)
        val owner = server.points(OWNER)
        val form = open(signInAs(SHOP, "shop1234"), "Transfer points")
        assertEquals(TransferPointsActivity::class.java, form.javaClass)
        edit(form, R.id.edt_refcode, "OW0001")
        edit(form, R.id.edt_points, "100")
        form.findViewById<View>(R.id.btn_next).performClick()
        var next: android.content.Intent? = null
        assertTrue(waitUntil { nextIntent()?.also { next = it }?.component != null })
        val preview = launch(next!!).also { settle() }
        assertEquals(PreviewTransferPointsActivity::class.java, preview.javaClass)
        assertEquals("Aina Rahman", text(preview, R.id.tv_shop_receive_name))
        assertEquals("100", text(preview, R.id.tv_point))
        preview.findViewById<View>(R.id.btn_confirm).performClick()
        // Any dialog ends the wait; its text is not checked, only the balances that follow.
        assertTrue(waitUntil { dialogTexts().isNotEmpty() })
        assertEquals(shop - 100, server.points(SHOP))
        assertEquals(owner + 100, server.points(OWNER))
    }

    @Test
    fun transferRefusesMorePointsThanTheShopHolds() {
        val form = open(signInAs(SHOP, "shop1234"), "Transfer points")
        // Read just before the form is filled, so shop + 1 asks for one point over the balance;
        // e.g. holding 500, the form asks for 501.
        val shop = server.points(SHOP)
        edit(form, R.id.edt_refcode, "OW0001")
        edit(form, R.id.edt_points, (shop + 1).toString())
        form.findViewById<View>(R.id.btn_next).performClick()
        settle()
        assertTrue(dialogTexts().contains("Not enough points"))
        assertNull(nextIntent())
        assertEquals(shop, server.points(SHOP))
    }

    @Test
    fun transferToAnUnknownCodeIsRefusedByTheServer() {
        val form = open(signInAs(SHOP, "shop1234"), "Transfer points")
        edit(form, R.id.edt_refcode, "ZZ9999")
        edit(form, R.id.edt_points, "10")
        form.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(waitUntil { dialogTexts().contains("Invalid shop code") })
        assertNull(nextIntent())
    }

    @Test
    fun historyShowsTheShopsTransfers() {
        // Sends a 25-point transfer through the API before sign-in, so the history has an entry to
        // list.
        post("modules/royalcanin/main/transfer_points", token(SHOP, "shop1234"), "refusercode" to "OW0001", "points" to "25")

        val history = open(signInAs(SHOP, "shop1234"), "History")
        assertEquals(HistoryActivity::class.java, history.javaClass)
        val tabs = history.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab)
        assertEquals(3, tabs.tabCount)
        // The third tab, index 2, is expected to list transfers as the recipient code and a
        // negative amount.
        tabs.getTabAt(2)!!.select()
        assertShows(history, "Transferred to OW0001", "- 25 points")
    }
}
