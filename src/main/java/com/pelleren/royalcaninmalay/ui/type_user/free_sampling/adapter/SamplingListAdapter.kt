/*
 * Shows MarketListModel entries as sampling rows in a RecyclerView, and can also show a loading
 * row. The view type picks which holder is inflated. Binding passes each item and the base
 * adapter's click listener to the holder.
 */
package com.pelleren.royalcaninmalay.ui.type_user.free_sampling.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.LoadingViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.SamplingViewHolder
import com.pelleren.sdk.action.model.market_place.list.MarketListModel

/**
 * RecyclerView adapter class for  [SamplingViewHolder]
 */
class SamplingListAdapter : BaseRecyclerAdapter() {


    /**
     * Only assigning a new list refreshes the view, since notify runs in the setter; adding to or
     * removing from the current list in place does not.
     */
    var items = ArrayList<MarketListModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val viewTypeItem = 1


    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) viewTypeLoading else viewTypeItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than viewTypeItem gets the loading layout.
        return if (viewType == viewTypeItem) {
            SamplingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_samping, parent, false))
        } else {
            LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_loading, parent, false))
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SamplingViewHolder) {
            holder.onBind(items[position])
            // This is set again on every bind, so recycled holders always carry the adapter's
            // current listener.
            holder.onItemAdapterClickListener = onItemAdapterClickListener
            }else if (holder is LoadingViewHolder){
            holder.onBind()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
