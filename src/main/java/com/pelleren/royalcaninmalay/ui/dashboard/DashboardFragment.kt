/*
 * Builds a configurable dashboard screen from dashboard rows, an optional paged campaign list and,
 * for customer logins, a tier header and a welcome flow, all rendered by one DashboardAdapter.
 * extra reads the config key from the arguments, initView sets up the grid and tier header,
 * setupView turns that key into list settings and wires refresh, paging, clicks and a bus
 * subscription, and onBind fetches the dashboard rows. Presenter callbacks write into the shared
 * lists dashboards, list and menus and hand them to the adapter, while skip holds the paging
 * offset between calls. Taps are routed by view id to tracking and navigation, and dashboard rows
 * go through dashboardActionPresenter, whose callbacks lead to checkType, openCategory,
 * callPurchase or a web view.
 */
package com.pelleren.royalcaninmalay.ui.dashboard

import android.Manifest
import android.graphics.Typeface
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.binaryfork.spanny.Spanny
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.*
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentDashboardBinding
import com.pelleren.royalcaninmalay.model.TierModel
import com.pelleren.royalcaninmalay.mvp.tier.AppTierPresenter
import com.pelleren.royalcaninmalay.mvp.tier.AppTierPresenterImpl
import com.pelleren.royalcaninmalay.mvp.tier.AppTierView
import com.pelleren.royalcaninmalay.ui.dashboard.adapter.DashboardAdapter
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import com.pelleren.royalcaninmalay.ui.type_user.welcome_page.WelcomePageDialogFragment
import com.pelleren.royalcaninmalay.utils.*
import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.pref.*
import com.pelleren.sdk.action.presenter.actions.cart.CartPresenter
import com.pelleren.sdk.action.presenter.actions.cart.CartPresenterImpl
import com.pelleren.sdk.action.presenter.actions.cart.CartView
import com.pelleren.sdk.action.presenter.dashboard.DashboardPresenter
import com.pelleren.sdk.action.presenter.dashboard.DashboardPresenterImpl
import com.pelleren.sdk.action.presenter.dashboard.DashboardView
import com.pelleren.sdk.action.presenter.dashboard.action.DashboardActionPresenter
import com.pelleren.sdk.action.presenter.history.HistoryPresenter
import com.pelleren.sdk.action.presenter.history.HistoryPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenter
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenterImpl
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.*
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.listener.OnLoadMoreListener
import io.reactivex.disposables.Disposable
import java.util.Calendar

class DashboardFragment : CustomBaseFragmentBinding<FragmentDashboardBinding>(), DashboardView,
    MarketMenuView, MarketListView, CartView, AppTierView,
    OnItemAdapterClickListener {

    /**
     * Offset sent to the list API. It is reset to 0 on refresh or menu change and grows by 25 per
     * load-more, and responseList uses 0 to decide between replacing and appending.
     */
    var skip = 0
    /**
     * Holds the HistoryPresenter most recently created by callWelcomeCode.
     */
    private var welcomeCodePresenter: HistoryPresenter? = null
    /**
     * Single subscription to the monitorView bus. It is disposed before each resubscribe and in
     * onDestroyView, so at most one consumer is active.
     */
    private var monitorDisposable: Disposable? = null
    /**
     * Rows shown by the adapter. responseDashboard replaces this list, then addCouponToDashBoard
     * swaps in a filtered copy with coupon rows inserted.
     */
    var dashboards: ArrayList<DashboardModel> =
        ArrayList<DashboardModel>()
    /**
     * Subcampaign rows from the welcome-page config, filled by getWelcomePage just before
     * showWelcomePage runs.
     */
    var welcomePageDashboards: ArrayList<DashboardModel> =
        ArrayList<DashboardModel>()
    /**
     * Campaign list. The first page replaces it and later pages are appended to it.
     */
    var list: ArrayList<MarketListModel> =
        ArrayList<MarketListModel>()
    var menus: ArrayList<MarketMenuModel> =
        ArrayList<MarketMenuModel>()
    /**
     * Purchases that addCouponToDashBoard turns into coupon rows, keyed by their position in this
     * list.
     */
    var purchase: ArrayList<PurchaseModel> = ArrayList<PurchaseModel>()
    var isFirstCounpon = true
    var is2Counpon = true

    /**
     * Created on first access because it needs mActivity. initView is the first place that touches
     * it.
     */
    val adapter: DashboardAdapter by lazy {
        DashboardAdapter(mActivity)
    }
    /**
     * Dashboard config key. It drives the dashboard API call, the adapter config, the list mapping
     * in setupView and the screen tracking in onResume.
     */
    var configDashboard = "dashboard_royalcanin"
    /**
     * List config for callServiceListLoadMore. An empty value stops the list from loading in
     * setupView and on refresh.
     */
    var listConfig = ""
    /**
     * Category id sent with each list call. A menu tap or the first menu in responseMenu replaces
     * it.
     */
    var cateId = ""
    /**
     * Related-list config passed to the market detail screen when a list item is opened from
     * clickItem.
     */
    var configListRelate = ""

    /**
     * Each presenter is bound to this fragment as its view and is built on first use, so mActivity
     * must already be set by then.
     */
    private val presenter: DashboardPresenter by lazy {
        DashboardPresenterImpl(mActivity, this)
    }
    private val menuPresenter: MarketMenuPresenter by lazy {
        MarketMenuPresenterImpl(mActivity, this)
    }
    private val listPresenter: MarketListPresenter by lazy {
        MarketListPresenterImpl(mActivity, this)
    }
    private val tierPresenter: AppTierPresenter by lazy {
        AppTierPresenterImpl(mActivity, this)
    }
    /**
     * Built on first use by calling DashboardActionPresenterProvider with no arguments.
     */
    private val dashboardActionPresenter: DashboardActionPresenter by lazy(
        ::DashboardActionPresenterProvider
    )
    private val cartPresenter: CartPresenter by lazy {
        CartPresenterImpl(mActivity, this)
    }

    /**
     * A missing argument key falls back to the given default. When there are no arguments at all,
     * the field initial values stay.
     */
    override fun extra() {
        arguments?.let {
            configDashboard = it.getString(
                RouteUtils.keyDashboard, "dashboard_royalcanin"
            )
            listConfig = it.getString(RouteUtils.keyConfig, "")
        }
    }

    /**
     * The grid has one column, and the span lookup receives the three list objects held at this
     * moment. Customers trigger the tier API, whose response reveals the header; every other login
     * type hides the header and divider.
     */
    override fun initView() {
        progress = AppProgressDialog(mActivity)
        binding!!.recyclerView.layoutManager = GridLayoutManager(activity, 1).apply {
            spanSizeLookup =
                DashboardSpanSizeLookup(dashboards, list, menus)
        }
        binding!!.recyclerView.adapter = adapter
        adapter.config = configDashboard
        if (appLoginType === LoginType.Customer) {
            tierPresenter.callApiTier()
        } else {
            binding!!.contentTier.hide()
            binding!!.line.hide()
        }
    }

    /**
     * The four known configs fix listConfig, cateId and configListRelate. Any other config keeps
     * the listConfig from the arguments, and the other two keep their current values.
     */
    override fun setupView() {
        when (configDashboard) {
            "royalcanin_breeder_reward" -> {
                listConfig = "campaign_royal_canin_reward_breeder"
                cateId = "71"
                configListRelate = "campaign_royal_canin_reward_breeder_relate"
            }
            "royalcanin_petshop_reward" -> {
                listConfig = "campaign_royal_canin_reward_petshop"
                cateId = "76"
                configListRelate = "campaign_royal_canin_reward_petshop_relate"
            }
            "campaign_royal_canin_reward_shelter" -> {
                listConfig = "campaign_royal_canin_reward_shelter"
                cateId = ""
                configListRelate = "campaign_royal_canin_reward_shelter_relate"
            }
            "royalcanin_vet_rewards_list" -> {
                listConfig = "campaign_royal_canin_reward_vet"
                cateId = ""
                configListRelate = ""
            }
        }
        // Top padding is half the screen width, so on a 1080 px wide screen the no-data text sits
        // 540 px down.
        binding!!.tvNodata.setPadding(0, (getScreenWidth(context) * 0.5).toInt(), 0, 0)
        // The campaign list is loaded only for non-customer logins that have a list config.
        if ((notEmptyOrNull(listConfig) && appLoginType !== LoginType.Customer))
            callServiceListLoadMore()
        binding!!.contentTier.setOnClickListener {
            trackEvent("tier_membership", "click_tier_membership")
            mActivity.intentTierMember()
        }
        // Refresh resets paging to the first page before reloading both the dashboard and, under
        // the same condition as above, the list.
        binding!!.swipeRefresh.setOnRefreshListener {
            skip = 0;
            callServiceDashboard()
            if ((notEmptyOrNull(listConfig) && appLoginType !== LoginType.Customer)) {
                callServiceListLoadMore()
            }
        }
        // Each load-more request moves one page of 25 forward: offsets 0, then 25, then 50.
        adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                skip += 25
                callServiceListLoadMore()
            }
        }, binding!!.recyclerView)
        adapter.onItemAdapterClickListener = this
        // Tier models posted on the bus refresh the tier header; welcome coupons open their code dialog.
        monitorDisposable?.dispose()
        // Disposing first means that if setupView runs again, only one consumer stays subscribed.
        monitorDisposable = subscribeThread(AppSubscription.getInstance().monitorView)
            .subscribe(SetupViewConsumer(this))
    }

    /**
     * The bus subscription is released with the view, so the consumer cannot touch the binding
     * after it is gone.
     */
    override fun onDestroyView() {
        monitorDisposable?.dispose()
        monitorDisposable = null
        super.onDestroyView()
    }

    /**
     * Taps are ignored while offline. Otherwise resId picks the branch, and each branch acts only
     * when item has the expected model type.
     */
    override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
        if (!isConnected(mActivity))
            return
        when (resId) {
            R.id.content_view -> {
                (item as? MarketListModel)?.let {
                    // Only categories 72 and 76 are tracked, with an "id|name" label. Every other
                    // category is opened without tracking.
                    when (it.categoryId.value()) {
                        "72" -> {
                            trackEvent(
                                "royal_canin_campaign",
                                "click_campaign",
                                it.id.value() + "|" + it.name.value()
                            )
                        }
                        "76" -> {
                            trackEvent(
                                "privilege_pet_shop",
                                "click_campaign",
                                it.id.value() + "|" + it.name.value()
                            )
                        }
                    }

                    // Type "8" items with a website open in a web view with theme, token, locale
                    // and return parameters added. The parameters join with "&" when the URL
                    // already has "?", and with "?" otherwise. Every other item opens market
                    // detail with configListRelate.
                    if (it.type == "8") {
                        if (it.website != null) {
                            val url =
                                it.website + if (it.website!!.contains("?")) "&theme=royalcanin&token=${tokenShuffleApp}&locale=1033&header=false&return_url=royalcaninmalay://"
                                else "?theme=royalcanin&token=${tokenShuffleApp}&locale=1033&header=false&return_url=royalcaninmalay://"
                            // The title depends on the category: 70 gives the quiz title, 78 the
                            // survey title, and anything else an empty string.
                            val title = if (it.categoryId.value() == "70") getString(
                                R.string.get_points_tab_quiz
                            ) else if (it.categoryId.value() == "78") getString(
                                R.string.get_points_tab_survey
                            ) else ""
                            mActivity.intentWebView(title, url)
                        } else
                            mActivity.intentMarketDetail(
                                it.id.value(), configListRelate
                            )
                    } else {
                        mActivity.intentMarketDetail(
                            it.id.value(), configListRelate
                        )
                    }
                }
            }
            // Choosing a menu restarts paging at 0 and reloads the list with that menu's list
            // config and id.
            R.id.tv_menu -> {
                (item as? MarketMenuModel)?.let {
                    skip = 0
                    listConfig = it.list_config
                    cateId = it.id
                    callServiceListLoadMore()
                }
            }
            R.id.img, R.id.image_big_ad, R.id.card -> {
                (item as? DashboardModel)?.let {
                    trackEvent("dashboard_rotate", "click_campaign", it.ga_label.value())
                    // Dispatches the tapped row. The first callback fetches the campaign through
                    // checkType; the second opens a category. The third buys only for rows whose
                    // line4 is "purchase", as set by addCouponToDashBoard. The fourth opens the
                    // row URL.
                    dashboardActionPresenter.click(it, { which, id ->
                        checkType(id)
                    }, { item, category ->
                        openCategory(item, category)
                    }, { dashboardItem ->
                        if (dashboardItem.line4 == "purchase")
                            callPurchase(dashboardItem)
                    }, { itemDashboard ->
                        if (notEmptyOrNull(itemDashboard.url)) {
                            // The nativeheader flag is appended after the right separator. For
                            // example, "a/x" becomes "a/x?nativeheader=false", "a/x?p=1" becomes
                            // "a/x?p=1&nativeheader=false", and "a/x?" gets the flag directly.
                            var url = itemDashboard.url!!
                            if (!url.contains("?"))
                                url += "?"
                            else if (!url.endsWith("?") && !url.endsWith("&"))
                                url += "&"
                            mActivity.intentWebView(url = url.value() + "nativeheader=false")
                        }
                    })
                }
            }
            // These numeric resIds are matched as they stand. Tracking fires before the type
            // check, while navigation needs item to be a DashboardModel.
            10000111 -> {
                trackEvent("banner_my_coupon_pet_owner", "click_banner_my_coupon")
                (item as? DashboardModel)?.let {
                    mActivity.intentFreeSamping()
                }
            }
            10000112 -> {
                trackEvent("banner_history_pet_owner", "click_banner_redeem_history")
                (item as? DashboardModel)?.let {
                    mActivity.intentHistory(getString(R.string.drawer_owner_menu_history), 1)
                }
            }
            10000113 -> {
                (item as? DashboardModel)?.let {
                    mActivity.intentWebView(
                        url = "https://portal.example?token={token}&nativeheader=false&return_url=royalcaninmalay://"
                    )
                }
            }
            // Only hands the "go_quizzes_survey" key to AppSubscriptionUpdate. Nothing else
            // happens here.
            10000114 -> {
                AppSubscriptionUpdate("go_quizzes_survey")
            }
        }
    }

    /**
     * Fetches campaign detail for the id and decides in the callback. A response that arrives
     * within 1000 ms of an earlier click, or that has no model, is dropped. A website opens the
     * same parameterised web view as clickItem; otherwise a non-empty id opens market detail
     * without a related-list config.
     */
    private fun checkType(idCampaign: String) {
        val inventoryPresenter =
            MarketDetailPresenterImpl(this.mActivity,
                object : MarketDetailView {
                    override fun responseDetail(
                        success: Boolean,
                        response: BzbsResponse?,
                        model: MarketDetailModel?
                    ) {
                        if (!ClickUtils.isFastDoubleClick(1000)
                            && model != null
                        ) {
                            if (notEmptyOrNull(model.website)) {
                                val url =
                                    model.website + if (model.website!!.contains("?")) "&theme=royalcanin&token=$tokenShuffleApp&locale=1033&header=false&return_url=royalcaninmalay://"
                                    else "?theme=royalcanin&token=$tokenShuffleApp&locale=1033&header=false&return_url=royalcaninmalay://"
                                val title = if (model.categoryID.value() == "70") getString(
                                    R.string.get_points_tab_quiz
                                ) else if (model.categoryID.value() == "78") getString(
                                    R.string.get_points_tab_survey
                                ) else ""
                                mActivity.intentWebView(title, url)
                            } else if (notEmptyOrNull(model.id))
                                mActivity.intentMarketDetail(
                                    model.id.value()
                                )
                        }
                    }
                })
        inventoryPresenter.callApiDetail(
            null,
            idCampaign,
            false,
            null
        )
    }

    /**
     * Impression tracking that mirrors clickItem's categories and labels. It does no connectivity
     * check, and R.id.card is not tracked here.
     */
    override fun viewItem(view: View, resId: Int, position: Int, item: Any?) {
        when (resId) {
            R.id.content_view -> {
                (item as? MarketListModel)?.let {
                    when (it.categoryId.value()) {
                        "72" -> {
                            trackEvent(
                                "royal_canin_campaign",
                                "view_campaign",
                                it.id.value() + "|" + it.name.value()
                            )
                        }
                        "76" -> {
                            trackEvent(
                                "privilege_pet_shop",
                                "view_campaign",
                                it.id.value() + "|" + it.name.value()
                            )
                        }
                    }
                }
            }
            R.id.tv_menu -> {
            }
            R.id.img, R.id.image_big_ad -> {
                (item as? DashboardModel)?.let {
                    trackEvent("dashboard_rotate", "view_campaign", it.ga_label.value())

                }
            }
        }
    }

    /**
     * Routes by the row name. Most branches track only for Shop logins and then navigate, using
     * line1 as the screen title or label.
     */
    private fun openCategory(item: DashboardModel, category: String) {

        when (item.name.value()) {
            "menu_scan_product" -> {
                // The scanner opens only if the camera permission is granted, and it receives the
                // row name and line1.
                reqPermissions(arrayOf(Manifest.permission.CAMERA), {
                    if (it) {
                        mActivity.intentScannerShop(item.name, item.line1)
                    }
                }, true)
            }
            "menu_profile" -> {
                when (appLoginType) {
                    LoginType.Shop -> {
                        trackEvent("my_profile_pet_shop", "click_my_profile")
                    }
                    else -> {}
                }
                mActivity.intentProfile()
            }
            "menu_discount" -> {
                // Vet logins get the vet discount list; every other type gets the pet shop list.
                val config = when (appLoginType) {
                    LoginType.Vet -> "campaign_royal_canin_discount_vet"
                    else -> "campaign_royal_canin_discount_petshop"
                }
                mActivity.intentMarketList(config, item.line1.value())
            }
            "menu_reward" -> {
                when (appLoginType) {
                    LoginType.Shop -> {
                        trackEvent("privilege_pet_shop", "click_privilege_for_you")
                    }
                    else -> {}
                }
                // These values are the configDashboard keys that setupView maps to reward lists.
                // Every unlisted login type falls back to the pet shop rewards.
                val config = when (appLoginType) {
                    LoginType.Farm -> "royalcanin_breeder_reward"
                    LoginType.Vet -> "royalcanin_vet_rewards_list"
                    LoginType.Shelter -> "campaign_royal_canin_reward_shelter"
                    else -> "royalcanin_petshop_reward"
                }
                mActivity.intentDashboardShop(
                    config,
                    getString(R.string.campaign_list_title_privilege)
                )
            }
            "menu_e_learning" -> {
                // Each partner login type opens its own learning list. Customer and any other type
                // do nothing.
                when (appLoginType) {
                    LoginType.Shop -> {
                        trackEvent("e_learning_pet_shop", "click_e_learning")
                        mActivity.intentMarketList(
                            "campaign_royal_canin_learning_petshop",
                            item.line1.value()
                        )
                    }
                    LoginType.Farm -> {
                        mActivity.intentMarketList(
                            "campaign_royal_canin_learning_breeder",
                            item.line1.value()
                        )
                    }
                    LoginType.Vet -> {
                        mActivity.intentMarketList(
                            "campaign_royal_canin_learning_vet",
                            item.line1.value()
                        )
                    }
                    LoginType.Shelter -> {
                        mActivity.intentMarketList(
                            "campaign_royal_canin_learning_shelter",
                            item.line1.value()
                        )
                    }
                    else -> {}
                }
            }
            "menu_customer_code" -> {
                when (appLoginType) {
                    LoginType.Shop -> {
                        trackEvent("scan_qr_customer_pet_shop", "click_scan_qr_customer")
                    }
                    else -> {}
                }
                // Same permission gate as the scan branch: nothing opens unless the camera
                // permission is granted.
                reqPermissions(arrayOf(Manifest.permission.CAMERA), {
                    if (it) {
                        mActivity.intentScannerShop(item.name, item.line1)
                    }
                }, true)
            }
            "pet_profile" -> {
                mActivity.intentProfilePetList()
            }
            "menu_how_to" -> {
                mActivity.intentHowTo()
            }
            "menu_new_promotion" -> {
                when (appLoginType) {
                    LoginType.Shop -> {
                        trackEvent("news_and_promotion_pet_shop", "click_news_and_promotion")
                    }
                    else -> {}
                }
                mActivity.intentNewPromotionShop(item.line1.value())
            }
            "menu_transfer" -> {
                mActivity.intentTransferPoints()
            }
            "menu_history" -> {
                when (appLoginType) {
                    LoginType.Shop -> {
                        trackEvent("history_pet_shop", "click_history")
                    }
                    else -> {}
                }
                mActivity.intentHistory(item.line1.value())
            }
            "campaign_royal_canin_marketplace_vet" -> {
                mActivity.intentMarketList(
                    "campaign_royal_canin_marketplace_vet",
                    getString(R.string.campaign_list_mkp_header)
                )
            }
            "campaign_royal_canin_marketplace_petshop" -> {
                trackEvent("marketplace_pet_shop", "click_marketplace")
                mActivity.intentMarketList(
                    "campaign_royal_canin_marketplace_petshop",
                    getString(R.string.campaign_list_mkp_header)
                )
            }
            "campaign_royal_canin_marketplace_breeder" -> {
                mActivity.intentMarketList(
                    "campaign_royal_canin_marketplace_breeder",
                    getString(R.string.campaign_list_mkp_header)
                )
            }
            "campaign_royal_canin_marketplace_petowner" -> {
                trackEvent("banner_privilege_pet_owner", "click_banner_privilege")
                mActivity.intentMarketList(
                    "campaign_royal_canin_marketplace_petowner",
                    getString(R.string.campaign_list_mkp_header)
                )
            }
            "knowledge" -> {
                AppSubscriptionUpdate("go_knowledge")
            }
        }
    }

    /**
     * Shows progress, then requests the "purchase_coupon" history. CallPurchaseHistoryView
     * receives both this fragment and the tapped row to act on.
     */
    private fun callPurchase(item: DashboardModel) {
        progress.show()
        val presenter =
            HistoryPresenterImpl(
                mActivity,
                CallPurchaseHistoryView(
                    this,
                    item
                )
            )
        presenter.callApiHistoryList(null, null, "purchase_coupon")
    }

    override fun responseAddToCart(success: Boolean, response: BzbsResponse?, result: CartModel?) {

    }


    /**
     * The first dashboard load happens here. Later loads come from pull-to-refresh.
     */
    override fun onBind() {
        callServiceDashboard()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_dashboard
    }

    /**
     * Screen tracking covers only two configs. Customers rerun the welcome flow on every resume,
     * and showWelcomePage limits how often the dialog appears.
     */
    override fun onResume() {
        super.onResume()
        when (configDashboard) {
            "royalcanin_petshop_reward" -> trackScreen(this, "privilege_pet_shop")
            "royalcanin_pet_shop_menu_my" -> trackScreen(this, "dashboard_pet_shop")
        }

        if (appLoginType === LoginType.Customer)
            getWelcomePage()
    }

    private fun callServiceDashboard() {
        presenter.callApiDashboard(null, configDashboard, true, null, false, "1054")
    }

    /**
     * Uses the current listConfig, skip and cateId, so callers set those fields before calling.
     */
    private fun callServiceListLoadMore() {
        listPresenter.callApiList(null, listConfig, skip, cateId)
    }

    /**
     * Acts only when MainActivity reports page 0. It compares a stored per-day count with
     * welcomePageTimeSv to either show the welcome dialog or fall through to callWelcomeCode.
     * Nothing happens when welcomePageTimeSv is null.
     */
    private fun showWelcomePage() {
        if ((mActivity as? MainActivity)?.getCurrentPage() == 0) {
            val checkTime = getLastWelcomePageTime()
            val today = Calendar.getInstance()
            val lastTime = Calendar.getInstance().apply { timeInMillis = checkTime }
            // On first run the stored time is 0. The current time is saved, and lastTime still
            // holds the epoch, so the day check below also resets the count.
            if (checkTime == 0L)
                saveLastWelcomePageTime(Calendar.getInstance().timeInMillis)
            // A new calendar day resets the shown count to 0, so the limit applies per day.
            if (!isSameDay(today, lastTime))
                saveWelcomePageTimeLocaleCheck(0)
            if (welcomePageTimeSv != null) {
                // With a limit of 2, the first resume of the day shows the dialog and stores 1,
                // the second shows it and stores 2, and the third goes to the branch below.
                if ((welcomePageTimeLocaleCheck ?: 0) < welcomePageTimeSv ?: 0) {
                    if (isWelcomePageShowing()) return
                    val newFragment = WelcomePageDialogFragment()
                    newFragment.setStyle(
                        DialogFragment.STYLE_NO_TITLE,
                        R.style.CustomDialog
                    )
                    newFragment.show(
                        this.childFragmentManager,
                        "welcome"
                    )
                    saveWelcomePageTimeLocaleCheck((welcomePageTimeLocaleCheck ?: 0) + 1)
                    saveLastWelcomePageTime(Calendar.getInstance().timeInMillis)
                } else {
                    // At the limit, a non-zero limit moves on to the welcome code. A limit of 0
                    // shows the dialog on every pass, since the count never drops below 0.
                    if (welcomePageTimeSv != 0) {
                        callWelcomeCode()
                    } else {
                        if (isWelcomePageShowing()) return
                        val newFragment = WelcomePageDialogFragment()
                        newFragment.setStyle(
                            DialogFragment.STYLE_NO_TITLE,
                            R.style.CustomDialog
                        )
                        newFragment.show(
                            this.childFragmentManager,
                            "welcome"
                        )
                        saveWelcomePageTimeLocaleCheck((welcomePageTimeLocaleCheck ?: 0) + 1)
                        saveLastWelcomePageTime(Calendar.getInstance().timeInMillis)
                    }
                }
            }
        }
    }

    /**
     * True only for a visible WelcomePageDialogFragment under the "welcome" tag. This stops a
     * second dialog while one is on screen.
     */
    private fun isWelcomePageShowing(): Boolean {
        val lastShownFragment = childFragmentManager.findFragmentByTag("welcome")
        return lastShownFragment != null && lastShownFragment is WelcomePageDialogFragment && lastShownFragment.isVisible
    }

    /**
     * Loads the welcome-page config through a separate presenter and handles only Network-type
     * responses. It picks the first medium campaign_rotate row that has subcampaigns, stores those
     * subcampaigns and shows the welcome page. The return leaves responseDashboard early. With no
     * such row, or a null result, it calls callWelcomeCode instead.
     */
    private fun getWelcomePage() {
        val presenter = DashboardPresenterImpl(mActivity, object : DashboardView {
            override fun responseDashboard(
                success: Boolean,
                response: BzbsResponse?,
                result: ArrayList<DashboardModel>?
            ) {
                if (response?.type == BzbsResponse.Type.Network) {
                    result?.let {
                        welcomePageDashboards.clear()
                        val dummyModel = it.find { row ->
                            row.type == "campaign_rotate" && row.size == "medium" && sizeOf(row.subcampaigndetails) > 0
                        }
                        dummyModel?.let { item ->
                            item.subcampaigndetails?.let { list ->
                                welcomePageDashboards.addAll(list)
                                showWelcomePage()
                                return
                            }
                        }
                        callWelcomeCode()
                    } ?: callWelcomeCode()
                }
            }
        })
        presenter.callApiDashboard(null, "royalcanin_pet_owner_welcome_page", true, null, false, "1054")
    }

    /**
     * Skipped once the activity is finishing. Otherwise it keeps the presenter in
     * welcomeCodePresenter and requests the "purchase_coupon" history for
     * CallWelcomeCodeHistoryView.
     */
    fun callWelcomeCode() {
        if (mActivity.isFinishing)
            return
        val presenter =
            HistoryPresenterImpl(
                mActivity,
                CallWelcomeCodeHistoryView(
                    this
                )
            )
        welcomeCodePresenter = presenter
        presenter.callApiHistoryList(null, null, "purchase_coupon")
    }

    /**
     * Rebuilds the coupon rows in dashboards. Old "purchase" rows are removed first, so repeated
     * calls do not duplicate them. Then one row is built for each unused purchase whose serial
     * differs from "XXXXXXX".
     */
    internal fun addCouponToDashBoard() {
        val temp2: ArrayList<DashboardModel> =
            ArrayList<DashboardModel>()
        val temp3: ArrayList<DashboardModel> =
            ArrayList<DashboardModel>()
        dashboards.forEach {
            if (it.line4 != "purchase") {
                temp3.add(it)
            }
        }
        // dashboards now points at the filtered copy, not at the list the adapter received in
        // responseDashboard.
        dashboards = temp3
        purchase.forEachIndexed { index, item ->
            if (!item.isUsed && item.serial != "XXXXXXX") {
                var line1 = ""
                var menu = ""
                // index counts every purchase, including skipped ones. If purchase 0 is used, an
                // unused purchase 1 gets the second-coupon text. Indexes of 2 and up keep an empty
                // line1 and menu.
                when (index) {
                    0 -> {
                        line1 = getString(
                            R.string.main_owner_coupon,
                            item.originalPrice.value(0, showCurrency = true, format = "###,###")
                        )
                        menu = "first_coupon"
                    }
                    1 -> {
                        line1 = getString(
                            R.string.main_owner_discont_more,
                            item.originalPrice.value(0, showCurrency = true, format = "###,###")
                        )
                        menu = "second_coupon"
                    }
                }
                // line3 holds the purchase id and line4 the "purchase" marker that the dashboard
                // click handler checks before calling callPurchase.
                val dashboardModel = DashboardModel().apply {
                    this.line1 = line1
                    this.line2 = item.privilegeMessage.value()
                    this.size = "medium"
                    this.line4 = "purchase"
                    this.line3 = item.id.value()
                    this.menu = menu
                    this.type = "none"
                    this.image_url = item.fullImageUrl.value()
                    this.agency_id = item.condition.value()
                }
                temp2.add(dashboardModel)
            }
        }
        // coupons are inserted right after the last "my coupon" header
        var indexDiscont: Int? = null
        // If the header is at index 3 and there are two coupons, they land at positions 4 and 5.
        // With no header, nothing is inserted and the adapter keeps the list it already had.
        dashboards.forEachIndexed { index, item ->
            if (item.type == "cat_header" && item.cat_header_th == "คูปองของฉัน") {
                indexDiscont = index + 1
            }
        }
        indexDiscont?.let {
            temp2.apply {
                forEachIndexed { index, item
                    ->
                    dashboards.add(it + index, item)
                }
            }
            adapter.dashboards = dashboards
        }
    }

    /**
     * Stops the refresh spinner. A non-null result replaces the rows, is shown at once and is then
     * merged with coupons. A null result keeps the previous rows.
     */
    override fun responseDashboard(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<DashboardModel>?
    ) {
        binding!!.swipeRefresh.isRefreshing = false
        result?.let {
            dashboards = it
            adapter.dashboards = dashboards
            addCouponToDashBoard()
        }

    }

    /**
     * The first menu is selected automatically and its list loads from offset 0. An empty or null
     * menu result loads no list.
     */
    override fun responseMenu(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<MarketMenuModel>?
    ) {
        result?.let {
            menus = it
            adapter.menus = menus
            it.firstOrNull()?.let {
                skip = 0
                listConfig = it.list_config
                cateId = it.id
                callServiceListLoadMore()
            }
        }
    }

    /**
     * Offset 0 replaces the list. Later pages are appended, and load-more is re-enabled only when
     * a page holds more than 24 items, for example a full page of 25. A null result keeps the
     * current list.
     */
    override fun responseList(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<MarketListModel>?
    ) {
        binding!!.swipeRefresh.isRefreshing = false
        result?.let {
            if (skip == 0) {
                list = it
            } else {
                if (it.size > 24)
                    adapter.enabledLoadMore()
                list.addAll(it)
            }
            adapter.list = list
        }
        // The no-data text appears only when the list is empty under one of the two reward list
        // configs. It is hidden in every other case.
        if (sizeOf(list) == 0 && (listConfig == "campaign_royal_canin_reward_petshop" || listConfig == "campaign_royal_canin_reward_breeder")) {
            binding!!.tvNodata.show()
        } else
            binding!!.tvNodata.hide()
    }

    /**
     * A non-null model updates the header, requests the tier list and is passed to
     * AppSubscriptionUpdate. A null model changes nothing.
     */
    override fun responseAppTier(success: Boolean, response: BzbsResponse?, model: TierModel?) {
        model?.let {
            setTextExpire(model)
            tierPresenter.callApiTierList()
            AppSubscriptionUpdate(model)
        }
    }

    /**
     * Skipped once the activity is finishing. The points value is shown bold at 1.2x size,
     * followed by a label. Member, Gold and Platinum each set their own name, crown and colour,
     * and any other or null tier leaves those views as they were. The header and divider are shown
     * in every case that passes the finishing check.
     */
    internal fun setTextExpire(tierModel: TierModel) {
        if (mActivity.isFinishing)
            return
        binding!!.tvPoint.text = Spanny(
            "${tierModel.points.value()} ",
            RelativeSizeSpan(1.2f),
            StyleSpan(Typeface.BOLD)
        ).append(getString(R.string.main_owner_point_tier))
        tierModel.tier?.let {
            when (it) {
                "Member" -> {
                    binding!!.tvName.text = getString(R.string.drawer_owner_tier_member)
                    binding!!.imgCrown.setImageResource(R.drawable.ic_tier_crown_member)
                    binding!!.tvName.setTextColor(
                        ContextCompat.getColor(
                            mActivity!!,
                            R.color.colorPrimary
                        )
                    )
                }
                "Gold" -> {
                    binding!!.tvName.text = getString(R.string.drawer_owner_tier_gold)
                    binding!!.imgCrown.setImageResource(R.drawable.ic_tier_crown_gold)
                    binding!!.tvName.setTextColor(
                        ContextCompat.getColor(
                            mActivity!!,
                            R.color.colorGold
                        )
                    )
                }
                "Platinum" -> {
                    binding!!.tvName.text = getString(R.string.drawer_owner_tier_platinum)
                    binding!!.imgCrown.setImageResource(R.drawable.ic_tier_crown_pm)
                    binding!!.tvName.setTextColor(
                        ContextCompat.getColor(
                            mActivity!!,
                            R.color.colorPlatinum
                        )
                    )
                }
            }
        }
        binding!!.contentTier.show()
        binding!!.line.show()
    }
}
