/*
 * Hosts a horizontal row of marketplace menu entries inside a single list item. The holder owns
 * one MarketMenuAdapter for its whole lifetime. Each bind sets up the nested RecyclerView, gives
 * the adapter the new items and passes on the base holder's click listener.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketMenuListBinding
import com.pelleren.royalcaninmalay.ui.market_list.adapter.MarketMenuAdapter
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel

class MarketMenuListViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderMarketMenuListBinding>(itemView) {

    /**
     * This is replaced by a new horizontal LinearLayoutManager on every bind.
     */
    var layoutManager: LinearLayoutManager? = null
    val adapter: MarketMenuAdapter = MarketMenuAdapter()

    fun onBind(items: ArrayList<MarketMenuModel>) {
        binding?.let { binding ->
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.setHasFixedSize(true)
            // Removes any fling listener, so flings use the RecyclerView's default scrolling.
            binding.recyclerView.onFlingListener = null
            // Stops the row from passing nested scroll events to a scrolling parent.
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.recyclerView.adapter = adapter
            // Items go into the same adapter instead of a new one. The listener is copied after
            // the items, so the adapter gets the base holder's value at bind time.
            adapter.items = items
            adapter.onItemAdapterClickListener = onItemAdapterClickListener
        }
    }
}
