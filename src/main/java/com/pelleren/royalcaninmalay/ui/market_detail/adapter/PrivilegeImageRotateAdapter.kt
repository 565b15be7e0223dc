/*
 * Shows marketplace items as image rows in a RecyclerView. Assigning lists swaps the data and
 * redraws every row, and each bound holder gets the adapter's click listener.
 */
package com.pelleren.royalcaninmalay.ui.market_detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.PrivilegeImageListViewHolder
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.sizeOf

class PrivilegeImageRotateAdapter : BaseRecyclerAdapter() {

    var lists = arrayListOf<MarketListModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PrivilegeImageListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_privalage_image_list, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PrivilegeImageListViewHolder)?.run {
            onBind(lists[position], position)
            // The listener is assigned again on every bind, so a listener set on the adapter after
            // rows already exist reaches each row when that row is next bound.
            onItemAdapterClickListener = this@PrivilegeImageRotateAdapter.onItemAdapterClickListener
        }
    }

    override fun getItemCount(): Int {
        return lists.sizeOf()
    }
}
