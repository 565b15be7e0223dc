/*
 * Shows a dashboard of tappable cards in a full-width grid and a button that starts point
 * collection by QR scan. initView attaches the grid layout manager and adapter to the RecyclerView
 * and gives the adapter the configDashboard key. setupView routes card taps and the start button
 * to other screens, most of them through mActivity intent helpers. onBind asks DashboardPresenter
 * for dashboard items under the same key, and the presenter answers through responseDashboard,
 * which hands the list to the adapter. Camera-based actions first ask for the camera permission
 * and go on only when it is granted.
 */
package com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentCollectPointsBinding
import com.pelleren.royalcaninmalay.ui.dashboard.adapter.DashboardAdapter
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.clearQR
import com.pelleren.royalcaninmalay.utils.intentDashboardShop
import com.pelleren.royalcaninmalay.utils.intentFreeSamping
import com.pelleren.royalcaninmalay.utils.intentHistory
import com.pelleren.royalcaninmalay.utils.intentHowTo
import com.pelleren.royalcaninmalay.utils.intentMarketDetail
import com.pelleren.royalcaninmalay.utils.intentMarketList
import com.pelleren.royalcaninmalay.utils.intentNewPromotionShop
import com.pelleren.royalcaninmalay.utils.intentProfile
import com.pelleren.royalcaninmalay.utils.intentProfilePetList
import com.pelleren.royalcaninmalay.utils.intentScanCollectPoint
import com.pelleren.royalcaninmalay.utils.intentScannerShop
import com.pelleren.royalcaninmalay.utils.intentWebView
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.presenter.dashboard.DashboardPresenter
import com.pelleren.sdk.action.presenter.dashboard.DashboardPresenterImpl
import com.pelleren.sdk.action.presenter.dashboard.DashboardView
import com.pelleren.sdk.action.presenter.dashboard.action.DashboardActionPresenter
import com.pelleren.sdk.action.presenter.dashboard.action.DashboardActionPresenterImpl
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.value

/**
 * Implements DashboardView, so the presenter created below can call back into responseDashboard.
 */
class CollectPointsFragment : CustomBaseFragmentBinding<FragmentCollectPointsBinding>(), DashboardView {

    override fun extra() {

    }

    /**
     * Starts empty and is replaced only by a non-null result in responseDashboard.
     */
    var dashboards: ArrayList<DashboardModel> = arrayListOf()

    /**
     * Lazy, so the adapter is built with mActivity on first use, which happens in initView.
     */
    val adapter: DashboardAdapter by lazy {
        DashboardAdapter(mActivity)
    }

    /**
     * Span count 2; with the span lookup in setupView always returning 2, every item fills a whole
     * row.
     */
    var layoutManger: GridLayoutManager = GridLayoutManager(activity, 2)
    /**
     * The same key goes to the adapter in initView and to the dashboard request, so both refer to
     * one configuration.
     */
    var configDashboard = "royalcanin_pet_owner_point_collection"

    /**
     * Passes this fragment as the view, so API results come back through responseDashboard.
     */
    private val presenter: DashboardPresenter by lazy {
        DashboardPresenterImpl(mActivity, this)
    }
    internal val dashboardActionPresenter: DashboardActionPresenter by lazy {
        DashboardActionPresenterImpl()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_collect_points
    }

    override fun initView() {
        progress = AppProgressDialog(mActivity)
        binding.recyclerView.layoutManager = layoutManger
        binding.recyclerView.adapter = adapter
        adapter.config = configDashboard
    }

    override fun setupView() {
        // Each position takes both columns; for example positions 0, 1 and 2 sit on three separate
        // rows, so the grid reads as one column.
        layoutManger.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 2
            }
        })
        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
                // Taps are dropped without feedback when there is no connection.
                if (!isConnected(mActivity)) return

                when (resId) {
                    R.id.content_view -> {
                        // Only a MarketListModel is handled here; any other item type ends the
                        // click.
                        item as? MarketListModel ?: return
                        // Every category branch, including else, opens market detail with the item
                        // ID and an empty second argument.
                        when (item.categoryId.value()) {
                            "71"
                            -> mActivity.intentMarketDetail(item.ID.value(), "")

                            "72"
                            -> mActivity.intentMarketDetail(item.ID.value(), "")

                            "76"
                            -> mActivity.intentMarketDetail(item.ID.value(), "")

                            else
                            -> mActivity.intentMarketDetail(item.ID.value(), "")
                        }
                    }

                    R.id.image_big_ad -> {
                        item as? DashboardModel ?: return
                        // Hands the item to the action presenter together with callbacks. The
                        // first opens market detail by ID, the second routes by item name, the
                        // third tests for a purchase line4, the fourth opens the item URL in a web
                        // view, and the remaining ones do nothing.
                        dashboardActionPresenter.click(
                                item,
                                { _, itemId -> mActivity.intentMarketDetail(itemId) },
                                { _item, _ ->

                                    fun reqPermissionCam(action: () -> Unit) {
                                        // The action runs only when the permission callback
                                        // reports true; a denial does nothing further.
                                        reqPermissions(arrayOf(Manifest.permission.CAMERA), {
                                            if (it) action()
                                        }, true)
                                    }

                                    // Opens the shop scanner with the item's name and line1, but
                                    // only after the camera is granted.
                                    fun scanProduct(_item: DashboardModel) {
                                        reqPermissionCam {
                                            mActivity.intentScannerShop(_item.name, _item.line1)
                                        }
                                    }

                                    // Routes by the item's name; a name not listed falls to the
                                    // empty else and nothing opens.
                                    when (_item?.name.value()) {
                                        "menu_how_to" -> mActivity.intentHowTo()
                                        "menu_profile" -> mActivity.intentProfile()
                                        "menu_history" -> mActivity.intentHistory(_item.line1.value())
                                        "menu_e_learning" -> {
                                            // The learning list config depends on the login type;
                                            // a login type not listed here leads nowhere.
                                            when (appLoginType) {
                                                LoginType.Shop -> mActivity.intentMarketList("campaign_royal_canin_learning_petshop", _item.line1.value())
                                                LoginType.Farm -> mActivity.intentMarketList("campaign_royal_canin_learning_breeder", _item.line1.value())
                                                LoginType.Vet -> mActivity.intentMarketList("campaign_royal_canin_learning_vet", _item.line1.value())
                                                LoginType.Shelter -> mActivity.intentMarketList("campaign_royal_canin_learning_shelter", _item.line1.value())
                                                else -> {}
                                            }
                                        }

                                        "knowledge" -> AppSubscriptionUpdate("go_knowledge")

                                        "menu_discount"
                                        -> mActivity.intentMarketList("campaign_royal_canin_discount_petshop", _item.line1.value())

                                        "menu_reward"
                                        -> mActivity.intentDashboardShop(when (appLoginType) {
                                            // Farm and Shelter have their own reward configs;
                                            // every other login type uses the petshop one, and the
                                            // title comes from a string resource.
                                            LoginType.Farm -> "royalcanin_breeder_reward"
                                            LoginType.Shelter -> "campaign_royal_canin_reward_shelter"
                                            else -> "royalcanin_petshop_reward"
                                        }, getString(R.string.campaign_list_title_privilege))

                                        "menu_customer_code" -> {
                                            // The customer code and scan product entries share the
                                            // same camera-gated scanner flow.
                                            scanProduct(_item)
                                        }
                                        "menu_scan_product" -> {
                                            scanProduct(_item)
                                        }
                                        "menu_new_promotion" -> mActivity.intentNewPromotionShop(_item.line1.value())

                                        "pet_profile" -> mActivity.intentProfilePetList()

                                        "campaign_royal_canin_marketplace_petowner"
                                        , "campaign_royal_canin_marketplace_petshop"
                                        , "campaign_royal_canin_marketplace_breeder"
                                        -> {
                                            // The three marketplace names are passed through as
                                            // the list config, each with the same header string.
                                            mActivity.intentMarketList(
                                                    _item.name.value(),
                                                    getString(R.string.campaign_list_mkp_header)
                                            )
                                        }

                                        else -> {
                                        }
                                    }
                                },
                                { it.line4 == "purchase" },
                                { mActivity.intentWebView(url = it.url.value()) },
                                { _, _ -> },
                                { _ -> },
                                { _ -> }
                        )
                    }

                    // This branch checks only that the item is a DashboardModel; the item itself
                    // is not passed on.
                    10000111 -> {
                        item as? DashboardModel ?: return
                        mActivity.intentFreeSamping()
                    }

                }
            }

        }

        binding.btnStartCollect.setOnClickListener {
            // The event is logged before the permission prompt, so it is recorded even if the
            // camera is then denied.
            trackEvent("point_collection", "click_start_collection_point")
            reqPermissions(arrayOf(Manifest.permission.CAMERA), {
                if (it) {
                    // Runs only once the camera is granted, before the collect-QR scanner opens.
                    clearQR()
                    mActivity.intentScanCollectPoint("TYPE_COLLECT_QR", getString(R.string.get_points_header_scanqr))
                }
            }, true)
        }
    }

    override fun onBind() {
        // Each onBind sends a new dashboard request.
        callServiceDashboard()
    }

    private fun callServiceDashboard() {
        // Allows a cached answer and sends a fixed appVersion string as it is.
        presenter.callApiDashboard(config = configDashboard, isCache = true, appVersion = "1054")
    }

    override fun responseDashboard(success: Boolean, response: BzbsResponse?, result: ArrayList<DashboardModel>?) {
        // A null result leaves the current list and adapter unchanged; the success flag and
        // response are not read.
        result?.apply {
            dashboards = this
            // The adapter is given the same list instance that the dashboards field holds.
            adapter.dashboards = dashboards
        }
    }

}
