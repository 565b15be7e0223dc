/*
 * Sets up the app process once at startup, then tracks the foreground activity so a version dialog
 * can be shown over it. onCreateApplication starts Firebase and analytics, the SDK service layer,
 * App Center, the Facebook SDK, logging, Fresco and, on Android O and up, the default notification
 * channel. The activity callbacks keep the companion field mActivity current and refresh the saved
 * FCM token. A subscription on the app-wide monitorView stream reads mActivity and alertAppVersion
 * to decide whether to reshow the existing dialog, build a new one or do nothing.
 */
package com.pelleren.royalcaninmalay

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import com.pelleren.royalcaninmalay.model.ResumeVersionModel
import com.pelleren.royalcaninmalay.ui.dialog.AppVersionDialog
import com.pelleren.sdk.action.BzApplication
import com.pelleren.sdk.action.pref.saveTokenFCM
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.utils.ServiceUtils
import com.pelleren.sdk.utils.AnalyticsUtils
import com.pelleren.sdk.utils.AppSubscription
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.subscribeThread
import com.facebook.FacebookSdk
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

open class App : BzApplication() {

    companion object {
        var firebaseAnalytics: FirebaseAnalytics? = null
        var analyticsUtils: AnalyticsUtils? = null

        /**
         * Set by the created, started and resumed callbacks and cleared on destroy, so it points
         * to the most recently entered activity; the version subscription needs it as the dialog's
         * host.
         */
        var mActivity: Activity? = null
    }

    /**
     * Holds at most one version dialog at a time; the dismiss callback passed to onBind sets it
     * back to null so a later event can build a fresh dialog.
     */
    var alertAppVersion: AppVersionDialog? = null

    override fun onCreateApplication() {
        val context = this@App

        // Firebase is initialised before FirebaseAnalytics.getInstance is called on the next line.
        FirebaseApp.initializeApp(context)

        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        analyticsUtils = AnalyticsUtils(this@App, AnalyticsUtils.TARGET.PRODUCTION)

        ServiceUtils.initialBzbsApplication(
            this@App,
            "https://api.example/",
            getString(R.string.fb_app_id),
            true,
            false
        )


        AppCenter.start(
            this,
            "<APP_CENTER_APP_SECRET>",
            Analytics::class.java,
            Crashes::class.java
        )

        FacebookSdk.sdkInitialize(context)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()

        // Logging is enabled only when the SDK instance reports a non-production setup.
        Logg.init(!BzbsInstance.instance.isProduction)

        //Fresco Config
        val frescoConfig = ImagePipelineConfig.newBuilder(context)
            .setProgressiveJpegConfig(SimpleProgressiveJpegConfig())
            .setResizeAndRotateEnabledForNetwork(true)
            .setDownsampleEnabled(true)
            .build()

        Fresco.initialize(context, frescoConfig)

        //Create Default channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = this@App.getString(R.string.default_notification_channel_id)
            val channelName = this@App.getString(R.string.default_notification_channel_name)
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH))
        }

        // Created, started and resumed all run the same two steps, so the token and the current
        // activity are refreshed however an activity enters the foreground.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                try {
                    val instanceId = FirebaseInstanceId.getInstance()
                    // The token arrives asynchronously and is saved only on success; an exception
                    // thrown while fetching the instance is printed and does not stop mActivity
                    // from being updated.
                    instanceId.instanceId.addOnSuccessListener { saveTokenFCM(it.token) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                try {
                    val instanceId = FirebaseInstanceId.getInstance()
                    instanceId.instanceId.addOnSuccessListener { saveTokenFCM(it.token) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mActivity = activity
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                try {
                    val instanceId = FirebaseInstanceId.getInstance()
                    instanceId.instanceId.addOnSuccessListener { saveTokenFCM(it.token) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // The identity check matters when a new activity has already started before the
                // old one is destroyed; it keeps the newer reference.
                if (mActivity === activity) {
                    mActivity = null
                }
            }

        })

        AppSubscription.instance
            .monitorView
            .subscribeThread()
            .subscribe {
                // Events arrive while no activity is tracked, and events of any type other than
                // ResumeVersionModel, are dropped.
                mActivity?.let { activity ->
                    if (it is ResumeVersionModel) {
                        // An existing dialog is only reshown when hidden, so repeated events never
                        // stack a second dialog.
                        if (alertAppVersion != null) {
                            if (!alertAppVersion!!.isShowing()) {
                                alertAppVersion!!.show()
                            }
                        } else {
                            // A dialog is built only when the model carries a version; a null
                            // version leaves alertAppVersion null.
                            it.version?.let { manager ->
                                alertAppVersion = AppVersionDialog(activity)
                                    .onBind(manager) { alertAppVersion = null }
                            }
                        }
                    }
                }
            }
    }

}
