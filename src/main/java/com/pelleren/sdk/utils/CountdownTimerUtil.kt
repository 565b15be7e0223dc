/*
 * Wraps CountDownTimer so callers assign lambdas instead of subclassing. tick receives the
 * milliseconds left, and an unset lambda is skipped.
 */
package com.pelleren.sdk.utils

import android.os.CountDownTimer

class CountdownTimerUtil(millisInFuture: Long, interval: Long = 1000) : CountDownTimer(millisInFuture, interval) {
    var tick: ((Long) -> Unit)? = null
    var finish: (() -> Unit)? = null

    override fun onTick(millisUntilFinished: Long) {
        tick?.invoke(millisUntilFinished)
    }

    override fun onFinish() {
        finish?.invoke()
    }
}
