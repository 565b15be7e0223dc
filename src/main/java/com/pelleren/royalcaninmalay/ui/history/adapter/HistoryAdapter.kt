/*
 * Lists purchase history records in a RecyclerView. A screen assigns the histories list, and its
 * setter redraws every row. Each row is inflated from the shop purchase layout and bound to the
 * record at its position. The holder also receives the onItemAdapterClickListener inherited from
 * BaseRecyclerAdapter.
 */
package com.pelleren.royalcaninmalay.ui.history.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.HistoryPurchaseViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.HistoryShopPurchaseViewHolder
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.sdk.action.model.purchase.PurchaseModel

class HistoryAdapter : BaseRecyclerAdapter() {
    /**
     * Only assigning a new list redraws. Calling add or remove on the current list leaves the
     * shown rows stale until the next assignment.
     */
    var histories = arrayListOf<PurchaseModel>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch, whatever the viewType or appLoginType, builds a
        // HistoryShopPurchaseViewHolder on the same layout, so the row look depends on neither
        // value.
        val holder = when (viewType) {
            0 -> {
                when (appLoginType){
                    LoginType.Customer -> {
                        HistoryShopPurchaseViewHolder(
                            LayoutInflater.from(parent.context).inflate(
                                R.layout.view_holder_history_shop_purchase,
                                parent,
                                false
                            )
                        )
                    }
                    else -> {
                        HistoryShopPurchaseViewHolder(
                            LayoutInflater.from(parent.context).inflate(
                                R.layout.view_holder_history_shop_purchase,
                                parent,
                                false
                            )
                        )
                    }
                }
            }
            else -> {
                HistoryShopPurchaseViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_history_shop_purchase,
                        parent,
                        false
                    )
                )
            }
        }
        return holder
    }

    /**
     * Both casts are tried in turn. A holder matching both types is bound twice with the same
     * record, and one matching neither is left unbound. Position indexes histories directly, so it
     * must be below getItemCount.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? HistoryPurchaseViewHolder)?.let {
            histories[position].let { item ->
                it.onBind(item, position)
                it.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }
        (holder as? HistoryShopPurchaseViewHolder)?.let {
            histories[position].let { item ->
                it.onBind(item, position)
                it.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return this.histories.size
    }
}
