/*
 * Covers the notification inbox, push handling in FCMIntentService, SchemeNotificationActivity and
 * DeepLinkActivity. Pushes are built with the Firebase RemoteMessage.Builder and passed straight
 * to onMessageReceived. The test then reads back the last posted notification and the intent its
 * content PendingIntent saved. Screens the app starts are found with started(), which drains
 * nextIntent until the wanted class appears, so unrelated starts in between do not break a test.
 * Server-side effects such as read flags and tracked opens are checked against the server's JSON
 * after each action.
 */
package com.pelleren.royalcaninmalay

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.pelleren.royalcaninmalay.ui.login.MenuLoginActivity
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.ui.market_list.MarketListActivity
import com.pelleren.royalcaninmalay.ui.notification.NotificationActivity
import com.pelleren.royalcaninmalay.ui.splash.DeepLinkActivity
import com.pelleren.royalcaninmalay.ui.type_shop.main.MainShopActivity
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import com.pelleren.royalcaninmalay.ui.type_user.webview.WebViewActivity
import com.pelleren.royalcaninmalay.utils.notification.SchemeNotificationActivity
import com.pelleren.sdk.action.model.notification.RemoteNotiCons
import com.pelleren.sdk.action.pref.tokenFCM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.reflect.KClass

/** Notification inbox, push messages, opening the app from a notification, deep links. */
class NotificationTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A fresh process per test: the double-tap guard must not remember an earlier test's (reset) clock. */
    /** Waits until the app asks for [screen] (other starts are passed over) and returns that intent. */
    private fun started(screen: KClass<out Activity>): Intent {
        // found lives outside the waitUntil lambda, so a match seen in one pass is kept and ends
        // the wait.
        var found: Intent? = null
        waitUntil {
            while (found == null) {
                // An empty queue ends this pass with false, leaving any retry to waitUntil.
                val next = nextIntent() ?: break
                // Intents for other screens are consumed and dropped here, so a later started()
                // call cannot see them.
                if (next.component?.className == screen.java.name) found = next
            }
            found != null
        }
        return found ?: throw AssertionError("${screen.simpleName} not started")
    }

    /** Hands FCMIntentService a message built by the Firebase library; returns the posted notification. */
    private fun push(body: String, vararg data: Pair<String, String>): Notification {
        // The body goes under the library's gcm.n keys, next to any data pairs the caller passes.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("gcm.n.e", "1").addData("gcm.n.body", body)
        data.forEach { message.addData(it.first, it.second) }
        // Each push() call creates its own service instance, so no service state carries over
        // between pushes.
        Robolectric.buildService(FCMIntentService::class.java).create().get().onMessageReceived(message.build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The most recently posted notification is taken as the one this push produced.
        return shadowOf(manager).allNotifications.last()
    }

    /**
     * The intent saved in the content PendingIntent, which is what a tap on the notification would
     * start.
     */
    private fun tapIntent(notification: Notification) = shadowOf(notification.contentIntent).savedIntent

    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun inboxShowsUnreadMarksReadAndOpensByType() {
        val main = signIn("60123456789", "pass1234")
        assertTrue(waitUntil { main.findViewById<View>(R.id.notification_badge).visibility == View.VISIBLE })
        // The app broadcasts its unread count, and the last BADGE_COUNT_UPDATE must report 2,
        // matching the two unread rows checked below.
        val badge = shadowOf(app).broadcastIntents.last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }
        assertEquals(2, badge.getIntExtra("badge_count", -1))

        main.findViewById<View>(R.id.view_notification).performClick()
        val inbox = launch(started(NotificationActivity::class))
        val list = inbox.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitUntil { texts(list).containsAll(listOf("New reward: Pet bowl", "Welcome to the pet club!")) })
        fun unreadDot(row: Int) = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.view_unread).visibility
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), (0..2).map { unreadDot(it) })

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.content_view).performClick()
        // Row 0 is a campaign entry: it opens MarketDetailActivity for campaign 101, and the
        // server must then mark N2 as read.
        assertEquals("101", started(MarketDetailActivity::class).getStringExtra("id"))
        assertTrue(waitUntil { read("60123456789", "N2") })

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.content_view).performClick()
        // Row 1 is a plain message: it shows in a dialog instead of starting a screen, and N1 is
        // marked read.
        assertTrue(dialogTexts().contains("Welcome to the pet club!"))
        assertTrue(waitUntil { read("60123456789", "N1") })
    }

    /**
     * An entry counts as read only when isRead is present and true, so a missing field means
     * unread. first() throws if the row key is absent.
     */
    private fun read(mobile: String, rowKey: String) = server.account(mobile)!!.getAsJsonArray("notifications")
        .map { it.asJsonObject }.first { it["rowKey"].asString == rowKey }.let { it.has("isRead") && it["isRead"].asBoolean }

    @Test
    fun pushPostsNotificationWhoseTapCarriesTypeAndId() {
        // No sign-in happens in this test, and the tap intent is only inspected, never launched.
        val notification = push("Visit the marketplace", "type" to "cat", "object_id" to "52")
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.channelId)
        assertEquals("Visit the marketplace", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = tapIntent(notification)
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("cat", tap.getStringExtra(RemoteNotiCons.KEY_TYPE))
        assertEquals("52", tap.getStringExtra(RemoteNotiCons.KEY_ID))
        assertTrue(tap.getBooleanExtra("notification", false))

        // onNewToken must store the new token where the SDK's tokenFCM preference reads it.
        Robolectric.buildService(FCMIntentService::class.java).create().get().onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", tokenFCM)
    }

    @Test
    fun openingPushRoutesToItsScreenAndReportsTheOpen() {
        signIn("60123456789", "pass1234")
        // Launching the tap intent is what routes type cat with id 52 to the list screen and
        // reports the open to the server.
        launch(tapIntent(push("Visit the marketplace", "type" to "cat", "object_id" to "52")))
        started(MarketListActivity::class)
        // The tracked record must carry both the pushed id and type.
        assertTrue(waitUntil { server.tracked().any { it.asJsonObject["id"].asString == "52" && it.asJsonObject["type"].asString == "cat" } })
    }

    @Test
    fun shopPushOpensShopHomeAndItsLinkWithTheToken() {
        signIn("60198765432", "shop1234")
        // A shop account's tap targets MainShopActivity. The literal <token> in the pushed url
        // must be replaced before WebViewActivity receives it, as the assertion below checks.
        val tap = tapIntent(push("Read this", "type" to "link", "url" to "https://news.invalid/page?t=<token>"))
        assertEquals(MainShopActivity::class.java.name, tap.component!!.className)
        launch(tap)
        val url = started(WebViewActivity::class).getStringExtra("url")!!
        assertTrue(url, url.startsWith("https://news.invalid/page?t=") && !url.contains("<token>"))
    }

    @Test
    fun schemeNotificationForwardsToHomeWhichOpensCampaign() {
        signIn("60123456789", "pass1234")
        val scheme = Intent(app, SchemeNotificationActivity::class.java)
            .putExtra("type", "campaign").putExtra("object_id", "101")
        // Robolectric only records started activities, so the MainActivity it forwards to is
        // launched by hand on the next line.
        Robolectric.buildActivity(SchemeNotificationActivity::class.java, scheme).setup()
        launch(started(MainActivity::class))
        assertEquals("101", started(MarketDetailActivity::class).getStringExtra("id"))
        assertTrue(waitUntil { server.tracked().any { it.asJsonObject["id"].asString == "101" } })
    }

    @Test
    fun schemeMessageShowsTheInboxEntryItNames() {
        signIn("60123456789", "pass1234")
        val scheme = Intent(app, SchemeNotificationActivity::class.java)
            .putExtra("type", "message").putExtra("object_id", "N1")
        Robolectric.buildActivity(SchemeNotificationActivity::class.java, scheme).setup()
        launch(started(MainActivity::class))
        // Any shown dialog may hold the text of message N1, so every shown dialog is searched
        // rather than only the latest.
        assertTrue(waitUntil { ShadowDialog.getShownDialogs().any { texts(it.window!!.decorView).contains("Welcome to the pet club!") } })
    }

    @Test
    fun schemeWithoutExtrasAndDeepLinkWithoutSessionGoToSignIn() {
        // This test does not sign in, so both entry points must fall back to MenuLoginActivity.
        Robolectric.buildActivity(SchemeNotificationActivity::class.java).setup()
        assertNotNull(started(MenuLoginActivity::class))
        Robolectric.buildActivity(DeepLinkActivity::class.java).setup()
        assertNotNull(started(MenuLoginActivity::class))
    }

    @Test
    fun deepLinkOpensHomeOfSavedSession() {
        signIn("60198765432", "shop1234")
        // The saved shop session leads to MainShopActivity, and the link activity finishes itself.
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java).setup().get()
        assertNotNull(started(MainShopActivity::class))
        assertTrue(link.isFinishing)
    }
}
