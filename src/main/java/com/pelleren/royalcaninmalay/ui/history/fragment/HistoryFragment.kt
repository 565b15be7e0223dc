/*
 * Shows the user's purchase history in a list and pages it from the history presenter 25 items at
 * a time, using the base adapter's scroll listener. The skip offset is the shared state. A
 * pull-to-refresh or the first bind requests offset 0, and each load-more adds 25. The response
 * handler clears the list only when skip is 0, then appends the new page. Tapping an item either
 * fetches market detail and opens a web page for one special case, or hands the item to the action
 * presenter, which was given this fragment as its view.
 */
package com.pelleren.royalcaninmalay.ui.history.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentHistoryBinding
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppShowWelcomeCodeDialog
import com.pelleren.royalcaninmalay.ui.history.adapter.HistoryAdapter
import com.pelleren.royalcaninmalay.utils.intentWebView
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.history.HistoryPresenter
import com.pelleren.sdk.action.presenter.history.HistoryPresenterImpl
import com.pelleren.sdk.action.presenter.history.HistoryView
import com.pelleren.sdk.action.presenter.history.action.HistoryActionPresenter
import com.pelleren.sdk.action.presenter.history.action.HistoryActionPresenterImpl
import com.pelleren.sdk.action.presenter.history.action.HistoryActionView
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenter
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.listener.OnLoadMoreListener

class HistoryFragment : CustomBaseFragmentBinding<FragmentHistoryBinding>(),
        HistoryView,
        MarketDetailView,
        HistoryActionView {

    /**
     * Offset of the next history page; it is kept in step with the 25-item page size used in
     * setupView.
     */
    private var skip = 0
    private val adapter: HistoryAdapter = HistoryAdapter()
    /**
     * Last purchase sent for use, read again in responsePurchaseUsed to fill the code dialog.
     */
    private var purchase: PurchaseModel = PurchaseModel()
    /**
     * Redeem key of the tapped item, held between the detail request and responseDetail, where it
     * is added to the web URL.
     */
    private var redeemKey: String = ""

    //////////////////////////////////////////////////////////////////////
    /**
     * resource
     */
    private val historyActionPresenter: HistoryActionPresenter by lazy { HistoryActionPresenterImpl(mActivity, this) }
    private val presenterDetail: MarketDetailPresenter by lazy { MarketDetailPresenterImpl(mActivity, this) }
    private val historyPresenter: HistoryPresenter by lazy { HistoryPresenterImpl(mActivity, this) }

    ////////////////////////////////////////////////////////////////////////////

    private val histories: ArrayList<PurchaseModel> = arrayListOf()

    override fun layoutId() = R.layout.fragment_history

    override fun initView() {
        progress = AppProgressDialog(mActivity)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
            adapter = this@HistoryFragment.adapter
        }
    }

    override fun setupView() {
        binding.swipeRefresh.apply {
            setOnRefreshListener {
                binding.tvNodata.hide()
                // Resetting to 0 makes the response handler replace the list instead of appending
                // to it.
                skip = 0
                historyPresenter.callApiHistoryList(token = token ,type = "purchase", skip = skip)
            }
        }

        adapter.apply {
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // Example: after the first page skip goes from 0 to 25, then to 50 on the next
                    // trigger.
                    skip += 25
                    historyPresenter.callApiHistoryList(token = token, type = "purchase", skip = skip)
                }
            }, recyclerView = binding.recyclerView)
            onItemAdapterClickListener = object : OnItemAdapterClickListener {
                override fun clickItem(view: View, id: Int, position: Int, data: Any?) {
                    when (id) {
                        R.id.content_view -> {
                            val item = data as? PurchaseModel ?: return
                            val profile = profile ?: return
                            // Only type 8 items whose name contains "starbuck", ignoring case,
                            // take the market detail and web view path; every other tap goes to
                            // the action presenter.
                            if (item.type == 8 && item.name.value().toLowerCase().contains("starbuck")) {
                                redeemKey = item.redeemKey.value()
                                presenterDetail.callApiDetail(id = item.id.value())
                            } else {
                                historyActionPresenter.click(item, profile)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onBind() {
        historyPresenter.callApiHistoryList(token = token, type = "purchase", skip = skip)
    }

    override fun extra() {}


    override fun responseHistoryPurchase(success: Boolean, response: BzbsResponse?, result: ArrayList<PurchaseModel>?) {
        binding.swipeRefresh.isRefreshing = false
        // A skip of 0 means a fresh or refreshed first page, so the old rows are dropped.
        if(skip <= 0) {
            histories.clear()
        }
        result?.let {
            // More than 24 items means a full page of 25, so paging is re-enabled. A shorter page
            // leaves the adapter's loading flag set and stops further loads.
            if (it.sizeOf() > 24) adapter.enabledLoadMore()
            histories.addAll(result)
        }
        if (histories.sizeOf() > 0) {
            binding.tvNodata.hide()
        } else {
            binding.tvNodata.show()
        }
        adapter.histories = histories
    }

    override fun responsePurchaseUsed(success: Boolean, response: BzbsResponse?, result: RedeemModel?, redeemType: ResponseRedeemType, purchaseModel: PurchaseModel?) {
        progress.dismiss()
        // The dialog combines the purchase stored by callServicePurchaseUsed or
        // showDialogConfirmUsed with the redeem result.
        result?.let { AppShowWelcomeCodeDialog(mActivity).bind(purchase, it).show() }
    }


    override fun callServicePurchaseUsed(purchase: PurchaseModel) {
        progress.show()
        this.purchase = purchase
        // The request is only made when the purchase has a redeem key.
        purchase.redeemKey?.let { historyPresenter.callApiPurchaseUsed(redeem_key = it) }
    }

    override fun callServicePurchaseVerify(purchase: PurchaseModel) {}

    override fun callServicePurchaseVerifyAuto(purchase: PurchaseModel) {}

    /**
     * Does the same as callServicePurchaseUsed, but without showing the progress dialog first.
     */
    override fun showDialogConfirmUsed(purchase: PurchaseModel) {
        this.purchase = purchase
        purchase.redeemKey?.let { historyPresenter.callApiPurchaseUsed(redeem_key = it) }
    }


    override fun openWebsiteParcel(purchase: PurchaseModel) {}

    override fun openProfile(purchase: PurchaseModel) {}

    override fun openDialogInstall(purchase: PurchaseModel) {}

    /**
     * response detail
     */

    override fun responseDetail(success: Boolean, response: BzbsResponse?, result: MarketDetailModel?) {
        progress.dismiss()

        if(success && result != null) {
            openWeb(result)
        }
    }
    private fun openWeb(item: MarketDetailModel) {
        // An empty website does nothing. Otherwise each parameter is appended with "&", so the
        // site URL is expected to already carry a query string.
        if (item.website != "") {
            var url = item.website
            url += "&RedeemKey=$redeemKey"
            url += "&token=$token"
            url += "&return_url=royalcaninmalay" + "://://buy"
            url += "&nativeheader=false="
            mActivity.intentWebView(title = "" , url = url , market = item)
        }
    }

}
