/*
 * Builds a property map for each screen or event and drops its null entries. It then adds the
 * app's package name and either tracks the result or logs it, depending on target.
 */
package com.pelleren.sdk.utils

import android.content.Context
import com.microsoft.appcenter.analytics.Analytics

/**
 * Sends screens and events to App Center Analytics ([TARGET.PRODUCTION]) or only logs them ([TARGET.DEVELOPMENT]).
 */
class AnalyticsUtils(context: Context, private val target: TARGET) {
    enum class TARGET { PRODUCTION, DEVELOPMENT }

    private val packageName = context.packageName

    fun sendAnalyticsScreen(screen: String) = send("screen", mapOf("name" to screen))

    fun sendAnalyticsEvent(category: String, event: String? = null, label: String? = null, point: Long? = null) =
        send(category, mapOf("event" to event, "label" to label, "value" to point?.toString()))

    private fun send(name: String, properties: Map<String, String?>) {
        // For example, category "buy", event "tap", label null and point 5 give {event=tap,
        // value=5, app=<package name>}.
        val values = properties.filterValues { it != null }.mapValues { it.value!! } + ("app" to packageName)
        if (target == TARGET.PRODUCTION) Analytics.trackEvent(name, values) else Logg.d("$name $values")
    }
}
