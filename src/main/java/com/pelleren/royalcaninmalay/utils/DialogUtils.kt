/*
 * Extension helpers for showing dialog fragments on a possibly-null FragmentManager. showDialog
 * acts only on BaseDialogFragmentBinding instances: it applies the dialog style and then adds the
 * fragment through showAllowingStateLoss. isDialogRunning reports whether the manager already
 * holds any such fragment.
 */
package com.pelleren.royalcaninmalay.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogFragmentBinding
import com.pelleren.sdk.utils.value

fun FragmentManager?.showDialog(theme: Int = R.style.CustomDialog, fragment: Any) {
    if (fragment is BaseDialogFragmentBinding) {
        fragment.apply {
            setStyle(DialogFragment.STYLE_NORMAL, theme)
            // The tag is the current time in whole seconds, converted with value(). Two dialogs
            // shown within the same second therefore share a tag.
            showAllowingStateLoss(this@showDialog, (System.currentTimeMillis() / 1000L).value())

        }
    }
}

fun FragmentManager?.isDialogRunning(): Boolean {
    // A null manager reports false rather than throwing.
    return this?.fragments?.filterNotNull()?.any {
        it is BaseDialogFragmentBinding
    } ?: false
}

// Tries a normal commit first and falls back to commitAllowingStateLoss if that fails.
fun Fragment.showAllowingStateLoss(manager: FragmentManager? = null, tag: String = this::class.java.simpleName) {
    if (manager == null) return
    try {
        manager.beginTransaction()?.add(this, tag).apply {
            this?.commit()
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
        // The second attempt builds a fresh transaction. Failures are only printed, so an
        // exception never reaches the caller.
        try {
            manager.beginTransaction()?.add(this, tag).apply {
                this?.commitAllowingStateLoss()
            }
        } catch (illegalStateException: java.lang.Exception) {
            illegalStateException.printStackTrace()
        }
    }
}
