package com.pelleren.sdk.utils

import android.content.Context

/**
 * Value of dp to value of px.
 *
 *
 *
 * @param dpValue The value of dp.
 * @return value of px
 */
fun Context?.dp2px(dpValue: Float): Int {
    var pxValue = 0
    if (this != null) {
        val scale = resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel for positive input, e.g. density 2.75 and 10 dp
        // gives 27.5+0.5, so 28. For negative input toInt truncates toward zero.
        pxValue = (dpValue * scale + 0.5f).toInt()
    }
    return pxValue
}

/**
 * Value of px to value of dp.
 *
 *
 *
 * @param pxValue The value of px.
 * @return value of dp
 */
fun Context?.px2dp(pxValue: Float): Int {
    var dpValue = 0
    if (this != null) {
        val scale = resources.displayMetrics.density
        dpValue = (pxValue / scale + 0.5f).toInt()
    }
    return dpValue
}

/**
 * Value of sp to value of px.
 *
 *
 *
 * @param spValue The value of sp.
 * @return value of px
 */
fun Context?.sp2px(spValue: Float): Int {
    var pxValue = 0
    if (this != null) {
        // scaledDensity includes the user's font scale, e.g. 14 sp at 3.3 gives 46.2+0.5, so 46.
        val fontScale = resources.displayMetrics.scaledDensity
        pxValue = (spValue * fontScale + 0.5f).toInt()
    }
    return pxValue
}

/**
 * Value of px to value of sp.
 *
 *
 *
 * @param pxValue The value of px.
 * @return value of sp
 */
fun Context?.px2sp(pxValue: Float): Int {
    var spValue = 0
    if (this != null) {
        val fontScale = resources.displayMetrics.scaledDensity
        spValue = (pxValue / fontScale + 0.5f).toInt()
    }
    return spValue
}

@JvmName("dp2pxOf")
fun dp2px(context: Context?, dpValue: Number): Int = context.dp2px(dpValue.toFloat())

@JvmName("px2dpOf")
fun px2dp(context: Context?, pxValue: Number): Int = context.px2dp(pxValue.toFloat())

fun Context?.dp2px(dpValue: Int): Int = dp2px(dpValue.toFloat())
