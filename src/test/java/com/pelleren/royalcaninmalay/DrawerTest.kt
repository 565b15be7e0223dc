/*
 * Checks the owner's side drawer: its header after it opens from the home, the screen each row
 * starts, the rows that act in place, and that rows start nothing offline. Rows are reached
 * through DrawerFragment's RecyclerView by title resource id and scrolled into view before each
 * tap. A started screen is read as its short class name paired with its url extra, so one
 * assertion covers both native screens and web pages.
 */
package com.pelleren.royalcaninmalay

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pelleren.royalcaninmalay.ui.history.HistoryActivity
import com.pelleren.royalcaninmalay.ui.type_user.drawer.DrawerFragment
import com.pelleren.royalcaninmalay.ui.type_user.drawer.adapter.DrawerAdapter
import com.pelleren.royalcaninmalay.ui.type_user.how_to_page.HowToActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile.activity.ProfileActivity
import com.pelleren.royalcaninmalay.ui.type_user.store.StoreListActivity
import com.pelleren.royalcaninmalay.ui.type_user.tier.TierMemberActivity
import com.pelleren.royalcaninmalay.ui.type_user.webview.WebViewActivity
import com.pelleren.royalcaninmalay.utils.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The owner's side drawer: its header and each row's screen. */
class DrawerTest : AppTest() {

    companion object {
        /**
         * single() requires exactly one DrawerFragment in the activity's own manager and throws
         * otherwise.
         */
        private fun drawer(main: Activity) =
            (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DrawerFragment>().single().requireView()

        /** Taps the drawer row titled [title] (scrolled into view). */
        fun row(main: Activity, title: Int) {
            val list = drawer(main).findViewById<RecyclerView>(R.id.recycler_view)
            // indexOfFirst gives -1 when no row carries that title.
            val index = (list.adapter as DrawerAdapter).drawers.indexOfFirst { it.title == title }
            list.scrollToPosition(index)
            // Scrolling alone does not bind the row, so settle gives it time before the view
            // holder is fetched.
            settle(200)
            // The click goes to the row's content_menu view, not to the item view itself.
            list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.content_menu).performClick()
        }
    }

    /**
     * Returns null when nothing was started. Otherwise it returns the short class name and the url
     * extra, which is null for native screens.
     */
    private fun started(): Pair<String, String?>? =
        nextIntent()?.let { it.component!!.className.substringAfterLast('.') to it.getStringExtra("url") }

    @Test
    fun drawerShowsTheOwnerAndOpensEachRowsScreen() {
        val main = signIn("60123456789", "pass1234")
        // image_home opens the drawer.
        main.findViewById<View>(R.id.image_home).performClick()
        val menu = drawer(main)
        assertTrue(waitUntil { texts(menu).contains("Aina Rahman") })
        assertTrue(texts(menu).toString(), texts(menu).containsAll(listOf("V.1.0", "My tier", "My profile")))
        // Drains the intents started while signing in, so started() afterwards sees only what the
        // rows start.
        while (nextIntent() != null) Unit

        // My tier is a header view rather than a list row, so it is clicked directly.
        menu.findViewById<View>(R.id.content_my_tier).performClick()
        assertEquals(TierMemberActivity::class.java.simpleName to null, started())
        row(main, R.string.drawer_owner_menu_profile)
        assertEquals(ProfileActivity::class.java.simpleName to null, started())
        row(main, R.string.drawer_owner_menu_history)
        val history = nextIntent()!!
        // History carries its title under RouteUtils.keyHeader rather than "url", so it is checked
        // on its own.
        assertEquals(HistoryActivity::class.java.name to "History",
            history.component!!.className to history.getStringExtra(RouteUtils.keyHeader))
        row(main, R.string.drawer_owner_menu_store_list)
        assertEquals(StoreListActivity::class.java.simpleName to null, started())
        row(main, R.string.drawer_owner_menu_how_to)
        assertEquals(HowToActivity::class.java.simpleName to null, started())
        val web = WebViewActivity::class.java.simpleName
        val base = "https://misc.loyalty-platform.example/petbrand/"
        // Each of these four rows opens WebViewActivity on the shared base plus its own page.
        mapOf(R.string.drawer_owner_menu_about to "about_us_en.aspx", R.string.drawer_owner_menu_contact to "help.aspx",
            R.string.drawer_owner_menu_faq to "pet_owner_faq_en.aspx", R.string.drawer_owner_menu_terms to "pet_owner_term_en.aspx")
            .forEach { (title, page) ->
                row(main, title)
                assertEquals(web to base + page, started())
            }
        // Passes title 0; the row tapped for it must start nothing.
        row(main, 0)
        assertNull(nextIntent())

        row(main, R.string.drawer_owner_menu_notification)
        // The notification row starts no screen. It changes the account on the server, so the test
        // waits until the stored flag reads false.
        assertTrue(waitUntil { !server.account("60123456789")["isNotificationEnable"].asBoolean })

        row(main, R.string.drawer_owner_menu_pet_profile)
        // The pet profile row switches the home pager to page 1 and closes the drawer.
        assertTrue(waitUntil { main.findViewById<ViewPager>(R.id.view_pager).currentItem == 1 })
        assertFalse(menu.isShown)
    }

    @Test
    fun drawerRowsDoNothingOffline() {
        val main = signIn("60123456789", "pass1234")
        settle()
        while (nextIntent() != null) Unit
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Giving the active network empty capabilities makes it report no connectivity, so the app
        // treats itself as offline.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        row(main, R.string.drawer_owner_menu_profile)
        row(main, R.string.drawer_owner_menu_faq)
        settle()
        // Neither the native profile row nor the FAQ web row may start anything while offline.
        assertNull(nextIntent())
    }
}
