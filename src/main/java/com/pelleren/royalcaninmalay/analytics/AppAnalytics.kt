/*
 * Sends screen views and events to two trackers held on App.Companion, analyticsUtils and
 * firebaseAnalytics, each reached by a safe call so a null tracker is skipped. Firebase gets
 * screen names and event categories with every whitespace character turned into an underscore,
 * while analyticsUtils gets the raw text. Events carry the optional event, label and point in a
 * Bundle under "events", "labels" and "value".
 */
package com.pelleren.royalcaninmalay.analytics

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.pelleren.royalcaninmalay.App
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.value

fun Activity.trackScreen(screen: String) {
    App.Companion.analyticsUtils?.sendAnalyticsScreen(screen)
    App.Companion.firebaseAnalytics?.setCurrentScreen(
        this,
        screen.replace("\\s".toRegex(), "_"),
        null
    )
}

fun Fragment.trackScreen(screen: String) {
    App.Companion.analyticsUtils?.sendAnalyticsScreen(screen)
    // A detached fragment gives null here, which is not false, so requireActivity below cannot
    // throw.
    if (activity?.isFinishing == false) {
        App.Companion.firebaseAnalytics?.setCurrentScreen(
            requireActivity(),
            screen.replace("\\s".toRegex(), "_"),
            null
        )
    }
}

/**
 * Without distinct JVM names these overloads would clash with the extension functions, which
 * compile to the same signatures.
 */
@JvmName("trackScreenOfActivity")
fun trackScreen(activity: Activity, screen: String) = activity.trackScreen(screen)

@JvmName("trackScreenOfFragment")
fun trackScreen(fragment: Fragment, screen: String) = fragment.trackScreen(screen)

fun trackEvent(
    category: String,
    event: String? = null,
    label: String? = null,
    point: Long? = null
) {
    val bundle = Bundle()
    event?.let { bundle.putString("events", it) }
    label?.let { bundle.putString("labels", it) }
    point?.let { bundle.putLong("value", it) }
    App.Companion.analyticsUtils?.sendAnalyticsEvent(category, event, label, point)
    App.Companion.firebaseAnalytics?.logEvent(
        category.replace("\\s".toRegex(), "_"),
        bundle
    )

}

fun trackEventLabel(
    category: String, event: String? = null, label1: String, label2: String? = null,
    point: Long? = null
) {
    var label = label1
    // label2 is added after a pipe unless emptyOrNull rejects it, and both trackers then receive
    // the joined label.
    if (!label2.emptyOrNull()) {
        label = "$label|${label2.value()}"
    }
    val bundle = Bundle()
    event?.let { bundle.putString("events", it) }
    bundle.putString("labels", label)
    point?.let { bundle.putLong("value", it) }
    App.Companion.analyticsUtils?.sendAnalyticsEvent(category, event, label, point)
    App.Companion.firebaseAnalytics?.logEvent(
        category.replace("\\s".toRegex(), "_"),
        bundle
    )

}
