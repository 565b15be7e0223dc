/*
 * Binds one market menu entry to a recycler row: the item's name fills the menu label, and tapping
 * that label passes the whole item to the adapter's click listener, tagged with R.id.tv_menu.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketMenuBinding
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.utils.value

class MarketMenuViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderMarketMenuBinding>(itemView) {
    fun onBind(item: MarketMenuModel) {
        binding?.run {
            tvMenu.text = item.name.value()

            // Position is always sent as 0 here, so a listener can tell entries apart only by the
            // item it receives.
            tvMenu.setOnClickListener { view ->
                onItemAdapterClickListener?.clickItem(view, R.id.tv_menu, 0, item)
            }
        }
    }
}
