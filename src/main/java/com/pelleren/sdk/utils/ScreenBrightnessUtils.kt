package com.pelleren.sdk.utils

import android.app.Activity
import android.provider.Settings

object ScreenBrightnessUtils {
    /**
     * The system brightness, 0..255.
     */
    fun getBrightnessLevel(activity: Activity): Int =
        Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 125)

    /**
     * Sets this window's brightness to [level] out of [max].
     */
    fun setBrightness(activity: Activity, level: Int, max: Int) {
        val params = activity.window.attributes
        params.screenBrightness = level.toFloat() / max
        activity.window.attributes = params
    }
}
