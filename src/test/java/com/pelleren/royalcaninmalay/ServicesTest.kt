/*
 * Covers two owner services reached after sign-in: the store list, which is filtered by zone and
 * can dial a store, and the free-sample list, which opens a reward detail. Each test drains the
 * intents left over from sign-in, so that follow and nextIntent only see what the test itself
 * triggers.
 */
package com.pelleren.royalcaninmalay

import android.Manifest
import android.content.Intent
import android.view.View
import com.pelleren.royalcaninmalay.ProfileTest.Companion.popup
import com.pelleren.royalcaninmalay.ProfileTest.Companion.shows
import com.pelleren.royalcaninmalay.ProfileTest.Companion.tap
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.ui.type_user.store.StoreListActivity
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.intentFreeSamping
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ServicesTest : AppTest() {

    @Test
    fun storeListByZoneAndCall() {
        val main = signIn("60123456789", "pass1234")
        settle()
        // The empty loop consumes queued intents until none are left.
        while (nextIntent() != null) Unit
        tap(main.window.decorView, main.getString(R.string.drawer_owner_menu_store_list))
        val stores = follow(main)
        assertEquals(StoreListActivity::class.java, stores.javaClass)
        val root = stores.window.decorView
        // The first list includes stores from several zones but not the clinic, which is excluded
        // from this list.
        shows(stores, "Happy Paws Pet Shop")
        assertTrue(texts(root).contains("Penang Pet Corner"))
        assertFalse(texts(root).contains("City Vet Clinic"))
        assertTrue(texts(root).contains("Muara Pet Store"))

        // Picking the Penang zone must narrow the list to that zone's stores.
        root.findViewById<View>(R.id.view_selected).performClick()
        tap(popup(), "Penang")
        settle()
        assertTrue(texts(root).contains("Penang Pet Corner"))
        assertFalse(texts(root).contains("Happy Paws Pet Shop"))

        // The call permission is granted first so that tapping a phone number goes ahead; the
        // intent produced is ACTION_DIAL with a tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(root, "0422224444")
        settle()
        val call = nextIntent()!!
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:0422224444", call.dataString)
    }

    @Test
    fun freeSamplesListAndDetail() {
        val main = signIn("60123456789", "pass1234")
        settle()
        while (nextIntent() != null) Unit
        main.intentFreeSamping()
        val samples = follow(main)
        val root = samples.window.decorView
        shows(samples, "Free kitten sample")
        // Taps the row text that contains the sample's name, since the visible text may hold more
        // than the name.
        tap(root, texts(root).first { it.contains("Free kitten sample") })
        val detail = nextIntent()!!
        assertEquals(MarketDetailActivity::class.java.name, detail.component!!.className)
        // The detail is opened with the campaign id as an extra under RouteUtils.keyId.
        assertEquals("106", detail.getStringExtra(RouteUtils.keyId))
    }
}
