/*
 * Shows a screen with a menu of categories and a paged list of market items, both fetched through
 * presenters that call back into responseMenu and responseList. extra reads the arguments into
 * configList and categoryId, and initView and setupView set up the adapters, layout and listeners
 * for that config. onBind then requests the menu and the list. The first menu entry, or any tapped
 * entry, replaces configList and categoryId and reloads the list from offset zero. Pages
 * accumulate in list, and skip is the shared offset that tells responseList whether to replace the
 * list or append to it; clicks are tracked and then routed to a detail screen, a code dialog or a
 * web view.
 */
package com.pelleren.royalcaninmalay.ui.market_list.fragment

import android.Manifest
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackEventLabel
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentMarketListBinding
import com.pelleren.royalcaninmalay.ui.dialog.AppShowCodeDialog
import com.pelleren.royalcaninmalay.ui.market_list.adapter.MarketListAdapter
import com.pelleren.royalcaninmalay.ui.market_list.adapter.MarketMenuAdapter
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.intentMarketDetail
import com.pelleren.royalcaninmalay.utils.intentScannerShop
import com.pelleren.royalcaninmalay.utils.intentWebView
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.pref.tokenShuffleApp
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenter
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenterImpl
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.listener.OnLoadMoreListener

class MarketListFragment : CustomBaseFragmentBinding<FragmentMarketListBinding>(), MarketMenuView, MarketListView, OnItemAdapterClickListener {

    /**
     * Starts as the keyConfig argument, but callServiceMarketList overwrites it with whatever
     * config it is given. After a menu selection it therefore holds that menu item's config, which
     * also changes the tracking and span branches that read it.
     */
    private var configList: String? = null
    /**
     * Offset of the next page request. It is reset to 0 on refresh and on a menu tap and raised by
     * 25 on load-more; responseList reads it to decide between replacing and appending.
     */
    private var skip = 0
    private val menuAdapter = MarketMenuAdapter()
    private val listAdapter = MarketListAdapter()

    private val menuPresenter: MarketMenuPresenter by lazy { MarketMenuPresenterImpl(mActivity, this) }
    private val listPresenter: MarketListPresenter by lazy { MarketListPresenterImpl(mActivity, this) }

    /**
     * Items accumulated across all pages loaded since the last skip-0 response.
     */
    private val list = arrayListOf<MarketListModel>()
    /**
     * Empty string means no category; it is passed to the list API as-is.
     */
    private var categoryId = ""

    override fun layoutId() = R.layout.fragment_market_list

    /**
     * Example: keyConfig "campaign_royal_canin_learning_breeder" without keyCate gives "36", and
     * adding keyCate "12" gives "12". No arguments leaves both fields at their defaults.
     */
    override fun extra() {
        arguments?.let {
            configList = it.getString(RouteUtils.keyConfig, "")
            // Default category per campaign config; an explicit category argument overrides it
            categoryId = when (configList) {
                "campaign_royal_canin_learning_petshop" -> "37"
                "campaign_royal_canin_learning_breeder" -> "36"
                "campaign_royal_canin_discount_petshop" -> "34"
                else -> ""
            }
            // A keyCate argument stored as an empty string still overrides the default, because
            // only a missing or null value falls back.
            categoryId = it.getString(RouteUtils.keyCate, null) ?: categoryId
        }
    }

    override fun initView() {
        binding.recyclerViewMenu.adapter = menuAdapter
        binding.recyclerView.adapter = listAdapter
        (binding.recyclerView.layoutManager as? GridLayoutManager)?.spanCount = when (configList) {
            "campaign_royal_canin_marketplace_petowner" -> 2
            "campaign_royal_canin_marketplace_petshop" -> 2
            "campaign_royal_canin_marketplace_breeder" -> 2
            "campaign_royal_canin_marketplace_vet" -> 2
            else -> 1
        }
    }

    override fun setupView() {
        // This only changes the empty-state text, and it uses the categoryId from extra, so later
        // menu selections do not change it.
        if (arrayOf("78", "70").contains(categoryId))
            binding.tvNodata.text = getString(R.string.text_default_app_txt_soon)

        // The vet config gets two columns in initView but no padding change here. Only the
        // discount config shows the scan button.
        configList?.let {
            when (it) {
                "campaign_royal_canin_marketplace_petowner", "campaign_royal_canin_marketplace_petshop", "campaign_royal_canin_marketplace_breeder" -> {
                    binding.recyclerView.setPadding(
                        mActivity.dp2px(4f),
                        mActivity.dp2px(8f),
                        mActivity.dp2px(4f),
                        0
                    )
                }
                "campaign_royal_canin_discount_petshop" -> {
                    binding.recyclerView.setPadding(
                        mActivity.dp2px(16f),
                        mActivity.dp2px(24f),
                        mActivity.dp2px(16f),
                        0
                    )
                    binding.btnScanCode.show()
                }
            }
        }

        binding.btnScanCode.setOnClickListener {
            // The callback's flag is true when the camera permission is granted; only then does
            // the scanner open.
            reqPermissions(arrayOf(Manifest.permission.CAMERA), {
                if (it) {
                    mActivity.intentScannerShop(
                        "menu_customer_code",
                        getString(R.string.text_default_app_header_discount)
                    )
                }
            }, true)
        }

        // A refresh reloads the first page for the current config and category. The no-data text
        // stays hidden until responseList decides again.
        binding.swipeRefresh.setOnRefreshListener {
            skip = 0
            binding.tvNodata.hide()
            callServiceMarketList()
        }

        val listener = object : OnLoadMoreListener {
            // Hands the adapter the live list before advancing the offset, so the pages run 0, 25,
            // 50 and so on.
            override fun onLoadMore() {
                listAdapter.items = list
                skip += 25
                callServiceMarketList()
            }
        }
        listAdapter.setOnLoadMoreListener(listener, binding.recyclerView)
        menuAdapter.onItemAdapterClickListener = this
        listAdapter.onItemAdapterClickListener = this
    }

    override fun onBind() {
        // The menu response can start its own list request, so the list may be requested twice at
        // start-up.
        callServiceMarketMenu()
        callServiceMarketList()
    }

    override fun onResume() {
        super.onResume()
        // Only the marketplace-petshop and learning-petshop configs record a screen; every other
        // config, the petowner one included, records nothing.
        when (configList) {
            "campaign_royal_canin_marketplace_petshop" -> trackScreen(
                this,
                "marketplace_pet_shop"
            )
            "campaign_royal_canin_marketplace_petowner" -> {
            }
            "campaign_royal_canin_learning_petshop" -> trackScreen(
                this,
                "e_learning_pet_shop"
            )
        }
    }

    override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
        // When offline, a click does nothing at all, not even tracking.
        if (!mActivity.isConnected()) return
        if (item is MarketMenuModel) {
            skip = 0
            // Switches to the menu item's config and category from the first page. Both values
            // persist for later refreshes and load-more.
            callServiceMarketList(item.list_config, item.id)
        }

        if (item is MarketListModel) {
            when (configList) {
                "campaign_royal_canin_marketplace_petowner" -> trackEventLabel(
                    "privilege_pet_owner",
                    "click_campaign",
                    item.ID.value(),
                    item.name.value()
                )
                "campaign_royal_canin_marketplace_petshop" -> trackEvent(
                    "marketplace_pet_shop",
                    "click_campaign",
                    "${item.ID.value()}|${item.name.value()}"
                )
                "campaign_royal_canin_learning_petshop" -> trackEventLabel(
                    "e_learning_pet_shop",
                    "click_campaign",
                    item.ID.value(),
                    item.name.value()
                )
                "campaign_royal_canin_getpoint_petowner" -> trackEvent(
                    "quiz",
                    "click_campaign",
                    "${item.ID.value()}|${item.name.value()}"
                )
            }

            // The action depends on which view inside the item was clicked.
            when (resId) {
                R.id.content_view -> {
                    mActivity.intentMarketDetail(item.ID.value())
                }
                R.id.btn_redeem, R.id.img -> {
                    item as MarketListModel
                    // Category "34" opens a code dialog instead of navigating. It uses a
                    // RedeemModel whose serial is the item ID and whose expiry is null.
                    if (item.categoryId.value() == "34") {
                        val data = RedeemModel()
                        data.expireIn = null
                        data.serial = item.ID.value()
                        AppShowCodeDialog(mActivity).bind(item, data, item.ID.value()).show()
                    } else if (item.type == "8") {
                        item.website?.let {
                            val mURL = if (it.contains("?")) {
                                "$it&theme=royalcanin&token=${tokenShuffleApp}&locale=1033&header=false&return_url=royalcaninmalay://"
                            } else {
                                "$it?theme=royalcanin&token=${tokenShuffleApp}&locale=1033&header=false&return_url=royalcaninmalay://"
                            }
                            // The title is the quiz tab text for category "70", the survey tab
                            // text for "78", and empty for any other category.
                            mActivity.intentWebView(
                                if (item.categoryId.value() == "70") getString(R.string.get_points_tab_quiz)
                                else if (item.categoryId.value() == "78") getString(R.string.get_points_tab_survey)
                                else "",
                                mURL
                            )
                        }
                    } else
                        mActivity.intentMarketDetail(item.ID.value())
                }
            }
        }
    }

    /**
     * Uses the same config-to-event mapping as clickItem but with the "view_campaign" action. It
     * only tracks: there is no navigation and no connectivity check.
     */
    override fun viewItem(view: View?, resId: Int, position: Int, item: Any?) {
        if (item is MarketListModel) {
            when (configList) {
                "campaign_royal_canin_marketplace_petowner" -> trackEventLabel(
                    "privilege_pet_owner", "view_campaign",
                    item.ID.value(), item.name.value()
                )
                "campaign_royal_canin_marketplace_petshop" -> trackEvent(
                    "marketplace_pet_shop",
                    "view_campaign",
                    "${item.ID.value()}|${item.name.value()}"
                )
                "campaign_royal_canin_learning_petshop" -> trackEventLabel(
                    "e_learning_pet_shop",
                    "view_campaign",
                    item.ID.value(),
                    item.name.value()
                )
                "campaign_royal_canin_getpoint_petowner" -> trackEvent(
                    "quiz", "view_campaign",
                    "${item.ID.value()}|${item.name.value()}"
                )
            }
        }
    }

    /**
     * Sets isRefreshing to the argument, so a call with the default value stops the refresh
     * spinner.
     */
    private fun hideProgress(hide: Boolean = false) {
        binding.swipeRefresh.isRefreshing = hide
    }

    private fun callServiceMarketMenu() {
        // The menu always uses the "menu_bzbs" config, whatever configList is.
        menuPresenter.callApiMenu(config = "menu_bzbs")
    }

    /**
     * Default arguments reuse the current state. Given arguments are stored first, so later
     * refresh and load-more calls use them. A null config sends no request and just stops the
     * spinner.
     */
    private fun callServiceMarketList(configList: String? = this.configList, catId: String = categoryId) {
        this.configList = configList
        this.categoryId = catId
        configList?.let {
            listPresenter.callApiList(config = it, skip = skip, categoryId = this.categoryId)
        } ?: kotlin.run {
            hideProgress()
        }
    }

    override fun responseMenu(success: Boolean, response: BzbsResponse?, result: ArrayList<MarketMenuModel>?) {
        result?.let {
            menuAdapter.items = it
            // A non-empty menu loads its first entry's list. The return skips hideProgress because
            // responseList will stop the spinner; a null or empty menu stops it here instead.
            it.firstOrNull()?.let { first ->
                callServiceMarketList(first.list_config, first.id)
                return
            }
        }
        hideProgress()
    }

    override fun responseList(success: Boolean, response: BzbsResponse?, result: ArrayList<MarketListModel>?) {
        hideProgress()
        // A null result leaves list unchanged, so the empty-state check below reflects the earlier
        // contents.
        result?.let {
            when (skip) {
                0 -> {
                    list.clear()
                    list.addAll(it)
                }
                else -> {
                    // Load-more is re-enabled only when an appended page holds more than 24 items,
                    // that is, a full page of 25. A skip-0 response never enables it here.
                    if (it.size > 24) listAdapter.enabledLoadMore()
                    list.addAll(it)
                }
            }
            // The adapter gets a fresh copy without nulls, whereas onLoadMore hands it list
            // itself.
            listAdapter.items = ArrayList(list.filterNotNull())
        }
        // The no-data text depends on the total accumulated list, not on the size of the last
        // page.
        if (list.sizeOf() <= 0)
            binding.tvNodata.show()
        else
            binding.tvNodata.hide()
    }

}
