/*
 * apply() alone decides visibility. Inflation, mode changes, awareness toggles and connectivity
 * callbacks each rerun it, showing the children of one mode and hiding the rest. A receiver exists
 * only while the view is attached and aware. Unregistering clears the offline flag, so a layout
 * that is no longer aware shows its requested mode.
 */
package com.pelleren.sdk.utils.widget.flow_layout

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.pelleren.sdk.utils.isConnected

/**
 * Shows one state of a screen: its content (the XML children), a progress spinner, or the empty
 * state, which is the child with id `layout_root` (the app's empty-state layout), if there is one.
 * When connectivity aware, going offline shows the empty state and coming back restores the mode.
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), ConnectivityListener {
    enum class MODE { PROGRESS, CONTENT, EMPTY }

    private val progress = ProgressBar(context).apply { visibility = View.GONE }
    /**
     * The requested mode, kept while offline so that it returns when connectivity does.
     */
    private var mode = MODE.CONTENT
    private var connectivityAware = false
    private var receiver: NetworkReceiver? = null
    private var offline = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Added after the XML children exist, and last, so it draws above them.
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        apply()
    }

    fun content() = setMode(MODE.CONTENT)

    fun loading() = setMode(MODE.PROGRESS)

    fun empty() = setMode(MODE.EMPTY)

    fun setMode(mode: MODE) {
        this.mode = mode
        apply()
    }

    fun setConnectivityAware(aware: Boolean) {
        connectivityAware = aware
        // While detached, registration waits for onAttachedToWindow; turning awareness off
        // unregisters at once.
        if (aware && isAttachedToWindow) register() else if (!aware) unregister()
        apply()
    }

    override fun onChanged(status: Boolean) {
        offline = !status
        apply()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (connectivityAware) register()
    }

    override fun onDetachedFromWindow() {
        unregister()
        super.onDetachedFromWindow()
    }

    private fun register() {
        // Prevents a second registration when both setConnectivityAware and attachment call this.
        if (receiver != null) return
        // Seeds the offline flag before any broadcast arrives.
        offline = !context.isConnected()
        receiver = NetworkReceiver(this).also { context.registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)) }
    }

    private fun unregister() {
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
        offline = false
    }

    private fun apply() {
        // E.g. mode CONTENT while aware and offline gives EMPTY, so only the layout_root child
        // stays visible.
        val shown = if (connectivityAware && offline) MODE.EMPTY else mode
        val emptyId = resources.getIdentifier("layout_root", "id", context.packageName)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childMode = when {
                child === progress -> MODE.PROGRESS
                // emptyId is 0 when the app has no layout_root id; then no child counts as the
                // empty state.
                emptyId != 0 && child.id == emptyId -> MODE.EMPTY
                else -> MODE.CONTENT
            }
            // All other children become GONE; in EMPTY with no empty child, nothing is visible.
            child.visibility = if (childMode == shown) View.VISIBLE else View.GONE
        }
    }
}
