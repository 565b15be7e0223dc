/*
 * Exercises the help chat a shop or breeder reaches from the profile's report link. Starting a
 * topic shows the user's own help id, a post carries text and an optional photo, and its thread
 * takes replies. Each check compares the screen with the test server's account: new topics are
 * appended to its helps array, and replies are read by the topic's buzzKey. Photos go through the
 * bottom sheet's library button and pickPhoto, and the server must return the same bytes at the
 * stored image URL.
 */
package com.pelleren.royalcaninmalay

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.pelleren.royalcaninmalay.ShopTest.Companion.SHOP
import com.pelleren.royalcaninmalay.ShopTest.Companion.assertShows
import com.pelleren.royalcaninmalay.ShopTest.Companion.open
import com.pelleren.royalcaninmalay.ShopTest.Companion.signInAs
import com.pelleren.royalcaninmalay.ui.dialog.AppBottomSheetPhotoDialog
import com.pelleren.royalcaninmalay.ui.request_help.RequestHelpActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The shop's help chat: ProfileShopFragment "report" -> RequestHelpActivity, a post with a photo, its thread and a reply. */
class HelpChatTest : AppTest() {

    private fun helpScreen(mobile: String = SHOP, password: String = "shop1234", profileItem: String = "My shop"): Activity {
        // Grants storage permissions up front, so the photo picker path runs without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val profile = open(signInAs(mobile, password), profileItem)
        profile.findViewById<View>(R.id.text_view_report_system).performClick()
        var next: Intent? = null
        // Ends the wait only on an intent with an explicit component, and keeps that intent for
        // launch.
        assertTrue(waitUntil { nextIntent()?.also { next = it }?.component != null })
        return launch(next!!).also { settle() }
    }

    /** The gallery's stand-in answers the picker the photo sheet started. */
    private fun attachPhoto(screen: Activity, root: View): ByteArray {
        // Both the post box and the reply box have an attach icon, so only the visible one is
        // tapped.
        find(root) { it.id == R.id.img_attach && it.isShown }!!.performClick()
        settle()
        // The photo sheet is shown from a child fragment manager, so child managers are searched,
        // and last() takes the newest sheet.
        val sheet = (screen as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<AppBottomSheetPhotoDialog>().last()
        sheet.dialog!!.findViewById<View>(R.id.btn_pick_library).performClick()
        settle()
        // The returned bytes are what the callers expect the server to store.
        return pickPhoto(screen, byteArrayOf(-1, -40, 5, 6, 7))
    }

    @Test
    fun postWithPhotoOpensThreadAndReplies() {
        val help = helpScreen()
        assertEquals(RequestHelpActivity::class.java, help.javaClass)
        val root = help.window.decorView
        root.findViewById<View>(R.id.img_add).performClick()
        // img_add starts a new topic and shows the account's help id, HELP-200001 for the shop.
        assertShows(help, help.getString(R.string.request_help_txt_help_id, "HELP-200001"))
        val photo = attachPhoto(help, root)
        root.findViewById<EditText>(R.id.edt_post).setText("Scanner rejects my codes")
        root.findViewById<View>(R.id.img_send).performClick()
        assertShows(help, "Scanner rejects my codes")
        // The new topic is the last entry of the account's helps array.
        val topic = server.account(SHOP)!!["helps"].asJsonArray.last().asJsonObject
        assertEquals("Scanner rejects my codes", topic["message"].asString)
        // The stored image URL is fetched and must match the picked bytes exactly.
        assertArrayEquals(photo, URL(topic["imageUrl"].asString).readBytes())

        // tv_comment opens the topic's thread, which already shows one reply from the team.
        find(root) { it.id == R.id.tv_comment && it.isShown }!!.performClick()
        assertShows(help, "Thank you, our team will reply soon.")
        // The reply box reuses the edt_post id, so the visible one is chosen, and its send button
        // is found through its parent.
        val reply = find(root) { it.id == R.id.edt_post && it.isShown } as EditText
        reply.setText("Thanks, code RCQR0009")
        (reply.parent as View).findViewById<View>(R.id.img_send).performClick()
        assertShows(help, "Thanks, code RCQR0009")
        assertEquals("Thanks, code RCQR0009", server.replies(topic["buzzKey"].asString).last().asJsonObject["message"].asString)
        help.onBackPressed()
        // Back returns to the topic, which now counts 2 replies: the team's reply plus the one
        // just sent.
        assertShows(help, help.getString(R.string.request_help_txt_replied, "2"))
    }

    @Test
    fun emptyMessageIsNotPostedAndEachUserHasTheirOwnHelpId() {
        // The breeder reaches the report link from My profile rather than My shop.
        val help = helpScreen(breeder, "farm1234", "My profile")
        val before = server.account(breeder)!!["helps"].asJsonArray.size()
        help.findViewById<View>(R.id.img_add).performClick()
        // A different account gets a different help id, HELP-300001.
        assertShows(help, help.getString(R.string.request_help_txt_help_id, "HELP-300001"))
        help.findViewById<View>(R.id.img_send).performClick()
        settle()
        // Sending with no text shows the input-message alert, and the account's helps count must
        // stay the same.
        assertTrue(ShopTest.dialogTexts().contains(help.getString(R.string.request_help_alert_input_message)))
        assertEquals(before, server.account(breeder)!!["helps"].asJsonArray.size())
    }

    @Test
    fun aPhotoAloneIsSentAsAReply() {
        val help = helpScreen()
        val root = help.window.decorView
        root.findViewById<View>(R.id.img_add).performClick()
        root.findViewById<EditText>(R.id.edt_post).setText("Receipt follows")
        root.findViewById<View>(R.id.img_send).performClick()
        assertShows(help, "Receipt follows")
        val topic = server.account(SHOP)!!["helps"].asJsonArray.last().asJsonObject["buzzKey"].asString
        find(root) { it.id == R.id.tv_comment && it.isShown }!!.performClick()
        assertShows(help, "Thank you, our team will reply soon.")
        val photo = attachPhoto(help, root)
        find(root) { it.id == R.id.img_send && it.isShown }!!.performClick()
        // The thread now holds 2 replies: the team's reply and this photo-only reply. Its message
        // is stored as an empty string.
        assertTrue(waitUntil { server.replies(topic).size() == 2 })
        val reply = server.replies(topic).last().asJsonObject
        assertEquals("", reply["message"].asString)
        assertArrayEquals(photo, URL(reply["imageUrl"].asString).readBytes())
    }

    private val breeder = "60111222333"

    private fun find(root: View, match: (View) -> Boolean) = ShopTest.find(root, match)
}
