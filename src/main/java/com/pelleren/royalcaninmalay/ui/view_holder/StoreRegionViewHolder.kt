/*
 * Shows one place or region name per list row. Each onBind overload puts the item's name into the
 * row's text view. It also passes clicks on that text to the shared adapter listener, with the
 * view, the text view's id, the row position and the item itself.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderAddressSubAndDistrictBinding
import com.pelleren.royalcaninmalay.model.ZoneModel
import com.pelleren.sdk.action.model.place.PlaceModel
import com.pelleren.sdk.utils.value

class StoreRegionViewHolder(itemView: View)
    : BaseRecyclerHolderBinding<ViewHolderAddressSubAndDistrictBinding>(itemView) {

    fun onBind(position: Int, item: ZoneModel) {
        binding?.let { binding ->
            binding.text.text = item.name.value()
            // The listener is set again on every bind, so a recycled row reports the position and
            // item from its latest bind.
            binding.text.setOnClickListener {
                onItemAdapterClickListener?.clickItem(it, binding.text.id, position, item)
            }
        }
    }

    /**
     * Does the same as the ZoneModel overload, but sends a PlaceModel through the same callback,
     * so the receiver gets either type.
     */
    fun onBind(position: Int, item: PlaceModel) {
        binding?.let {binding ->
            binding.text.text = item.name.value()
            binding.text.setOnClickListener {
                onItemAdapterClickListener?.clickItem(it, binding.text.id, position, item)
            }
        }
    }
}
