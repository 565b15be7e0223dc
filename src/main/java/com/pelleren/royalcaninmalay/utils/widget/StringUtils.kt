/*
 * Formats values as display text and builds server image, profile and parcel URLs. fromHtml and
 * both character checks pass their receiver through value(), so a null receiver becomes an empty
 * string first. Every URL builder appends its path straight onto baseUrl, so baseUrl needs a
 * trailing slash.
 */
package com.pelleren.royalcaninmalay.utils.widget

import android.os.Build
import android.text.Html

import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.numberOnly

import java.text.DecimalFormat

// Returns the receiver as trimmed text, or formatted with `format` when isNumeric; falls back to `default`.
fun Any?.value(default: Any = "", isNumeric: Boolean = false, format: String = "#,###,##0.##") =
    this?.let {
        // When notEmptyOrNull fails, default is returned untrimmed here, while the null branch
        // below trims it.
        if (it.notEmptyOrNull()) {
            if (isNumeric) {
                when {
                    // Example: "1234.5" with the default pattern parses to 1234.5f and prints
                    // "1,234.5"; a non-numeric receiver falls back to a numeric default, and
                    // otherwise to "0".
                    it.numberOnly() -> DecimalFormat(format).format("$it".trim().toFloat()).toString()
                    default.numberOnly() -> DecimalFormat(format).format("$default".trim().toFloat())
                        .toString()
                    else -> "0"
                }
            } else {
                "$it".trim()
            }
        } else {
            "$default"
        }
    } ?: run {
        if (isNumeric) {
            when {
                default.numberOnly() -> DecimalFormat(format).format("$default".trim().toFloat())
                    .toString()
                else -> "0"
            }
        } else {
            "$default".trim()
        }
    }

fun imageBadge(baseUrl: String, id: String, isObtain: Boolean) =
    "${baseUrl}api/badge/$id/picture?type=large&disable=${!isObtain}"


fun String?.fromHtml() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this.value(), Html.FROM_HTML_MODE_COMPACT).toString()
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this.value()).toString()
    }

/**
 * When image is given, baseUrl and id are ignored and every "?" is replaced, so "p.jpg?v=1"
 * becomes "p.jpg-large?v=1".
 */
fun fullImage(baseUrl: String, image: String? = null, id: String? = "") =
    image?.let { image.replace("?", "-large?") } ?: "${baseUrl}api/campaign/$id/picture?type=large"


/**
 * The current time in the path gives each call a different URL; the default token comes from
 * getToken() at call time and is appended only when not emptyOrNull.
 */
fun imageUserId(
    baseUrl: String,
    userId: String,
    token: String? = getToken()
) = "${baseUrl}api/profile/$userId/picture/${System.currentTimeMillis()}?type=large${if (token.emptyOrNull()) "" else "&token=${token}"}"

fun imageByUserId(
    baseUrl: String,
    userId: String,
    token: String? = null
) = "${baseUrl}api/profile/$userId/picture/${System.currentTimeMillis()}?type=large${if (token.emptyOrNull()) "" else "&token=${token ?: null}"}"

fun urlParcel(baseUrl: String, parcelNo: String) = "${baseUrl}logistic/status.html?code=$parcelNo"

/**
 * Allows ASCII letters, whitespace and two ranges of the Thai block; the * quantifier lets an
 * empty or null receiver match.
 */
fun Any?.isEngThaiOnly(): Boolean = "^[a-zA-Z\u0e01-\u0e2e\u0e30-\u0e4c\\s]*\$".toRegex().matches(this.value())

fun Any?.isEngThaiSpec(): Boolean =
    "^[A-Za-z\u0e01-\u0e2e\u0e30-\u0e4c\\s0-9!\"#\$%&\'()*+,\\-./:;<>=?@\\[\\]{}^_`~]*\$".toRegex()
        .matches(this.value())
