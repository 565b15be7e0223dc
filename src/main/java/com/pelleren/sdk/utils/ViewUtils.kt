/*
 * Helpers for view visibility, inflation, keyboard hiding, text, colors, drawables and toasts. The
 * extensions on nullable receivers do nothing, or return "", 0 or null, when the receiver is null.
 * The @JvmName functions give Java callers the same behavior as static calls.
 */
package com.pelleren.sdk.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat

fun View?.hide() {
    this?.visibility = View.GONE
}

@JvmName("hideOf")
fun hide(view: View?) = view.hide()

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.hideOrShow(show: Boolean) {
    if (show) this.show() else hide()
}

/**
 * attachToRoot is false, so the view gets this group's layout params but is not added; the caller
 * adds it.
 */
fun ViewGroup.inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, this, false)

fun Activity?.hideKeyboard() {
    // Falls back to the decor view when nothing has focus, because hiding needs a window token.
    this?.let { (currentFocus ?: window.decorView).hideKeyboard() }
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity?) = activity.hideKeyboard()

fun View?.hideKeyboard() {
    this?.let {
        (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
    }
}

/**
 * The trimmed text of the view, "" when there is none.
 */
fun TextView?.string(): String = this?.text?.toString()?.trim() ?: ""

val TextView?.string: String
    get() = string()

@JvmName("stringOf")
fun string(view: TextView?): String = view.string()

fun string(context: Context, res: Int, vararg args: Any?): String = context.getString(res, *args)

/**
 * Counts the trimmed text, so leading and trailing spaces don't count.
 */
fun TextView?.length(): Int = string().length

val TextView?.length: Int
    get() = length()

fun Context?.color(res: Int): Int = if (this == null) 0 else ContextCompat.getColor(this, res)

@JvmName("colorOf")
fun color(context: Context?, res: Int): Int = context.color(res)

fun Context?.drawable(res: Int): Drawable? = if (this == null) null else ContextCompat.getDrawable(this, res)

fun Context.quantity(res: Int, count: Any?): String = getString(res, value(count, 0, true, "#,###,###"))

fun toast(context: Context?, message: String?) {
    context?.let { Toast.makeText(it, message.value(), Toast.LENGTH_SHORT).show() }
}

/**
 * JvmName keeps this extension's static signature apart from toast(Context, String) above, which
 * would otherwise clash.
 */
@JvmName("toastOf")
fun Context?.toast(message: String?) = toast(this, message)
