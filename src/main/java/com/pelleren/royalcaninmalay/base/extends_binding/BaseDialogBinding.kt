/*
 * Wraps a data-binding layout in a title-less Android Dialog that is 90% of the screen width and
 * has a transparent background. The constructor builds the dialog at once, and building it reads
 * binding.root, which inflates the layout. When mContext is null no dialog is created, so show and
 * dismiss do nothing and isShowing returns false. getString falls back to an empty string without
 * a context, while getDrawable and getColor need a non-null mContext.
 */
package com.pelleren.royalcaninmalay.base.extends_binding

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelleren.royalcaninmalay.R
import com.pelleren.sdk.utils.getScreenWidth

open class BaseDialogBinding<B : ViewDataBinding>(
    val mContext: Context? = null,
    layoutBindingId: Int,
    val flag: Boolean = false,
    val cancel: Boolean = false,
    val theme: Int = R.style.CustomDialog
) {
    protected var dialog: Dialog? = null

    /**
     * Lazy, so the layout is inflated on first read of binding, which initial() does during
     * construction whenever a context is given.
     */
    val binding: B by lazy {
        DataBindingUtil.inflate<B>(
            LayoutInflater.from(mContext),
            layoutBindingId,
            null,
            false
        )
    }

    /**
     * initial() reads binding.root, which inflates the binding on first access when a context
     * is present.
     */
    init {
        initial()
    }

    private fun initial() {
        mContext?.let {
            dialog = Dialog(it, theme)
            dialog?.run {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(binding.root)
                // cancel controls closing by a touch outside the dialog; flag controls whether
                // back presses and cancel() close it.
                setCanceledOnTouchOutside(cancel)
                setCancelable(flag)
                val params = window?.attributes
                // For example, a screen width of 1080 gives 972.0, and toInt truncates it to 972.
                params?.width = (getScreenWidth(mContext) * 0.9).toInt()
                window?.attributes = params
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                // However the dialog closes, this routes back through this class's dismiss().
                setOnDismissListener { this@BaseDialogBinding.dismiss() }
            }
        }
    }

    fun show() {
        try {
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismiss() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isShowing(): Boolean {
        return dialog?.let {
            it.isShowing
        } ?: kotlin.run {
            false
        }
    }

    fun getString(resId: Int, vararg args: Any?): String {
        return mContext?.resources?.getString(resId, *args) ?: ""
    }

    fun getDrawable(resId: Int): Drawable {
        return ContextCompat.getDrawable(mContext!!, resId)!!
    }

    fun getColor(resId: Int): Int {
        return ContextCompat.getColor(mContext!!, resId)
    }
}
