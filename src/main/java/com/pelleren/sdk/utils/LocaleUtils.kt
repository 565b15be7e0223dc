/*
 * Maps the current language to the API's language codes and switches the app between English and
 * Thai. Forms without a context read the default locale. Context forms read the resources'
 * configuration and fall back to the default locale when either is null. Any language other than
 * Thai counts as English.
 */
package com.pelleren.sdk.utils

import android.content.Context
import java.util.Locale

private const val LOCALE_EN = "1033"
private const val LOCALE_TH = "1054"

/**
 * The API's language code of the app's current language: "1054" Thai, "1033" English.
 */
val locale: String
    get() = if (isThai()) LOCALE_TH else LOCALE_EN

fun Context?.getLocale(): String = if (isThai()) LOCALE_TH else LOCALE_EN

/**
 * Renamed for the JVM because the extension above compiles to the same static getLocale(Context)
 * signature.
 */
@JvmName("getLocaleOf")
fun getLocale(context: Context?): String = context.getLocale()

fun isThai(): Boolean = Locale.getDefault().language == "th"

val isThai: Boolean
    @JvmName("isThaiLocale") get() = isThai()

@Suppress("DEPRECATION")
fun Context?.isThai(): Boolean = this?.resources?.configuration?.locale?.language?.let { it == "th" } ?: (Locale.getDefault().language == "th")

fun Context?.isEnglish(): Boolean = !isThai()

@JvmName("isEnglishOf")
fun isEnglish(context: Context?): Boolean = context.isEnglish()

@Suppress("DEPRECATION")
private fun Context?.setLanguage(locale: Locale) {
    // Also changes the JVM-wide default, which the context-less checks read.
    Locale.setDefault(locale)
    this?.resources?.let {
        val config = it.configuration
        config.setLocale(locale)
        it.updateConfiguration(config, it.displayMetrics)
    }
}

fun Context?.setLanguageEn() = setLanguage(Locale.ENGLISH)

@JvmName("setLanguageEnOf")
fun setLanguageEn(context: Context?) = context.setLanguageEn()

fun Context?.setLanguageThai() = setLanguage(Locale("th", "TH"))

@JvmName("setLanguageThaiOf")
fun setLanguageThai(context: Context?) = context.setLanguageThai()
