/*
 * Binds a dashboard row that holds a nested vertical list of market items loaded through a
 * presenter request. Each bind makes a fresh MarketListAdapter, starts a MarketListPresenterImpl
 * list call built from the row's config with top set to 0, and attaches the adapter and a new
 * LinearLayoutManager to the inner RecyclerView. Answers arrive through an anonymous
 * MarketListView that forwards to this holder's responseList only while the holder's adapter is
 * still the one made for that request, so an answer that comes back after a rebind is dropped.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardCampaignListBinding
import com.pelleren.royalcaninmalay.ui.market_list.adapter.MarketListAdapter
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.MarketListParams

class DashboardCampaignListViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardCampaignListBinding>(itemView), MarketListView {
    /**
     * A null result leaves the adapter as it was; success and response are not read, so a failed
     * call only keeps the previous items.
     */
    override fun responseList(success: Boolean, response: BzbsResponse?, result: ArrayList<MarketListModel>?) {
        result?.run {
            adapter?.items = this
            adapter?.notifyDataSetChanged()
        }
    }

    var adapter: MarketListAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var list = arrayListOf<MarketListModel>()

    fun onBind(items: DashboardModel, mActivity: Activity) {
        // A new adapter is made on every bind. An answer reaches responseList only while this
        // field still holds the adapter made for its request.
        adapter = MarketListAdapter()
        val requestAdapter = adapter

        binding?.apply {
            MarketListPresenterImpl(itemView.context, object : MarketListView {
                // Captures requestAdapter, not the field, so the comparison below checks against
                // the adapter of this particular bind.
                override fun responseList(success: Boolean, response: BzbsResponse?, result: ArrayList<MarketListModel>?) {
                    if (this@DashboardCampaignListViewHolder.adapter === requestAdapter) {
                        this@DashboardCampaignListViewHolder.responseList(success, response, result)
                    }
                }
            }).callApiList(params = MarketListParams().apply {
                config = items.config.value()
                top = 0
            })

            // A new layout manager is made on every bind because a RecyclerView takes one manager,
            // replacing any set by an earlier bind.
            layoutManager = LinearLayoutManager(this@DashboardCampaignListViewHolder.context)
            recyclerView.layoutManager = layoutManager
            // Passes on the holder's own click listener so taps inside the nested list reach the
            // same handler as the other dashboard cells.
            adapter?.onItemAdapterClickListener = (this@DashboardCampaignListViewHolder.onItemAdapterClickListener)
            // Nested scrolling is off so the inner list does not scroll on its own and the outer
            // dashboard list takes the scroll gestures.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = adapter

        }
    }

}
