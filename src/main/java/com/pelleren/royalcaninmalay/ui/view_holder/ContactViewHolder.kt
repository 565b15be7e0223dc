/*
 * Shows one contact string per row and reports a tap with the row's position and its string.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderContactItemBinding
import com.pelleren.sdk.utils.value

class ContactViewHolder (itemView: View) : BaseRecyclerHolderBinding<ViewHolderContactItemBinding>(itemView) {

    fun onBind(position: Int, item: String) {
        binding?.apply {
            // Every row after the first gets a leading comma, so rows a, b and c read as a,b,c
            // when placed side by side.
            tv.text = if (position == 0) item.value() else ",${item.value()}"
            tv.setOnClickListener { v -> onItemAdapterClickListener?.clickItem(v, v.id, position, item) }
        }
    }

}
