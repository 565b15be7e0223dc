/*
 * Feeds a RecyclerView from one of two lists: preview rows come from items and result rows from
 * itemResults, and the type property picks the holder kind for every row. Replacing type or either
 * list calls notifyDataSetChanged, and each bind hands the holder the adapter's click listener.
 */
package com.pelleren.royalcaninmalay.ui.type_user.get_point.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.model.CollectPointModel
import com.pelleren.royalcaninmalay.model.itemCollectPoint
import com.pelleren.royalcaninmalay.ui.view_holder.PreviewCollectViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.ResultCollectViewHolder
import com.pelleren.sdk.utils.sizeOf

class PreviewCollectAdapter : BaseRecyclerAdapter() {
    /**
     * Applies to the whole list, because getItemViewType returns it for every position, so all
     * rows share one holder kind.
     */
    var type = viewItem
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var items: ArrayList<CollectPointModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemResults: ArrayList<itemCollectPoint> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        return type
    }

    /**
     * Any view type other than viewItem or viewResult falls back to the preview layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewItem) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_preview_collet, parent, false)
            PreviewCollectViewHolder(view)
        } else if (viewType == viewResult) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_result_collet, parent, false)
            ResultCollectViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_preview_collet, parent, false)
            PreviewCollectViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A preview holder reads items[position] and a result holder reads itemResults[position].
        // With type viewItem, 3 items and no results, positions 0 to 2 map straight onto items.
        if (holder is PreviewCollectViewHolder) {
            items[position].apply {
                holder.onBind(this, position)
                // The listener is reassigned on every bind, so a holder picks up a changed
                // listener the next time it is rebound.
                holder.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }

        if (holder is ResultCollectViewHolder) {
            itemResults[position].apply {
                holder.onBind(this, position)
                holder.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }
    }

    override fun getItemCount(): Int {
        // Sums both list sizes; for example, 3 items plus 0 results gives 3 rows.
        return items.sizeOf() + itemResults.sizeOf()
    }

    companion object {
        val viewItem = 0
        /**
         * Readable everywhere but assignable only inside this class, whereas viewItem is a fixed
         * val.
         */
        var viewResult = 1
            private set
    }
}
