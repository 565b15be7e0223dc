package com.pelleren.royalcaninmalay

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.io.File
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.pelleren.royalcaninmalay.ui.login.MenuLoginActivity
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation
import com.pelleren.sdk.utils.widget.edittext.EditTextPasswordAnimation
import com.pelleren.stubs.server.Server
import com.pelleren.sdk.utils.ClickUtils
import com.pelleren.sdk.service.http.HttpRequest
import java.util.concurrent.ThreadPoolExecutor
import com.chaos.view.PinView
import org.junit.After
import org.junit.AfterClass
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the job tests, and the host's part: one API stand-in per test class (the app is pointed at it with the
 * bzbs.server setting), the main looper idled while the stand-in answers, and the activities
 * the app asks for started.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /** The double-tap guard remembers the last tap's clock time, but each test's clock starts again. */
    @Before
    fun freshClickGuard() {
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -100_000L)
    }

    /**
     * Answers still on their way when a test ends would otherwise land in the next test's set-up: the app's
     * requests are let finish, the dialogs are closed (which ends their code timers' threads), and every
     * window (also one that a late answer opens) is closed, so none redraws.
     */
    @After
    fun finishPendingWork() {
        awaitRequests()
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        Thread.sleep(1100)
        var started = requests.taskCount
        for (round in 1..10) {
            WindowManagerGlobal.getInstance().closeAll(null, null, null)
            shadowOf(Looper.getMainLooper()).idle()
            if (requests.activeCount == 0 && requests.taskCount == started) break
            started = requests.taskCount
            val end = System.currentTimeMillis() + 10_000
            while (requests.activeCount > 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        }
    }

    companion object {
        lateinit var server: Server

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = Server.start(0)
            System.setProperty("bzbs.server", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        /** The system's part of a permission request: the user allows what the [activity] asked for last, and the answer comes back. */
        fun allowPermissions(activity: Activity) {
            val request = shadowOf(activity).lastRequestedPermission
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            settle(200)
        }

        /** The app's requests to the stand-in run on this pool. */
        private val requests = HttpRequest::class.java.getDeclaredField("executor").apply { isAccessible = true }.get(null) as ThreadPoolExecutor

        /** Lets the app's requests to the stand-in finish and their answers land. */
        fun awaitRequests() {
            val end = System.currentTimeMillis() + 10_000
            while (requests.activeCount > 0 && System.currentTimeMillis() < end) settle(100)
            settle(400)
        }

        /** Idles the main looper, letting time pass, until [done] holds (or 30 s of real time: a loaded machine is slow). */
        fun waitUntil(done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                if (done()) return true
                Thread.sleep(20)
            }
            return false
        }

        /** Lets the app run for a while: pending work, delays and the stand-in's answers. */
        fun settle(millis: Long = 600) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(20)
            }
        }

        /** The next activity the app asked to start, or null. */
        fun nextIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

        /** Starts an activity the way the system would, given the app's intent. */
        fun launch(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** Follows the app from [first] through every activity it starts, until it stays on one screen. */
        fun follow(first: Activity): Activity {
            var current = first
            var quiet = 0
            while (quiet < 5) {
                settle(400)
                val next = nextIntent()
                if (next?.component == null) quiet++ else { current = launch(next); quiet = 0 }
            }
            return current
        }

        /**
         * Signs in through the real screens (MenuLoginActivity -> LoginActivity, the mobile typed in its local form)
         * and returns the home activity the app opens (MainActivity or MainShopActivity), started.
         */
        fun signIn(mobile: String, password: String): Activity {
            val menu = Robolectric.buildActivity(MenuLoginActivity::class.java).setup().get()
            menu.findViewById<View>(R.id.btn_sign_in).performClick()
            val login = launch(nextIntent()!!)
            login.findViewById<AppEditTextPhoneAnimation>(R.id.edt_mobile_no).edt!!
                .setText(if (mobile.startsWith("60")) "0" + mobile.substring(2) else mobile)
            login.findViewById<EditTextPasswordAnimation>(R.id.edt_password).edt!!.setText(password)
            login.findViewById<View>(R.id.btn_sign_in).performClick()
            var home: Intent? = null
            check(waitUntil { nextIntent()?.also { home = it } != null }) { "sign-in of $mobile reached no screen" }
            return launch(home!!)
        }

        /** Types the OTP the stand-in sent to [mobile] into the OTP dialog, once its ref code is shown, and confirms. */
        fun confirmOtp(mobile: String): Dialog {
            check(waitUntil { server.otp(mobile) != null && ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_refcode)?.text.isNullOrEmpty() == false })
            val otp = ShadowDialog.getLatestDialog()
            otp.findViewById<PinView>(R.id.pin_view_otp).setText(server.otp(mobile))
            otp.findViewById<View>(R.id.tv_positive).performClick()
            return otp
        }

        /** The gallery's stand-in: answers the picker [screen] started with a photo file of [bytes]; returns them. */
        fun pickPhoto(screen: Activity, bytes: ByteArray): ByteArray {
            val photo = File(screen.cacheDir, "photo.jpg").apply { writeBytes(bytes) }
            val gallery = shadowOf(screen).nextStartedActivity
            check(gallery.action == Intent.ACTION_PICK) { "no gallery picker started" }
            shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            settle()
            return photo.readBytes()
        }

        /** The texts shown on [view] and its children. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
