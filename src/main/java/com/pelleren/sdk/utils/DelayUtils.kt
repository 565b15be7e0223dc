package com.pelleren.sdk.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object DelayUtils {
    /**
     * Runs [block] on the main thread after [second] seconds, unless [context] is a finishing Activity by then.
     */
    fun handler(context: Context?, block: () -> Unit, second: Double = 1.0) {
        Handler(Looper.getMainLooper()).postDelayed({
            if ((context as? Activity)?.isFinishing != true) block()
        }, (second * 1000).toLong())
    }

    fun handler(block: () -> Unit, second: Double = 1.0) = handler(null, block, second)

    object DeleyUtils {
        fun handler(context: Context?, block: () -> Unit, second: Double = 1.0) = DelayUtils.handler(context, block, second)

        fun handler(block: () -> Unit, second: Double = 1.0) = DelayUtils.handler(null, block, second)
    }
}
