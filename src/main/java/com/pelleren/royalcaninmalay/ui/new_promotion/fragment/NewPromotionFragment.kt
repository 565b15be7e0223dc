/*
 * Shows a two-tab news and promotion screen, with a dashboard strip on top and a paged campaign
 * list below, each in its own RecyclerView. onBind picks the dashboard config from the login type,
 * loads it and opens the news tab. selectMenu, dashboard menu clicks and pull-to-refresh each set
 * listConfig, cateId and skipApp before asking the list presenter for data. The two presenters
 * answer through responseDashboard and responseList, which fill the adapters and stop the refresh
 * and progress indicators. skipApp is shared state: zero means the next list response replaces the
 * list, and any other value means it is appended.
 */
package com.pelleren.royalcaninmalay.ui.new_promotion.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackEventLabel
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentNewPromotionBinding
import com.pelleren.royalcaninmalay.ui.dashboard.adapter.DashboardAdapter
import com.pelleren.royalcaninmalay.ui.market_list.adapter.MarketListAdapter
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.intentMarketDetail
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.presenter.dashboard.DashboardPresenter
import com.pelleren.sdk.action.presenter.dashboard.DashboardPresenterImpl
import com.pelleren.sdk.action.presenter.dashboard.DashboardView
import com.pelleren.sdk.action.presenter.dashboard.action.DashboardActionPresenter
import com.pelleren.sdk.action.presenter.dashboard.action.DashboardActionPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.MarketListParams
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.listener.OnLoadMoreListener

class NewPromotionFragment : CustomBaseFragmentBinding<FragmentNewPromotionBinding>(), DashboardView, MarketListView {

    /**
     * Offset sent as the skip parameter. It is reset to 0 before every fresh load, raised by 25 on
     * each load-more, and read by responseList to choose between replacing and appending.
     */
    private var skipApp = 0
    private var dashboards = arrayListOf<DashboardModel>()
    private var list = arrayListOf<MarketListModel>()
    private var isFirst = true

    private val adapter: DashboardAdapter by lazy { DashboardAdapter(mActivity) }
    private val adapterList = MarketListAdapter()

    /**
     * Dashboard config name; onBind replaces whatever value is held here with one chosen by login
     * type.
     */
    private var configDashboard = "royalcanin_petshop_news"
    /**
     * List config and category id sent with every list request. They are set by selectMenu or by a
     * dashboard menu click, and stay empty until one of these runs.
     */
    private var listConfig = ""
    private var cateId = ""
    private val presenter: DashboardPresenter by lazy { DashboardPresenterImpl(mActivity, this) }
    private val listPresenter: MarketListPresenter by lazy { MarketListPresenterImpl(mActivity, this) }
    private val dashboardActionPresenter: DashboardActionPresenter by lazy { DashboardActionPresenterImpl() }

    override fun layoutId(): Int {
        return R.layout.fragment_new_promotion
    }

    override fun extra() {
        // Reads a dashboard config from the fragment arguments, falling back to a fixed name when
        // the key is missing.
        arguments?.let {
            configDashboard = it.getString(RouteUtils.keyDashboard, "dashboard_royalcanin")
        }
    }

    override fun initView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = this@NewPromotionFragment.adapter
        }
        binding.recyclerViewList.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = adapterList
        }
    }

    override fun setupView() {
        binding.contentNews.setOnClickListener {
            selectMenu(0)
        }
        binding.contentPromotion.setOnClickListener {
            selectMenu(1)
        }
        // Pull-to-refresh restarts paging at 0 and reloads both the dashboard and the current
        // list; each response clears the refreshing indicator.
        binding.swipeRefresh.setOnRefreshListener {
            skipApp = 0
            callServiceDashboard()
            callServiceListLoadMore()
        }
        // Load-more raises the offset before requesting, so responseList sees a non-zero skip and
        // appends instead of replacing.
        val listener = object : OnLoadMoreListener {
            override fun onLoadMore() {
                // next page of 25 items
                skipApp += 25
                callServiceListLoadMore()
            }
        }
        adapterList.setOnLoadMoreListener(listener, binding.recyclerViewList)
        adapterList.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
                // Offline clicks do nothing: no tracking and no navigation.
                if (!isConnected(mActivity)) {
                    return
                }
                (item as? MarketListModel)?.let {
                    // The label follows which tab selectMenu marked as selected. Only Customer and
                    // Shop get a non-empty label, and only they send the event below.
                    val label = if (binding.tvNew.isSelected) {
                        when (appLoginType) {
                            LoginType.Customer,
                            LoginType.Shop -> "news"
                            else -> ""
                        }
                    } else {
                        when (appLoginType) {
                            LoginType.Customer,
                            LoginType.Shop -> "promotion"
                            else -> ""
                        }
                    }
                    when (appLoginType) {
                        LoginType.Customer,
                        LoginType.Shop -> trackEventLabel(label, "click_campaign", it.getID().value(), it.getName().value())
                        else -> {
                        }
                    }
                    mActivity.intentMarketDetail(it.getID().value())
                }
            }

            // Fires when a campaign item is viewed; unlike clickItem it has no connectivity check,
            // and it only tracks and never navigates.
            override fun viewItem(view: View?, resId: Int, position: Int, item: Any?) {
                (item as? MarketListModel)?.let {
                    val label = if (binding.tvNew.isSelected) {
                        when (appLoginType) {
                            LoginType.Customer,
                            LoginType.Shop -> "news"
                            else -> ""
                        }
                    } else {
                        when (appLoginType) {
                            LoginType.Customer,
                            LoginType.Shop -> "promotion"
                            else -> ""
                        }
                    }
                    when (appLoginType) {
                        LoginType.Customer,
                        LoginType.Shop -> trackEventLabel(label, "view_campaign", it.getID().value(), it.getName().value())
                        else -> {
                        }
                    }
                }
            }
        }
        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
                if (!isConnected(mActivity)) {
                    return
                }
                // resId tells which view inside the dashboard item was tapped, and the item's type
                // is checked again, so an item of another type is ignored.
                when (resId) {
                    R.id.img, R.id.image_big_ad -> {
                        (item as? DashboardModel)?.let { dashboard ->
                            dashboardActionPresenter.click(dashboard, { _, id ->
                                mActivity.intentMarketDetail(id)
                            })
                        }
                    }
                    R.id.tv_menu -> {
                        (item as? MarketMenuModel)?.let {
                            // A dashboard menu switches the list to that menu's config and
                            // category and restarts paging, without changing the selected tab.
                            skipApp = 0
                            listConfig = it.list_config
                            cateId = it.id
                            callServiceListLoadMore()
                        }
                    }
                    R.id.content_view -> {
                        (item as? MarketListModel)?.let {
                            mActivity.intentMarketDetail(it.getID().value())
                        }
                    }
                }
            }
        }
    }

    /**
     * menu 0 is the news tab and 1 the promotion tab. Both branches set the tab selection and the
     * list source, and every call then reloads the list from offset 0.
     */
    private fun selectMenu(menu: Int) {
        when (menu) {
            0 -> {
                when (appLoginType) {
                    LoginType.Customer,
                    LoginType.Shop -> trackEvent("news", "click_news_tab")
                    else -> {
                    }
                }
                binding.tvNew.isSelected = true
                binding.tvPromotion.isSelected = false
                binding.isNew = true
                // Customer, and any login type not listed, takes the pet-owner news config in the
                // else branch.
                when (appLoginType) {
                    LoginType.Shop -> {
                        listConfig = "campaign_royal_canin_news_petshop"
                        cateId = "46"
                    }
                    LoginType.Farm -> {
                        listConfig = "campaign_royal_canin_news_breeder"
                        cateId = "44"
                    }
                    LoginType.Vet -> {
                        listConfig = "campaign_royal_canin_news_vet"
                        cateId = "47"
                    }
                    LoginType.Shelter -> {
                        listConfig = "campaign_royal_canin_news_shelter"
                        cateId = "91"
                    }
                    else -> {
                        listConfig = "campaign_royal_canin_news_petowner"
                        cateId = "45"
                        isFirst = false
                    }
                }
            }
            1 -> {
                // Only Customer and Shop send a tracking event. Any other type without its own
                // branch, such as Farm, falls into the empty else and keeps the listConfig and
                // cateId left by the previous selection, for example breeder news category 44
                // after onBind.
                when (appLoginType) {
                    LoginType.Customer -> {
                        trackEvent("promotion", "click_promotion_tab")
                        listConfig = "campaign_royal_canin_news_petowner"
                        cateId = "66"
                    }
                    LoginType.Shop -> {
                        trackEvent("promotion", "click_promotion_tab")
                        listConfig = "campaign_royal_canin_news_petshop"
                        cateId = "67"
                    }
                    LoginType.Vet -> {
                        listConfig = "campaign_royal_canin_promotion_vet"
                        cateId = "68"
                    }
                    LoginType.Shelter -> {
                        listConfig = "campaign_royal_canin_news_shelter"
                        cateId = "92"
                    }
                    else -> {

                    }
                }
                binding.tvNew.isSelected = false
                binding.tvPromotion.isSelected = true
                binding.isNew = false
            }
        }
        skipApp = 0
        callServiceListLoadMore()
    }

    override fun onBind() {
        // Customer gets an empty dashboard config, which the notEmptyOrNull check in
        // callServiceDashboard keeps from reaching the dashboard API. selectMenu(0) then loads the
        // news list.
        configDashboard = when (appLoginType) {
            LoginType.Customer -> ""
            LoginType.Shop -> "royalcanin_petshop_news"
            LoginType.Vet -> "royalcanin_vet_news_and_promotion"
            LoginType.Shelter -> "royalcanin_shelter_news_and_promotion"
            else -> "royalcanin_breeder_news"
        }
        callServiceDashboard()
        selectMenu(0)
    }

    override fun onResume() {
        super.onResume()
        // Only Shop users log a screen view here.
        when (appLoginType) {
            LoginType.Shop -> trackScreen(this, "news_and_promotion_pet_shop")
            else -> {
            }
        }
    }

    private fun callServiceDashboard() {
        if (configDashboard.notEmptyOrNull()) {
            presenter.callApiDashboard(null, configDashboard, true)
        }
    }

    private fun callServiceListLoadMore() {
        // Hides the no-data state and shows progress while the request runs; responseList
        // dismisses the progress and recomputes no-data.
        binding.isNodata = false
        progress.show()
        listPresenter.callApiList(null, null, MarketListParams().apply {
            setConfig(listConfig)
            setCategoryId(cateId)
            setSkip(skipApp)
            // Caching is switched off for every list request, whether first page, refresh or
            // load-more.
            setCache(false)
        })
    }

    override fun responseDashboard(success: Boolean, response: BzbsResponse?, result: ArrayList<DashboardModel>?) {
        // A null result keeps the dashboards already shown; the success flag is not checked here.
        binding.swipeRefresh.isRefreshing = false
        result?.let {
            dashboards = it
            adapter.dashboards = dashboards
        }
    }

    override fun responseList(success: Boolean, response: BzbsResponse?, result: ArrayList<MarketListModel>?) {
        progress.dismiss()
        binding.swipeRefresh.isRefreshing = false
        result?.let {
            // skipApp still holds the offset of the request being answered, as long as no other
            // load changed it meanwhile. Example: a first load with skip 0 replaces the list.
            // Load-more then sets 25, and a 25-item reply is appended and re-enables load-more,
            // while a 10-item reply is appended without it.
            if (skipApp == 0) {
                list = it
            } else {
                // A reply of 25 or more items re-enables load-more; a shorter page leaves the
                // adapter's load-more state untouched, and a first page never reaches this check.
                if (it.size > 24) {
                    adapterList.enabledLoadMore()
                }
                list.addAll(it)
            }
            adapterList.items = list
        }
        // On failure the adapter's items are emptied whatever the result held, so the no-data
        // state below turns on.
        if (!success) {
            adapterList.items.clear()
        }
        binding.isNodata = adapterList.items.sizeOf() <= 0
    }
}
