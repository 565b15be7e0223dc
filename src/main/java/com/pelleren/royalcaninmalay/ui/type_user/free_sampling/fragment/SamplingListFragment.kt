/*
 * Shows the campaign list for one category, taken from the fragment's arguments. Each load or
 * pull-to-refresh asks MarketListPresenter for the whole campaign list. The presenter calls back
 * into responseList, which keeps only the campaigns whose categoryId matches this fragment's,
 * hands them to the adapter and toggles the no-data label. Taps and views reported by the adapter
 * are sent to analytics, and a tap also opens the campaign detail screen.
 */
package com.pelleren.royalcaninmalay.ui.type_user.free_sampling.fragment

import android.os.Bundle
import android.view.View

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEventLabel
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentSampingListBinding
import com.pelleren.royalcaninmalay.ui.type_user.free_sampling.adapter.SamplingListAdapter
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.intentMarketDetail
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.MarketListParams
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class SamplingListFragment : CustomBaseFragmentBinding<FragmentSampingListBinding>(), MarketListView, OnItemAdapterClickListener {

    private val adapter = SamplingListAdapter()
    /**
     * Built on first use with this fragment as its view, so results come back through
     * responseList.
     */
    private val presenter: MarketListPresenter by lazy {
        MarketListPresenterImpl(mActivity, this)
    }
    /**
     * Holds only the filtered campaigns, and this same list instance is handed to the adapter.
     */
    private val campaigns = arrayListOf<MarketListModel>()
    private var categoryId = ""

    override fun layoutId(): Int = R.layout.fragment_samping_list

    override fun initView() {

    }

    override fun extra() {
        // Stored for the filter in responseList; with no argument every comparison is made against
        // an empty string.
        this.categoryId = arguments?.getString(RouteUtils.keyCate) ?: ""
    }

    override fun setupView() {
        adapter.onItemAdapterClickListener = this
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh repeats the same full request, and responseList turns the spinner off.
        binding.swipeRefresh.setOnRefreshListener { callServiceMarketList() }
    }

    override fun onBind() {
        callServiceMarketList()
    }

    override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
        // When offline the tap is dropped entirely, with no analytics event and no navigation.
        if (!mActivity.isConnected()) return
        (item as? MarketListModel)?.apply {
            trackEventLabel("my_coupon_pet_owner", "click_campaign", this.ID.value(), this.name.value())
            mActivity.intentMarketDetail(this.ID.value())
        }
    }

    override fun viewItem(view: View?, resId: Int, position: Int, item: Any?) {
        (item as? MarketListModel)?.apply {
            trackEventLabel("my_coupon_pet_owner", "view_campaign", this.ID.value(), this.name.value())
        }
    }

    private fun callServiceMarketList() {
        // The request always carries the same fixed config, so every category gets the full list
        // and narrows it on the client side.
        presenter.callApiList(params = MarketListParams().apply {
            config = "campaign_royal_canin_coupon_petowner"
            top = 0
            cache = false
        })
    }

    override fun responseList(success: Boolean, response: BzbsResponse?, result: ArrayList<MarketListModel>?) {
        // The spinner is stopped on every callback, whether the call failed or succeeded.
        binding.swipeRefresh.isRefreshing = false
        // A null result leaves the previous campaigns and adapter items untouched.
        result?.apply {
            this@SamplingListFragment.campaigns.clear()
            // For example, results with categoryId values 41, 43 and 41 in a fragment opened with
            // 41 keep the first and third items.
            this@SamplingListFragment.campaigns.addAll(this.filter { it.categoryId.value() == categoryId }.toList())
            this@SamplingListFragment.adapter.items = this@SamplingListFragment.campaigns
        }
        // Shown when the filtered list is empty, including when the very first response had a null
        // result.
        binding.tvNodata.hideOrShow(campaigns.sizeOf() == 0)
    }
}
