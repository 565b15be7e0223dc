/*
 * Binds one text view to either a color Style or a size SubItem. It shows the item's name and
 * sends taps to the adapter listener with the bound position and item, so one layout serves both
 * lists.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderColorSizeItemBinding
import com.pelleren.sdk.action.model.market_place.detail.Style
import com.pelleren.sdk.action.model.market_place.detail.SubItem
import com.pelleren.sdk.utils.value

class ColorSizeViewHolder (itemView: View) : BaseRecyclerHolderBinding<ViewHolderColorSizeItemBinding>(itemView) {

    fun onBindColor(position: Int, item: Style) {
        binding?.apply {
            text.text = item.name.value()
            // The listener gets the Style object itself and the same view id as the size bind, so
            // it can only tell colors from sizes by the item's type.
            text.setOnClickListener { v -> onItemAdapterClickListener?.clickItem(v, text.id, position, item) }

        }
    }

    fun onBindSize(position: Int, item: SubItem) {
        binding?.apply {
            text.text = item.name.value()
            text.setOnClickListener { v -> onItemAdapterClickListener?.clickItem(v, text.id, position, item) }
        }
    }
}
