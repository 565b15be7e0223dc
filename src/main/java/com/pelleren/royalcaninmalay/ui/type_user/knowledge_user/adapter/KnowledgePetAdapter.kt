/*
 * Shows a list of MarketListModel items as pet rows in a RecyclerView, in the same way as the
 * image adapter. Assigning `items` replaces the list and redraws every row, and every row uses
 * view_holder_knowledge_pet. Binding also reports each bound item to the listener through
 * `viewItem`, before the holder is filled.
 */
package com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.KnowledgePetViewHolder
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.sizeOf

class KnowledgePetAdapter: BaseRecyclerAdapter() {
    private var viewLoading: Int = 0
    private val viewItem: Int = 1

    var items: ArrayList<MarketListModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        val model = items[position]
        return viewItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewItem) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_knowledge_pet, parent, false)
            KnowledgePetViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_knowledge_pet, parent, false)
            KnowledgePetViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This runs on every bind and before the holder type check. The listener therefore hears
        // about a row again each time it scrolls back into view or the list is reassigned.
        onItemAdapterClickListener?.viewItem(null, 0, position, items[position])
        if (holder is KnowledgePetViewHolder) {
            holder.onBind(items[position])
            // Reassigned on each bind so recycled holders use the adapter's current listener.
            holder.onItemAdapterClickListener = onItemAdapterClickListener
        }
    }

    /**
     * An empty list yields zero rows.
     */
    override fun getItemCount(): Int = sizeOf(items)
}
