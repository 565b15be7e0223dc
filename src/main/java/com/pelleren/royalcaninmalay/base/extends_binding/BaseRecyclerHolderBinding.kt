/*
 * Base ViewHolder that attaches a data binding to an item view that is already inflated. It also
 * offers string, drawable and color helpers that resolve through that view's resources and
 * context. The binding is set in init, so it is available to subclasses once construction
 * completes.
 */
package com.pelleren.royalcaninmalay.base.extends_binding

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

abstract class BaseRecyclerHolderBinding<B : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    protected var binding: B? = null
    /**
     * Taken from the item view when the holder is constructed.
     */
    protected var context: Context = itemView.context
    var onItemAdapterClickListener: OnItemAdapterClickListener? = null

    init {
        initial()
    }

    private fun initial() {
        binding = DataBindingUtil.bind(itemView)
    }

    fun getString(resId: Int, vararg args: Any): String {
        return itemView.resources.getString(resId, *args)
    }

    fun getDrawable(resId: Int): Drawable {
        // The !! throws if ContextCompat returns no drawable for resId.
        return ContextCompat.getDrawable(itemView.context, resId)!!
    }

    fun getColor(resId: Int): Int {
        return ContextCompat.getColor(itemView.context, resId)
    }
}
