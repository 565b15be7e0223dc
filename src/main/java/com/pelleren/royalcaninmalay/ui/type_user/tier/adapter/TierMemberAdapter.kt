/*
 * Feeds a RecyclerView with MarketListModel items, each drawn by a TierMemberViewHolder inflated
 * from view_holder_tier_member. Assigning items replaces the whole list and redraws every row
 * through notifyDataSetChanged. Each bind passes the position and its item to the holder and
 * copies the adapter's click listener onto it.
 */
package com.pelleren.royalcaninmalay.ui.type_user.tier.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.TierMemberViewHolder
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.sizeOf

class TierMemberAdapter: BaseRecyclerAdapter() {

    var items: ArrayList<MarketListModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = sizeOf(items)

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.view_holder_tier_member, parent, false)
            .let { TierMemberViewHolder(it) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TierMemberViewHolder).apply {
            this?.onBind(position, items[position])
            this?.onItemAdapterClickListener = onItemAdapterClickListener
        }
    }

}
