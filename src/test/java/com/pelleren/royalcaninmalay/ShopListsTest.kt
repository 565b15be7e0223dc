/*
 * Tests the rewards and list screens reached from a shop or breeder home menu. Helpers from
 * ShopTest sign in and open a menu item. startNext launches the next screen the app started, and
 * tapRow and tapItem click a specific view inside the row showing a given text. Points and
 * purchases are checked on the server, and ids are checked through the intent extra the detail
 * screen received. The list loop closes each list before opening the next, so every open starts
 * from the home screen.
 */
package com.pelleren.royalcaninmalay

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.ShopTest.Companion.SHOP
import com.pelleren.royalcaninmalay.ShopTest.Companion.assertShows
import com.pelleren.royalcaninmalay.ShopTest.Companion.dialogTexts
import com.pelleren.royalcaninmalay.ShopTest.Companion.open
import com.pelleren.royalcaninmalay.ShopTest.Companion.signInAs
import com.pelleren.royalcaninmalay.ShopTest.Companion.tap
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.ui.market_list.MarketListActivity
import com.pelleren.royalcaninmalay.ui.market_list.adapter.MarketListAdapter
import com.pelleren.royalcaninmalay.ui.type_shop.dashboard.DashboardShopActivity
import com.pelleren.royalcaninmalay.ui.new_promotion.NewPromotionActivity
import com.pelleren.royalcaninmalay.utils.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The shop's rewards and its lists (e-learning, discount, marketplace, news), from the shop menu. */
class ShopListsTest : AppTest() {

    /**
     * Each poll consumes one intent, and intents without a component are dropped, until one that
     * names an activity arrives; that one is launched and settled.
     */
    private fun startNext(): Activity {
        var next: Intent? = null
        assertTrue(waitUntil { nextIntent()?.also { next = it }?.component != null })
        return launch(next!!).also { settle() }
    }

    /** Taps the [id] view of the row that shows [text]. */
    private fun tapRow(screen: Activity, text: String, id: Int) {
        // Matches a shown TextView whose text equals the given text exactly and which has an
        // ancestor containing the id. If none matches, it fails with every text on screen, to make
        // mismatches easy to see.
        var v: View? = ShopTest.find(screen.window.decorView) { it is TextView && it.text.toString() == text && it.isShown
                && generateSequence(it.parent as? View) { p -> p.parent as? View }.any { p -> p.findViewById<View>(id) != null } }
            ?: error("no '$text' in ${texts(screen.window.decorView)}")
        // Climbs from the text to its nearest ancestor that holds the id, so the click lands on
        // that row's view rather than on another row's.
        while (v!!.findViewById<View>(id) == null) v = v.parent as View
        v.findViewById<View>(id).performClick()
    }

    @Test
    fun rewardRedeemsAndTakesTheShopsPoints() {
        // The shop's balance is read before signing in so the deduction can be measured.
        val before = server.points(SHOP)
        val rewards = open(signInAs(SHOP, "shop1234"), "Rewards")
        assertEquals(DashboardShopActivity::class.java, rewards.javaClass)
        assertShows(rewards, "Shop display kit")
        tapRow(rewards, "Shop display kit", R.id.content_view)
        val detail = startNext()
        assertEquals(MarketDetailActivity::class.java, detail.javaClass)
        assertShows(detail, "Shop display kit")
        detail.findViewById<View>(R.id.btn_redeem).performClick()
        settle()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, detail.getString(R.string.action_confirm))
        // This reward costs 1000 points, so a balance of 5000 must become 4000.
        assertTrue(waitUntil { server.points(SHOP) == before - 1000 })
        val purchase = server.purchases(SHOP)!!.last().asJsonObject
        assertEquals("109", purchase["id"].asString)
        assertTrue(waitUntil { purchase["serial"].asString in dialogTexts() })
    }

    @Test
    fun breederRewardsAreTheBreedersOwn() {
        // Signs in as a breeder, whose Rewards list must hold its own rewards and not the shop's.
        val rewards = open(signInAs("60111222333", "farm1234"), "Rewards")
        assertShows(rewards, "Whelping box kit")
        assertFalse(texts(rewards.window.decorView).contains("Shop display kit"))
    }

    /** Scrolls the list to the campaign named [name] and taps its [id] view. */
    private fun tapItem(list: Activity, name: String, id: Int) {
        val view = list.findViewById<RecyclerView>(R.id.recyclerView)
        // A lambda, so each call reads the adapter's current items; the list can change after it
        // loads.
        val items = { (view.adapter as MarketListAdapter).items }
        assertTrue(waitUntil { items().any { it.name == name } })
        val at = items().indexOfFirst { it.name == name }
        // Scrolls first, because findViewHolderForAdapterPosition returns null for a position that
        // has no bound view.
        view.scrollToPosition(at)
        settle()
        view.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(id).performClick()
    }

    @Test
    fun shopListsOpenTheirCampaigns() {
        val home = signInAs(SHOP, "shop1234")
        for ((item, shown, id) in listOf(Triple("E-learning", "Retail nutrition course", "110"),
                Triple("Marketplace", "Counter shelf stand", "112"))) {
            val list = open(home, item)
            assertEquals(MarketListActivity::class.java, list.javaClass)
            tapItem(list, shown, R.id.content_view)
            // After the tap, the adapter must hold only the tapped campaign.
            assertEquals(listOf(shown), (list.findViewById<RecyclerView>(R.id.recyclerView).adapter as MarketListAdapter).items.map { it.name })
            assertTrue(texts(list.window.decorView).contains(shown))
            val detail = startNext()
            assertEquals(id, detail.intent.getStringExtra(RouteUtils.keyId))
            assertShows(detail, shown)
            // Closing the list ensures the next open call starts from the home screen.
            list.finish()
        }
        val news = open(home, "News")
        assertEquals(NewPromotionActivity::class.java, news.javaClass)
        // The news screen lists both articles before one is opened by its row.
        assertShows(news, "Puppy nutrition week", "New kibble range in stores")
        tapRow(news, "New kibble range in stores", R.id.content_view)
        val detail = startNext()
        assertEquals("115", detail.intent.getStringExtra(RouteUtils.keyId))
        assertShows(detail, "New kibble range in stores")
    }

    @Test
    fun discountShowsItsCodeInsteadOfADetail() {
        val list = open(signInAs(SHOP, "shop1234"), "Discount")
        // Tapping a discount's image opens a dialog with its code and starts no activity;
        // nextIntent is expected to be empty.
        tapItem(list, "5% off bulk orders", R.id.img)
        assertTrue(waitUntil { dialogTexts().any { "111" in it } })
        assertNull(nextIntent())
    }
}
