/*
 * Builds display strings and backend URLs from nullable values. value() is the shared normaliser
 * that turns any object into trimmed text or into a number formatted with DecimalFormat, with a
 * fallback default, and fromHtml uses it so null input becomes empty text. The image URL builders
 * join a base URL with fixed API paths. The profile URL builders add a current-time path segment
 * and optional query parameters, and imageUserId prefers the Facebook Graph picture when an SDK
 * access token and profile exist.
 */
package com.pelleren.sdk.utils

import android.os.Build
import android.text.Html
import com.facebook.AccessToken
import com.facebook.Profile
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.text.DecimalFormat

/**
 * With showCurrency set, the receiver is formatted if numberOnly accepts it, otherwise the
 * default, otherwise "0"; e.g. "1234.5" with the default pattern gives "1,234.5", with the
 * separator set by locale. Without showCurrency, the trimmed receiver is returned, or the default
 * when notEmptyOrNull rejects the receiver. Values are parsed as Float before formatting.
 */
fun Any?.value(default: Any = "", showCurrency: Boolean = false, format: String = "#,###,##0.##"): String{
    return if (this != null){
        if (this.notEmptyOrNull()) {
            if (showCurrency) if (this.numberOnly()) DecimalFormat(format).format(this.toString().trim().toFloat()) else if (default.numberOnly()) DecimalFormat(format).format(default.toString().trim().toFloat()) else "0" else this.toString().trim()
        } else if (showCurrency) if (default.numberOnly()) DecimalFormat(format).format(default.toString().trim().toFloat()) else "0" else default.toString()
    }else{
        if (showCurrency) if (default.numberOnly()) DecimalFormat(format).format(default.toString().trim().toFloat()) else "0" else default.toString().trim()
    }
}

/**
 * The disable parameter is the inverse of isObtain, so an obtained badge yields disable=false.
 */
fun imageBadge(baseUrl: String, id: String, isObtain: Boolean): String = baseUrl + "api/badge/$id/picture?type=large&disable=${!isObtain}"

fun String?.fromHtml(): String{
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(value(),Html.FROM_HTML_MODE_COMPACT).toString() else Html.fromHtml(value()).toString()
}

/**
 * Every "?" in a given image gets "-large" inserted, e.g. "a.jpg?v=1" becomes "a.jpg-large?v=1";
 * only a null image builds the campaign URL from id.
 */
fun fullImage(baseUrl: String, image: String? = null, id: String = "") = image?.replace("?", "-large?") ?: (baseUrl + "api/campaign/$id/picture?type=large")

fun imageUserId(baseUrl: String, userId: String, token: String? = null): String {
    val accessToken = AccessToken.getCurrentAccessToken()
    // When there is a current token but no current profile id, this falls back to the same backend
    // URL as the else branch; the millisecond timestamp makes each URL different.
    return if (accessToken != null && accessToken.token != null) Profile.getCurrentProfile()?.id?.let { "https://graph.facebook.com/$it/picture?type=large" }
        ?: baseUrl + "api/profile/$userId/picture/${System.currentTimeMillis()}?type=large${if (!token.emptyOrNull()) "&token=$token" else ""}"
    else {
        baseUrl + "api/profile/$userId/picture/${System.currentTimeMillis()}?type=large${if (!token.emptyOrNull()) "&token=$token" else ""}"
    }
}

fun imageByUserId(baseUrl: String, userId: String, token: String? = null, appId: String? = null): String{
    // The token and appId parameters are each appended only when emptyOrNull rejects them, so an
    // absent value adds nothing to the query.
    return baseUrl + "api/profile/$userId/picture/${System.currentTimeMillis()}?type=large${if (token.emptyOrNull()) "" else "&token=$token"}${if (appId.emptyOrNull()) "" else "&device_app_id=$appId"}"
}

fun urlParcel(baseUrl: String,  parcelNo: String): String = baseUrl + "logistic/status.html?code=$parcelNo"

fun String.active(): String = "${this}_active"

fun String.inactive(): String = "${this}_inactive"

/**
 * Only JsonSyntaxException is turned into null; any other exception from Gson still reaches the
 * caller.
 */
fun <T> String?.safeFromJson(clazz: Class<T>): T? {
    return try {
        Gson().fromJson(this, clazz)
    }catch (e: JsonSyntaxException){
        null
    }
}

/**
 * The receiver is the base URL, and the JVM name avoids a clash with the top-level fullImage
 * taking a String first.
 */
@JvmName("fullImageOf")
fun String.fullImage(image: String? = null, id: String = "") = fullImage(this, image, id)

@JvmName("imageUserIdOf")
fun String.imageUserId(userId: String, token: String? = null): String = imageUserId(this, userId, token)
