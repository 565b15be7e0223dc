/*
 * Watches each global layout pass of the activity's root view and calls the listener only when the
 * keyboard state flips, not on every pass.
 */
package com.pelleren.sdk.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

object KeyboardUtils {
    fun interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }

    /**
     * Calls [listener] whenever the soft keyboard opens or closes, judged by the visible height of the window.
     */
    fun addKeyboardToggleListener(activity: Activity, listener: SoftKeyboardToggleListener) {
        val root = activity.window.decorView.rootView
        // Starts null, so the first layout pass always reports the current state.
        var visible: Boolean? = null
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            root.getWindowVisibleDisplayFrame(rect)
            // E.g. with height 2000 and frame bottom 1400, 600 covered pixels exceed 300, so the
            // keyboard counts as visible.
            val nowVisible = root.height - rect.bottom > root.height * 0.15
            if (nowVisible != visible) {
                visible = nowVisible
                listener.onToggleSoftKeyboard(nowVisible)
            }
        })
    }
}
