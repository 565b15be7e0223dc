/*
 * Feeds a RecyclerView with DashboardModel entries and draws each one as either a placeholder row
 * or a clickable menu row. getItemViewType picks the row kind from the entry's type string, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder binds the entry and, for menu
 * rows only, passes on the click listener inherited from BaseRecyclerAdapter. Assigning a new list
 * to items redraws the whole list.
 */
package com.pelleren.royalcaninmalay.ui.dashboard.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardMenuItemViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardMenuNoneViewHolder
import com.pelleren.sdk.action.model.dashboard.DashboardModel

class DashboardMenuAdapter(var mActivity: Activity) : BaseRecyclerAdapter() {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder, so the two
     * values must stay distinct.
     */
    companion object {
        const val menu = 1
        const val none = 0
    }

    var items: ArrayList<DashboardModel> = ArrayList()
        set(value) {
            // Only assigning a new list triggers this refresh; adding to or removing from the
            // current list in place does not notify the RecyclerView.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        val item: DashboardModel = items[position]
        // Only the exact string "none" maps to the placeholder row; any other type value becomes a
        // menu row.
        return when (item.type) {
            "none" -> {
                none
            }
            else -> {
                menu
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            none -> {
                DashboardMenuNoneViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_dashboard_menu_none,
                        parent,
                        false
                    )
                )
            }
            else -> {
                DashboardMenuItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_dashboard_menu,
                        parent,
                        false
                    ), mActivity
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DashboardMenuItemViewHolder -> {
                holder.onBind(items[position])
                // The listener is set after onBind; placeholder rows below never receive one, so
                // only menu rows report clicks.
                holder.onItemAdapterClickListener = onItemAdapterClickListener
            }
            is DashboardMenuNoneViewHolder -> {
                holder.onBind(items[position])
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
