package com.pelleren.royalcaninmalay

import com.pelleren.royalcaninmalay.OwnerHomeTest.Companion.tap
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.intentMarketList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import java.net.URL

/** Browsing a campaign list: its menu tabs, the list of each tab, and a campaign's detail. */
class MarketListTest : AppTest() {

    @Test
    fun menuTabFiltersTheListAndAnItemOpensItsDetail() {
        val main = signIn("60123456789", "pass1234")
        main.intentMarketList("campaign_royal_canin_marketplace_petowner", "Marketplace")
        val list = launch(nextIntent()!!)
        val screen = list.window.decorView
        assertTrue(waitUntil { texts(screen).containsAll(listOf("Marketplace", "All", "Pet owner rewards", "Puppy nutrition week")) })
        tap(screen, "Pet owner rewards")
        assertTrue(waitUntil { texts(screen).let { "Royal Canin tote bag" in it && "Puppy nutrition week" !in it } })
        tap(screen, "Royal Canin tote bag")
        var next: android.content.Intent? = null
        assertTrue(waitUntil { next = nextIntent(); next != null })
        assertEquals(MarketDetailActivity::class.java.name, next!!.component!!.className)
        assertEquals("102", next!!.getStringExtra(RouteUtils.keyId))
        val detail = launch(next!!)
        assertTrue(waitUntil { "A canvas tote bag sent to your address." in texts(detail.window.decorView) })
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        signIn("60123456789", "pass1234").intentMarketList("campaign_royal_canin_marketplace_petowner", "Marketplace")
        val recycler = launch(nextIntent()!!).findViewById<RecyclerView>(R.id.recyclerView)
        val all = JsonParser.parseString(URL(server.url() + "api/campaign?top=1000").readText()).asJsonArray.size()
        assertTrue(all > 25)
        // a short first page can show every row at once, and then the next page loads with no scroll
        assertTrue(waitUntil { recycler.adapter!!.itemCount >= 25 })
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        assertTrue(waitUntil { recycler.adapter!!.itemCount == minOf(all, 50) })
        settle()
        assertEquals(minOf(all, 50), recycler.adapter!!.itemCount)
    }
}
