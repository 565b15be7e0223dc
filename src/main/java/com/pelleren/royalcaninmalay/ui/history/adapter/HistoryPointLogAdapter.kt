/*
 * Shows one of three point histories in a single RecyclerView, with point logs, collected points
 * and transfers each held in their own list. The type field picks one holder class for every row,
 * and setting type or any list redraws everything. onCreateViewHolder maps the type and
 * appLoginType to a holder and layout. onBindViewHolder then picks the list from the holder's
 * class and indexes it by position. Because the row count sums all three lists, binding stays in
 * range only when the lists the active holder does not read are empty.
 */
package com.pelleren.royalcaninmalay.ui.history.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.model.HistoryPointModel
import com.pelleren.royalcaninmalay.model.HistoryTransferModel
import com.pelleren.royalcaninmalay.ui.history.base.AppBaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.HistoryCollectPointViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.HistoryOwnerTransferViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.HistoryPointLogViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.HistoryShopPointLogViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.HistoryShopTransferViewHolder
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.sdk.action.model.purchase.PointLogModel
import com.pelleren.sdk.utils.sizeOf

class HistoryPointLogAdapter : AppBaseRecyclerAdapter() {
    /**
     * These constants are compared with viewType in order inside onCreateViewHolder.
     * viewPointCollect and viewPointTransfer can be read from outside but reassigned only inside
     * the class.
     */
    companion object {
        val viewPointLog = 0
        var viewPointCollect = 1
            private set
        var viewPointTransfer = 2
            private set
    }

    /**
     * getItemViewType returns this for every position, so all rows share one holder class.
     * Changing it rebinds all rows with holders of the new type.
     */
    var type = 0
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * As with itemCollects and itemTransfer, only assigning a new list redraws; mutating it in
     * place does not.
     */
    var items = ArrayList<PointLogModel>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemCollects = ArrayList<HistoryPointModel>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemTransfer = ArrayList<HistoryTransferModel>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        return type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // For the point log type, Customer logins get an owner transfer holder on the shop
            // purchase layout. Every other login type, null included, gets the shop point log
            // holder.
            viewPointLog -> {
                when (appLoginType) {
                    LoginType.Customer -> {
                        HistoryOwnerTransferViewHolder(
                            LayoutInflater.from(parent.context).inflate(
                                R.layout.view_holder_history_shop_purchase,
                                parent,
                                false
                            )
                        )
                    }
                    else -> {
                        HistoryShopPointLogViewHolder(
                            LayoutInflater.from(parent.context).inflate(
                                R.layout.view_holder_history_shop_point_log,
                                parent,
                                false
                            )
                        )
                    }
                }
            }
            // The collect type always uses the owner transfer holder, which onBindViewHolder feeds
            // from itemCollects when items is empty.
            viewPointCollect -> {
                HistoryOwnerTransferViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_history_shop_purchase,
                        parent,
                        false
                    )
                )
            }
            viewPointTransfer -> {
                HistoryShopTransferViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_history_shop_transfer,
                        parent,
                        false
                    )
                )
            }
            else -> {
                HistoryShopPointLogViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_history_shop_point_log,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Each cast runs on its own and binds from the list matching the holder class. Position must
     * be below the size of that list, not just below getItemCount.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? HistoryShopPointLogViewHolder)?.let {
            items[position].let { item ->
                it.onBind(item, position)
                it.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }
        (holder as? HistoryPointLogViewHolder)?.let {
            items[position].let { item ->
                it.onBind(item, position)
                it.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }
        (holder as? HistoryCollectPointViewHolder)?.let {
            itemCollects[position].let { item ->
                it.onBind(item, sizeOf(itemCollects) - 1 == position)
                it.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }
        (holder as? HistoryShopTransferViewHolder)?.let {
            itemTransfer[position].let { item ->
                it.onBind(item, position)
                it.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }
        (holder as? HistoryOwnerTransferViewHolder)?.let {
            // Without point logs, the collected points are shown instead
            if (sizeOf(items) == 0) {
                itemCollects[position].let { item ->
                    it.onBind(item, position)
                }
            } else {
                items[position].let { item ->
                    it.onBind(item, position)
                }
            }
            // Set after either branch, so the listener is attached whichever list supplied the
            // record.
            it.onItemAdapterClickListener = onItemAdapterClickListener
        }
    }

    override fun getItemCount(): Int {
        // For example, 0 logs, 0 collects and 4 transfers give 4 rows at positions 0 to 3, all
        // read from itemTransfer by the transfer holder.
        return sizeOf(items) + sizeOf(itemCollects) + sizeOf(itemTransfer)
    }
}
