/*
 * Nothing is written until init(true). Every message goes under one tag, through toString(), or
 * pretty-printed as JSON for json().
 */
package com.pelleren.sdk.utils

import android.util.Log

object Logg {
    private const val TAG = "Logg"
    private var enabled = false

    fun init(enabled: Boolean) {
        this.enabled = enabled
    }

    fun d(message: Any?) {
        if (enabled) Log.d(TAG, message.toString())
    }

    fun i(message: Any?) {
        if (enabled) Log.i(TAG, message.toString())
    }

    fun w(message: Any?) {
        if (enabled) Log.w(TAG, message.toString())
    }

    fun e(message: Any?) {
        if (enabled) Log.e(TAG, message.toString())
    }

    fun json(any: Any?) {
        if (enabled) Log.d(TAG, any.printJson())
    }
}
