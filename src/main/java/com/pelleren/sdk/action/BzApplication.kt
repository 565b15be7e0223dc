package com.pelleren.sdk.action

import android.app.Application
import android.content.Context
import com.orhanobut.hawk.Hawk

/**
 * Base of the app's Application: opens the SDK's storage (Hawk) before the app's own set-up.
 */
abstract class BzApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        Hawk.init(this).build()
        onCreateApplication()
    }

    abstract fun onCreateApplication()

    companion object {
        lateinit var context: Context
    }
}
