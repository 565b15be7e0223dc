/*
 * Wraps a data-binding layout that is inflated once, at construction, from the given context, and
 * gives subclasses shortcuts to that context for strings, drawables and colours. The binding is
 * inflated with no parent and is not attached, so the owner must add binding.root to a view or
 * dialog itself.
 */
package com.pelleren.royalcaninmalay.base.extends_binding

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BaseViewBinding<B : ViewDataBinding>(
    private val mContext: Context,
    @LayoutRes layoutBindingId: Int,
    val flag: Boolean = false,
    val cancel: Boolean = false) {

    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutBindingId, null, false)

    fun getMContext(): Context {
        return mContext
    }

    fun getString(@StringRes resId: Int, vararg args: Any): String {
        return mContext.resources.getString(resId, *args)
    }

    fun getDrawable(@DrawableRes resId: Int): Drawable {
        // The nullable result is forced non-null, so a drawable that cannot be loaded throws
        // NullPointerException.
        return ContextCompat.getDrawable(mContext, resId)!!
    }

    fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(mContext, resId)
    }
}
