/*
 * Fills one RecyclerView with either ZoneModel rows or PlaceModel rows, both using the address
 * layout and StoreRegionViewHolder. The choice depends only on whether items is empty. Any zones
 * mean rows come from items, and no zones mean rows come from types. The item count is the sum of
 * both list sizes, and assigning either list refreshes the whole view.
 */
package com.pelleren.royalcaninmalay.ui.type_user.store.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.model.ZoneModel
import com.pelleren.royalcaninmalay.ui.view_holder.StoreRegionViewHolder
import com.pelleren.sdk.action.model.place.PlaceModel
import com.pelleren.sdk.utils.sizeOf

class ZoneAdapter : BaseRecyclerAdapter() {
    /**
     * View type ids are kept in the companion object and can be read from outside but changed only
     * here.
     */
    companion object {
        var viewZone = 1
            private set
        var viewTypes = 2
            private set
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on whether items is empty, not on the position, so every row gets the
        // same type at a given moment.
        return if (items.sizeOf() == 0) viewTypes else viewZone
    }

    var items = ArrayList<ZoneModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var types = ArrayList<PlaceModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both branches build the same layout and holder, so the view type only keeps zone rows
        // and place rows in separate RecyclerView recycling pools.
        if (viewType == viewTypes) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_address_sub_and_district, parent, false)
            return StoreRegionViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_address_sub_and_district, parent, false)
            return StoreRegionViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? StoreRegionViewHolder)?.let {
            // For example, with 2 zones and no places, positions 0 and 1 read items. With no zones
            // and 4 places, positions 0 to 3 read types.
            if (items.sizeOf() > 0) {
                items[position].let { model ->
                    it.onBind(position, model)
                }
            } else {
                types[position].let { model ->
                    it.onBind(position, model)
                }
            }
            // The listener is attached whichever list supplied the row.
            it.onItemAdapterClickListener = onItemAdapterClickListener
        }
    }

    override fun getItemCount(): Int {
        // This is the total of both lists, which matches the rows described above when one of the
        // two lists is empty.
        return items.sizeOf() + types.sizeOf()
    }
}
