package com.pelleren.sdk.utils

import android.os.SystemClock

object ClickUtils {
    private var lastClickTime = 0L

    /**
     * True when the previous call was less than [interval] ms ago.
     */
    @JvmStatic
    @JvmOverloads
    fun isFastDoubleClick(interval: Long = 800): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClickTime < interval
        lastClickTime = now
        return fast
    }
}
