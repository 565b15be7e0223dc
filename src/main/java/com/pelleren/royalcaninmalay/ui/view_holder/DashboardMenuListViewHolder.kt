/*
 * Lays out a dashboard entry's sub-items as a two-column grid inside one list row, with gray
 * divider lines between rows and between columns. The holder owns a single DashboardMenuAdapter.
 * Each onBind builds a new GridLayoutManager but only swaps that adapter's items and click
 * listener, so a recycled holder keeps reusing the same adapter. isFirstSet carries over between
 * binds so the dividers are attached only once.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardMenuShopListBinding
import com.pelleren.royalcaninmalay.ui.dashboard.adapter.DashboardMenuAdapter
import com.pelleren.sdk.action.model.dashboard.DashboardModel

class DashboardMenuListViewHolder(itemView: View, var mActivity: Activity) : BaseRecyclerHolderBinding<ViewHolderDashboardMenuShopListBinding>(itemView) {

    var layoutManager: GridLayoutManager? = null
    /**
     * Built once per holder from mActivity; every later bind reuses this instance.
     */
    val adapter = DashboardMenuAdapter(mActivity)
    var isFirstSet: Boolean = true

    fun onBind(items: DashboardModel) {
        binding?.let {
            layoutManager = GridLayoutManager(context, 2)
            it.recyclerView.apply {
                layoutManager = this@DashboardMenuListViewHolder.layoutManager
                it.recyclerView.setHasFixedSize(true)
                it.recyclerView.isLayoutFrozen = false
                it.recyclerView.adapter = this@DashboardMenuListViewHolder.adapter
            }
            // subcampaigndetails must be non-null here, because the !! throws otherwise.
            adapter.items = items.subcampaigndetails!!
            // Passes the holder's onItemAdapterClickListener to the adapter so taps on grid cells
            // reach it.
            adapter.onItemAdapterClickListener = onItemAdapterClickListener
            // The VERTICAL decoration separates rows and the HORIZONTAL one separates columns.
            // Both draw noround_gray_line, which the !! requires to resolve.
            val dividerItemDecoration = DividerItemDecoration(itemView.context, DividerItemDecoration.VERTICAL)

            val divider = ContextCompat.getDrawable(itemView.context, R.drawable.noround_gray_line)
            dividerItemDecoration.setDrawable(divider!!)

            val dividerItemDecoration2 = DividerItemDecoration(itemView.context, DividerItemDecoration.HORIZONTAL)

            val divider2 = ContextCompat.getDrawable(itemView.context, R.drawable.noround_gray_line)
            dividerItemDecoration2.setDrawable(divider2!!)

            // decorations are added only once, rebinding would stack them
            if (isFirstSet) {
                it.recyclerView.addItemDecoration(dividerItemDecoration)
                it.recyclerView.addItemDecoration(dividerItemDecoration2)
                isFirstSet = false
            }
        }
    }


}
