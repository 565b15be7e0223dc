/*
 * Opens the marketplace campaign list for the petowner config through intentMarketList and
 * launches the intent that call queues. One test checks that the list shows only that config's
 * campaigns. It also checks that tapping one starts MarketDetailActivity with id 1150. The other
 * test reads the full campaign count straight from the server's API. It then checks that scrolling
 * to the end grows the adapter from a first page of 25 to at most 50.
 */
package com.pelleren.royalcaninmalay

import com.pelleren.royalcaninmalay.OwnerHomeTest.Companion.tap
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.intentMarketList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import java.net.URL

/** Browsing a campaign list: the list of its config, a campaign's detail, and the next page. */
class MarketListTest : AppTest() {

    @Test
    fun listShowsItsOwnCampaignsAndAnItemOpensItsDetail() {
        val main = signIn("60123456789", "pass1234")
        main.intentMarketList("campaign_royal_canin_marketplace_petowner", "Marketplace")
        val list = launch(nextIntent()!!)
        val screen = list.window.decorView
        assertTrue(waitUntil { texts(screen).containsAll(listOf("Marketplace", "Chew toy")) })
        // Titles that belong to other configs must not show in this list.
        assertFalse(texts(screen).any { it in listOf("Puppy nutrition week", "Royal Canin tote bag", "Pet care quiz") })
        tap(screen, "Chew toy")
        var next: android.content.Intent? = null
        assertTrue(waitUntil { next = nextIntent(); next != null })
        assertEquals(MarketDetailActivity::class.java.name, next!!.component!!.className)
        assertEquals("1150", next!!.getStringExtra(RouteUtils.keyId))
        val detail = launch(next!!)
        assertTrue(waitUntil { "Chew toy" in texts(detail.window.decorView) })
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        signIn("60123456789", "pass1234").intentMarketList("campaign_royal_canin_marketplace_petowner", "Marketplace")
        val recycler = launch(nextIntent()!!).findViewById<RecyclerView>(R.id.recyclerView)
        // Counts every campaign of the config by asking for top=1000. The test needs more than 25
        // so that a second page exists.
        val all = JsonParser.parseString(URL(server.url() + "api/campaign?top=1000&config=campaign_royal_canin_marketplace_petowner").readText()).asJsonArray.size()
        assertTrue(all > 25)
        // a short first page can show every row at once, and then the next page loads with no scroll
        assertTrue(waitUntil { recycler.adapter!!.itemCount >= 25 })
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        // With 25 rows per page, two pages give 50, or all rows when fewer than 50 exist. The
        // settle() and repeated check below make sure no third page follows.
        assertTrue(waitUntil { recycler.adapter!!.itemCount == minOf(all, 50) })
        settle()
        assertEquals(minOf(all, 50), recycler.adapter!!.itemCount)
    }
}
