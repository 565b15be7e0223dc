/*
 * Drives the campaign comment screens and the web view's link handling through Robolectric
 * activities built from explicit intents. The comment test signs in and posts on campaign 102 in
 * ReviewActivity, then replies in ReplyCommentFragment. Each write is checked both on screen and
 * in the comments and replies the server stored. RouteExActivity is then opened with the comment
 * tag for the same id and must list the comment already posted. The web view tests never load a
 * page: they call the shadow WebViewClient's shouldOverrideUrlLoading through the function web()
 * returns.
 */
package com.pelleren.royalcaninmalay

import android.Manifest
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.ui.RouteExActivity
import com.pelleren.royalcaninmalay.ui.type_user.review.ReviewActivity
import com.pelleren.royalcaninmalay.ui.type_user.review.fragment.ReplyCommentFragment
import com.pelleren.royalcaninmalay.ui.type_user.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Screens started by intent (campaign comments, RouteEx) and the web view's own links. */
class LinksTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Fills the post field and taps send. Any root holding edt_post and img_send works, so both
     * the review window and the reply fragment's view use it.
     */
    private fun post(root: View, text: String) {
        root.findViewById<EditText>(R.id.edt_post).setText(text)
        root.findViewById<View>(R.id.img_send).performClick()
    }

    @Test
    fun campaignCommentsListPostAndReply() {
        signIn("60123456789", "pass1234")
        val review = Robolectric.buildActivity(ReviewActivity::class.java,
            Intent(app, ReviewActivity::class.java).putExtra("id", "102")).setup().get()
        settle()
        post(review.window.decorView, "Milo loves this bowl")
        val list = review.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitUntil { texts(list).contains("Milo loves this bowl") })
        // single() also asserts that campaign 102 now holds exactly one comment, so the test needs
        // it to start with none.
        val comment = server.comments("102").single().asJsonObject
        assertEquals("Milo loves this bowl", comment["message"].asString)

        // Row 0 is taken to be the comment just posted, and tapping its tv_comment opens the reply
        // fragment found below.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_comment).performClick()
        settle()
        val reply = review.supportFragmentManager.fragments.filterIsInstance<ReplyCommentFragment>().single().requireView()
        post(reply, "Thanks!")
        assertTrue(waitUntil { texts(reply).contains("Thanks!") })
        // Replies are looked up on the server by the comment's buzzKey, and last() takes the
        // newest one.
        assertEquals("Thanks!", server.replies(comment["buzzKey"].asString).last().asJsonObject["message"].asString)

        val route = Robolectric.buildActivity(RouteExActivity::class.java, Intent(app, RouteExActivity::class.java)
            .putExtra("tag", RouteExActivity.TAG_COMMENT).putExtra("id", "102")).setup().get()
        // A second entry point for the same id must show the comment that ReviewActivity posted.
        assertTrue(waitUntil { texts(route.findViewById(R.id.recycler_view)).contains("Milo loves this bowl") })
    }

    /**
     * Returns the activity together with a function that asks the web view's client whether it
     * takes over a URL. True means the app handled the link itself instead of loading it.
     */
    private fun web(): Pair<AppCompatActivity, (String) -> Boolean> {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("url", "https://survey.invalid/page")).setup().get()
        val view = activity.findViewById<WebView>(R.id.web_view)
        return activity to { url -> shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, url) }
    }

    @Test
    fun webViewAppSchemeClosesBackToTheApp() {
        val (activity, open) = web()
        assertTrue(open("royalcaninmalay://views/index?id="))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webViewHandsTelMailAndStoreLinksToOtherApps() {
        // ACTION_CALL needs CALL_PHONE, so the permission is granted before any tel: link is
        // opened.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val (activity, open) = web()
        assertTrue(open("tel:0312345678"))
        settle()
        assertEquals(Intent.ACTION_CALL to "tel:0312345678", nextIntent()!!.let { it.action to it.dataString })
        assertTrue(open("mailto:care@petclub.example"))
        assertEquals(Intent.ACTION_SENDTO to "mailto:care@petclub.example", nextIntent()!!.let { it.action to it.dataString })
        val store = "https://play.google.com/store/apps/details?id=com.pelleren.royalcaninmalay"
        assertTrue(open(store))
        assertEquals(Intent.ACTION_VIEW to store, nextIntent()!!.let { it.action to it.dataString })
        // None of the three outside links may close the web view, unlike the app's own scheme in
        // the test above.
        assertTrue(!activity.isFinishing)
    }
}
