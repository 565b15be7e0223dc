/*
 * Provides Context extensions and top-level helpers used across the app. They cover screen-size
 * checks for tablet layouts, a campaign share link that carries the current locale, and FCM topic
 * subscription driven by flagLogin.topics. A fixed list of country models is built from string
 * resources.
 */
@file:JvmName("AppKt")

package com.pelleren.royalcaninmalay

import android.content.Context
import android.content.res.Configuration
import com.pelleren.royalcaninmalay.utils.flagLogin
import com.pelleren.sdk.action.model.BaseModel
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.getLocale
import com.google.firebase.messaging.FirebaseMessaging

/**
 * A null context returns false; true only when the layout size class is LARGE or XLARGE, so SMALL
 * and NORMAL screens return false.
 */
fun Context?.isTablet(): Boolean {
    return if (this != null) {
        isLargeScreen() || isXLargeScreen()
    } else false
}

fun Context?.isLargeScreen(): Boolean {
    return if (this != null) {
        // The mask isolates the size bits and the comparison is exact, so an XLARGE screen returns
        // false here and is caught by isXLargeScreen instead.
        this.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
    } else false
}

fun Context?.isXLargeScreen(): Boolean {
    return if (this != null) {
        this.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE
    } else false
}

fun Context.shareCampaign(id: String): String {
    // The id and the result of getLocale are appended as they are to form the id and locale query
    // values.
    return "https://share.example/sampleapp/share.aspx?appname=sampleapp&id=" + id + "&locale=" + getLocale(this)
}

fun subscribeToTopic() {
    // map is used only for its side effect: each topic gets its own subscription request, and each
    // result is only logged; an empty topic list sends nothing.
    flagLogin.topics.map { topic ->
        FirebaseMessaging.getInstance()
            .subscribeToTopic(topic)
            .addOnCompleteListener {
                Logg.d((if (it.isSuccessful) {
                    "SubscribeTopic ::: $topic  :: Success"
                } else "SubscribeTopic  ::: $topic  ::  Failed"))
            }
    }
}

/**
 * Returns a new list on each call in the fixed order Malaysia, Singapore, Brunei, with line1
 * holding the country name and line2 its code.
 */
fun Context.getListCountry(): ArrayList<BaseModel> {
    val arrayList = ArrayList<BaseModel>()

    val malaysiaModel = DashboardModel().apply {
        line1 = getString(R.string.country_name_malaysia)
        line2 = getString(R.string.country_code_malaysia)
    }
    arrayList.add(malaysiaModel)

    val singaporeModel = DashboardModel().apply {
        line1 = getString(R.string.country_name_singapore)
        line2 = getString(R.string.country_code_singapore)
    }
    arrayList.add(singaporeModel)

    val bruneiModel = DashboardModel().apply {
        line1 = getString(R.string.country_name_brunei)
        line2 = getString(R.string.country_code_brunei)
    }
    arrayList.add(bruneiModel)

    return arrayList
}
