/*
 * Drives the signed-in owner's content screens under Robolectric and checks what each tap starts
 * and what the started screen shows. Each test signs in and reaches a screen through the home's
 * bottom tabs or the drawer, then taps a row. next() takes the intent the app started, and launch
 * turns it into the following activity. Fragments are found by walking every fragment manager
 * depth first, because the detail, player and get-points pages sit in nested managers. Web pages
 * are checked by the URL the shadowed WebView last loaded, so the expected URLs spell out every
 * query parameter the app appends.
 */
package com.pelleren.royalcaninmalay

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.pelleren.royalcaninmalay.OwnerHomeTest.Companion.tap
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.ui.market_list.adapter.MarketListAdapter
import com.pelleren.royalcaninmalay.ui.new_promotion.fragment.NewPromotionFragment
import com.pelleren.royalcaninmalay.ui.type_user.event_user_detail.fragment.UserEventDetailFragment
import com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment.GetPointsMainFragment
import com.pelleren.royalcaninmalay.ui.type_user.how_to_page.HowToActivity
import com.pelleren.royalcaninmalay.ui.type_user.webview.WebViewActivity
import com.pelleren.royalcaninmalay.ui.youtube_player.YoutubePlayerActivity
import com.pelleren.royalcaninmalay.ui.youtube_player.fragment.YoutubePlayerFragment
import com.pelleren.sdk.action.pref.token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The owner's content: news and promotions with videos, quizzes and surveys, how-to and static pages. */
class ContentTest : AppTest() {

    /**
     * Polls nextIntent through waitUntil until it yields an intent, and fails the test if none
     * comes in time. The intent is kept in a captured var because waitUntil's lambda can only
     * return a boolean.
     */
    private fun next(): Intent {
        var intent: Intent? = null
        assertTrue(waitUntil { intent = nextIntent(); intent != null })
        return intent!!
    }

    /**
     * Searches the activity's fragments and, recursively, each one's child fragments, in
     * pre-order, so a parent is tested before its children. Returns null when nothing matches,
     * which callers use inside waitUntil as "not attached yet".
     */
    private fun <T : Fragment> FragmentActivity.fragment(type: Class<T>): T? {
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments).filterIsInstance(type).firstOrNull()
    }

    /** Taps the home's bottom tab [position] (the get-points page has tabs of the same id). */
    private fun tab(main: Activity, position: Int) {
        // Collects every SmartTabLayout under the view in a depth-first walk of the view tree.
        fun tabs(v: View): List<SmartTabLayout> = when (v) {
            is SmartTabLayout -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { tabs(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Only a layout with a tab at index 3 (at least four tabs) counts as the home's bottom
        // bar. A strip sharing the id but having fewer tabs is skipped, and first() throws if no
        // layout qualifies.
        tabs(main.window.decorView).first { it.getTabAt(3) != null }.getTabAt(position).performClick()
    }

    /**
     * Tab 2 lists news. The news row opens MarketDetailActivity, its share button sends the item
     * id, and its pager image starts the video player with a videoId extra.
     */
    @Test
    fun newsTabOpensNewsDetailAndItsVideo() {
        val main = signIn("60123456789", "pass1234") as FragmentActivity
        tab(main, 2)
        assertTrue(waitUntil { texts(main.window.decorView).contains("Puppy nutrition week") })
        tap(main.window.decorView, "Puppy nutrition week")
        val intent = next()
        assertEquals(MarketDetailActivity::class.java.name, intent.component!!.className)
        val detail = launch(intent) as FragmentActivity
        // The detail content lives in UserEventDetailFragment, so the texts are read only once
        // that fragment has a view.
        assertTrue(waitUntil { detail.fragment(UserEventDetailFragment::class.java)?.view != null })
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("News", "Puppy nutrition week", "Watch our puppy nutrition video.")))
        detail.findViewById<View>(R.id.tv_share).performClick()
        // Share starts a chooser, and the real send intent is its EXTRA_INTENT, whose text must
        // carry the item's id query.
        val share = next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=103"))
        // The image is looked up inside the pager, so the tap lands on the current page's
        // thumbnail.
        detail.findViewById<ViewPager>(R.id.view_pager).findViewById<View>(R.id.img).performClick()
        val video = next()
        assertEquals(YoutubePlayerActivity::class.java.name to "dQw4w9WgXcQ",
            video.component!!.className to video.getStringExtra("videoId"))
        val player = launch(video) as FragmentActivity
        // Lets the player fragment attach and lay out before isShown is checked.
        settle()
        assertTrue(player.fragment(YoutubePlayerFragment::class.java)!!.requireView().findViewById<View>(R.id.youtube_player_view).isShown)
    }

    /**
     * Tab 2 opens on news. Tapping content_promotion switches the list to promotions, and since no
     * campaign is listed there the no-data view appears and the news item disappears.
     */
    @Test
    fun promotionsTabWithoutCampaignsShowsNoData() {
        val main = signIn("60123456789", "pass1234") as FragmentActivity
        tab(main, 2)
        val news = main.fragment(NewPromotionFragment::class.java)!!.requireView()
        // Waits for the news list to load first, so the later absence of the item comes from the
        // switch and not from a slow load.
        assertTrue(waitUntil { texts(news).contains("Puppy nutrition week") })
        news.findViewById<View>(R.id.content_promotion).performClick()
        assertTrue(waitUntil { news.findViewById<View>(R.id.tv_nodata).isShown })
        assertFalse(texts(news).contains("Puppy nutrition week"))
    }

    /** Opens the get-points tab's quiz page and taps [name]; returns the intent the app started. */
    private fun openQuizPage(name: String): Intent {
        // Tab 3 is get points. Tab 0 of its inner SmartTabLayout is the list that holds the quiz
        // and the survey.
        val main = signIn("60123456789", "pass1234") as FragmentActivity
        tab(main, 3)
        settle()
        val getPoints = main.fragment(GetPointsMainFragment::class.java)!!.requireView()
        getPoints.findViewById<SmartTabLayout>(R.id.view_pager_tab).getTabAt(0).performClick()
        val list = getPoints.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the adapter holds the requested item, then requires the list to hold exactly
        // the two seeded items, with no duplicates or extras.
        assertTrue(waitUntil { (list.adapter as MarketListAdapter).items.any { it.name == name } })
        assertEquals(setOf("Pet care quiz", "Pet food survey"), (list.adapter as MarketListAdapter).items.map { it.name }.toSet())
        // RecyclerView builds views only for rows on screen, so the row is scrolled into view and
        // given time to bind before tap searches for its text.
        list.scrollToPosition((list.adapter as MarketListAdapter).items.indexOfFirst { it.name == name })
        settle(200)
        tap(getPoints, name)
        return next()
    }

    /**
     * The quiz link already has a query, so the app adds theme, token, locale, header and
     * return_url after it with "&". The WebView must load exactly that URL.
     */
    @Test
    fun quizListOpensTheQuizPageWithTokenAndReturnUrl() {
        val intent = openQuizPage("Pet care quiz")
        val url = intent.getStringExtra("url")!!
        assertEquals(WebViewActivity::class.java.name to "Quiz", intent.component!!.className to intent.getStringExtra("title"))
        assertEquals("https://survey.example/quiz?id=108&theme=royalcanin&token=$token&locale=1033&header=false&return_url=royalcaninmalay://", url)
        val web = launch(intent)
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertTrue(texts(web.window.decorView).contains("Quiz"))
    }

    @Test
    fun surveyLinkWithoutQueryStartsOneAndIsTitledSurvey() {
        // This link has no query, so the appended parameters start with "?" instead. The title
        // extra is Survey here, where the quiz row gave Quiz.
        val intent = openQuizPage("Pet food survey")
        assertEquals("Survey", intent.getStringExtra("title"))
        assertEquals("https://survey.example/pet-food?theme=royalcanin&token=$token&locale=1033&header=false&return_url=royalcaninmalay://",
            intent.getStringExtra("url"))
    }

    @Test
    fun webPagePlaceholdersAreFilledFromTheSession() {
        // Only the session matters here: the sign-in supplies the token and user id that fill the
        // placeholders.
        signIn("60123456789", "pass1234")
        val web = launch(Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", "https://misc.example/page?t={token}&r=<return_url>&u={user_id}"))
        assertEquals("https://misc.example/page?t=$token&r=royalcaninmalay://&u=100001",
            shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /**
     * The drawer's how-to row opens HowToActivity, whose pager shows one loaded page and whose
     * close button finishes it. The FAQ row opens a web page titled FAQ.
     */
    @Test
    fun drawerOpensHowToAndTheStaticPages() {
        val main = signIn("60123456789", "pass1234") as FragmentActivity
        settle()
        DrawerTest.row(main, R.string.drawer_owner_menu_how_to)
        val howTo = launch(next())
        assertEquals(HowToActivity::class.java, howTo.javaClass)
        val pager = howTo.findViewById<ViewPager>(R.id.view_pager)
        // The pager's adapter count reaches 1 only after the content loads, so the check waits for
        // that count and for the pager to be visible.
        assertTrue(waitUntil { pager.adapter?.count == 1 && pager.isShown })
        howTo.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(howTo.isFinishing)

        DrawerTest.row(main, R.string.drawer_owner_menu_faq)
        val faq = launch(next())
        assertTrue(texts(faq.window.decorView).contains("FAQ"))
        assertEquals("https://misc.loyalty-platform.example/petbrand/pet_owner_faq_en.aspx",
            shadowOf(faq.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
