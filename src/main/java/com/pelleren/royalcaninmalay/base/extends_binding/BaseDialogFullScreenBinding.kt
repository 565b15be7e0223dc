/*
 * Wraps a data-binding layout in a title-less dialog themed with FullScreenDialogStyle, so the
 * layout fills the screen with no width adjustment. The binding is inflated eagerly during
 * construction, and it is protected, so only subclasses can reach it. Without a context no dialog
 * exists, so show and dismiss do nothing and isShowing returns false.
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

open class BaseDialogFullScreenBinding<B : ViewDataBinding>(
    val mContext: Context? = null,
    layoutBindingId: Int,
    val flag: Boolean = false,
    val cancel: Boolean = false
) {
    protected var dialog: Dialog? = null

    /**
     * Property initializers run in declaration order before the init block, so binding already
     * exists when initial() reads binding.root.
     */
    protected val binding: B = DataBindingUtil.inflate(
        LayoutInflater.from(mContext),
        layoutBindingId,
        null,
        false
    )

    init {
        initial()
    }

    private fun initial() {
        mContext?.let {
            dialog = Dialog(it, R.style.FullScreenDialogStyle)
            dialog?.run {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(binding.root)
                // cancel sets whether a touch outside closes the dialog; flag sets whether back
                // presses close it.
                setCanceledOnTouchOutside(cancel)
                setCancelable(flag)
                // Any close of the dialog is routed back through this class's dismiss().
                setOnDismissListener { this@BaseDialogFullScreenBinding.dismiss() }
            }
        }
    }

    fun show() {
        try {
            this.dialog?.show()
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
