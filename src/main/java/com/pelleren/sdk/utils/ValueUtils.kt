package com.pelleren.sdk.utils

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.util.regex.Pattern

/**
 * True for null, a blank CharSequence, an empty collection, map or array.
 */
fun Any?.emptyOrNull(): Boolean = when (this) {
    null -> true
    is CharSequence -> isBlank()
    is Collection<*> -> isEmpty()
    is Map<*, *> -> isEmpty()
    is Array<*> -> isEmpty()
    else -> false
}

@JvmName("emptyOrNullOf")
fun emptyOrNull(any: Any?): Boolean = any.emptyOrNull()

fun Any?.notEmptyOrNull(): Boolean = !emptyOrNull()

@JvmName("notEmptyOrNullOf")
fun notEmptyOrNull(any: Any?): Boolean = any.notEmptyOrNull()

fun Boolean.yes(block: () -> Unit) { if (this) block() }

fun isEmail(email: String): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * True when the trimmed text is a decimal number, e.g. "12", "-3.5".
 */
fun Any?.numberOnly(): Boolean = this != null && toString().trim().matches(Regex("-?\\d+(\\.\\d+)?"))

@JvmName("numberOnlyOf")
fun numberOnly(any: Any?): Boolean = any.numberOnly()

@JvmName("valueOf")
fun value(any: Any?, default: Any = "", decimal: Boolean = false, formatLocale: String = "#,###,##0.##"): String =
    any.value(default, decimal, formatLocale)

/**
 * The named form `x.value(isFormat = true, format = "###,###")` (also `fm =`): formats a number, "0" when not numeric.
 */
fun Any?.value(isFormat: Boolean, format: String = "#,###,##0.##", fm: String = format): String = value(0, isFormat, fm)

fun CharSequence?.checkPattern(pattern: String): Boolean = this != null && Pattern.compile(pattern).matcher(this).matches()

/**
 * True when every character is an English or Thai letter, a digit or a space.
 */
fun CharSequence?.isEngThaiChar(): Boolean = this != null && matches(Regex("[a-zA-Z0-9\\u0E00-\\u0E7F ]*"))

/**
 * True when the text holds a character other than a letter, a digit or white space.
 */
fun CharSequence?.isSpecialChar(): Boolean = this != null && any { !it.isLetterOrDigit() && !it.isWhitespace() }

fun String?.isJsonObject(): Boolean = try {
    this != null && JsonParser.parseString(this).isJsonObject
} catch (e: Exception) {
    false
}

fun Any?.printJson(): String = GsonBuilder().setPrettyPrinting().create().toJson(this)

fun Collection<*>?.sizeOf(): Int = this?.size ?: 0

val Collection<*>?.sizeOf: Int
    get() = sizeOf()

/**
 * The property form of `value()`.
 */
val Any?.value: String
    get() = value()

@JvmName("sizeOfOf")
fun sizeOf(list: Collection<*>?): Int = list.sizeOf()
