/*
 * Feeds a RecyclerView of market menu entries using a single row layout. Assigning items redraws
 * the list, and each bind fills a MarketMenuViewHolder and passes it the adapter's click listener.
 */
package com.pelleren.royalcaninmalay.ui.market_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.MarketMenuViewHolder
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel

class MarketMenuAdapter : BaseRecyclerAdapter() {

    /**
     * The setter stores the given list reference and redraws every row. Edits made to the list in
     * place do not notify.
     */
    var items: ArrayList<MarketMenuModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MarketMenuViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_market_menu, parent, false)
        )
    }

    /**
     * The as? casts do nothing for any holder that is not a MarketMenuViewHolder. Since
     * onCreateViewHolder creates only that class, both lines run for every row: the entry is bound
     * first and the listener assigned after.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MarketMenuViewHolder)?.onBind(items[position])
        (holder as? MarketMenuViewHolder)?.onItemAdapterClickListener = onItemAdapterClickListener
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
