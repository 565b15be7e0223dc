package com.pelleren.sdk.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Runs a block on the main thread after a delay in seconds, unless the given context is a finishing
 * Activity by then. The block takes one (Unit) argument, so callers may write `{ ... }` or `{ _ -> ... }`.
 */
object DelayUtils {
    fun handler(context: Context?, block: (Unit) -> Unit, second: Double = 1.0) {
        Handler(Looper.getMainLooper()).postDelayed({
            if ((context as? Activity)?.isFinishing != true) block(Unit)
        }, (second * 1000).toLong())
    }

    fun handler(block: (Unit) -> Unit, second: Double = 1.0) = handler(null, block, second)

    object DeleyUtils {
        fun handler(context: Context?, block: (Unit) -> Unit, second: Double = 1.0) = DelayUtils.handler(context, block, second)

        fun handler(block: (Unit) -> Unit, second: Double = 1.0) = DelayUtils.handler(null, block, second)
    }
}
