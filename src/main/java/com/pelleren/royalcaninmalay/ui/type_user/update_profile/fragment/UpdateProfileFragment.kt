/*
 * Shows a prompt asking the logged-in user to update their profile, with a list of dashboard items
 * beneath it. initView picks a dashboard config string from appLoginType and attaches the adapter.
 * onBind asks DashboardPresenter for that config, and responseDashboard pushes the returned list
 * into the adapter. setupView sends item clicks through DashboardActionPresenter to navigation
 * helpers on mActivity. It also gives the skip link a confirmation dialog, while the update button
 * goes straight to profile editing. configDashboard is the state shared between these steps:
 * callServiceDashboard sends whatever initView stored there.
 */
package com.pelleren.royalcaninmalay.ui.type_user.update_profile.fragment

import android.Manifest.permission.CAMERA
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentUpdateProfileBinding
import com.pelleren.royalcaninmalay.ui.dashboard.adapter.DashboardAdapter
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertCondition2Dialog
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.intentDashboardShop
import com.pelleren.royalcaninmalay.utils.intentEditProfile
import com.pelleren.royalcaninmalay.utils.intentFreeSamping
import com.pelleren.royalcaninmalay.utils.intentHistory
import com.pelleren.royalcaninmalay.utils.intentHowTo
import com.pelleren.royalcaninmalay.utils.intentMarketDetail
import com.pelleren.royalcaninmalay.utils.intentMarketList
import com.pelleren.royalcaninmalay.utils.intentNewPromotionShop
import com.pelleren.royalcaninmalay.utils.intentProfile
import com.pelleren.royalcaninmalay.utils.intentProfilePetList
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
import com.pelleren.sdk.utils.setUnderline
import com.pelleren.sdk.utils.value

/**
 * Implements DashboardView so the lazily built DashboardPresenterImpl can report results back
 * through responseDashboard.
 */
class UpdateProfileFragment : CustomBaseFragmentBinding<FragmentUpdateProfileBinding>(),
    DashboardView {
    /**
     * Built on first access rather than at construction; initView is the first place that reads
     * it.
     */
    val adapter: DashboardAdapter by lazy { DashboardAdapter(mActivity) }
    /**
     * Replaced wholesale by each non-null dashboard response, then handed to the adapter.
     */
    var dashboards = arrayListOf<DashboardModel>()
    /**
     * Two-column grid, but the span lookup set in setupView makes every item fill both columns.
     */
    var layoutManger = GridLayoutManager(activity, 2)
    override fun layoutId() = R.layout.fragment_update_profile
    /**
     * Default pet-owner config, overwritten in initView according to the login type.
     */
    var configDashboard = "royalcanin_pet_owner_update_profile"
    override fun extra() {}

    /**
     * Runs on every resume, so returning to this screen logs the screen view again.
     */
    override fun onResume() {
        super.onResume()
        trackScreen(this, "force_update_profile_pet_owner")
    }

    override fun initView() {
        progress = AppProgressDialog(mActivity)
        // Shop maps to the pet-shop config, Farm to the breeder config, and any other type
        // (Customer, Vet, Shelter, and so on) falls back to the pet-owner config.
        configDashboard = when (appLoginType) {
            LoginType.Shop -> "royalcanin_pet_shop_update_profile"
            LoginType.Farm -> "royalcanin_breeder_update_profile"
            else -> "royalcanin_pet_owner_update_profile"
        }
        binding.recyclerView.layoutManager = layoutManger
        binding.recyclerView.adapter = adapter
        // The adapter receives the same string that callServiceDashboard sends to the API.
        adapter.config = configDashboard
    }

    /**
     * Each call issues a fresh dashboard request with a progress dialog.
     */
    override fun onBind() {
        callServiceDashboard()
    }

    override fun setupView() {
        binding.tvSkip.setUnderline()
        // Only Customer gets the pet-owner wording; every other login type sees the shop text.
        binding.txtStep1Detail.text =
            if (appLoginType == LoginType.Customer) getString(R.string.update_profile_txt_detail) else {
                getString(
                    R.string.update_profile_txt_detail_shop
                )
            }
        // Span size 2 out of a span count of 2 means each item takes a whole row. For example,
        // positions 0 and 1 stack vertically instead of sharing a row.
        layoutManger.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 2
            }
        }
        // One listener handles every adapter click and dispatches on the clicked view id and the
        // runtime type of item.
        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                // Without a connection the click is dropped silently, with no message shown.
                if (!mActivity.isConnected()) return
                when (resId) {
                    // A MarketListModel opens its market detail by ID, with an empty second
                    // argument.
                    R.id.content_view -> if (item is MarketListModel) {
                        when (item.categoryId.value()) {
                            "71", "72", "76" -> {
                            }
                        }
                        mActivity.intentMarketDetail(item.ID.value(), "")
                    }

                    // dashboard menu item
                    2131296630 -> if (item is DashboardModel) dashboardActionPresenter.click(
                        item
                        , { it, _id -> mActivity.intentMarketDetail(_id) }
                        , { it, cat ->
                            when (it.name.value()) {
                                "pet_profile" -> mActivity.intentProfilePetList()
                                "menu_customer_code" -> reqPermissions(
                                    arrayOf(CAMERA),
                                    { it_ ->
                                        if (it_) mActivity.intentScannerShop(it.name, it.line1)
                                    },
                                    true
                                )
                                "campaign_royal_canin_marketplace_petowner" -> mActivity.intentMarketList(
                                    "campaign_royal_canin_marketplace_petowner",
                                    getString(R.string.campaign_list_mkp_header)
                                )
                                "campaign_royal_canin_marketplace_breeder" -> mActivity.intentMarketList(
                                    "campaign_royal_canin_marketplace_breeder",
                                    getString(R.string.campaign_list_mkp_header)
                                )
                                "campaign_royal_canin_marketplace_petshop" -> mActivity.intentMarketList(
                                    "campaign_royal_canin_marketplace_petshop",
                                    getString(R.string.campaign_list_mkp_header)
                                )
                                "menu_new_promotion" -> mActivity.intentNewPromotionShop(it.line1.value())
                                "menu_history" -> mActivity.intentHistory(it.line1.value())
                                "menu_discount" -> mActivity.intentMarketList(
                                    "campaign_royal_canin_discount_petshop",
                                    it.line1.value()
                                )
                                "menu_profile" -> mActivity.intentProfile()
                                "menu_e_learning" -> when (appLoginType) {
                                    // The e-learning list key depends on login type; any type
                                    // other than Shop, Vet or Farm gets no navigation.
                                    LoginType.Shop -> mActivity.intentMarketList(
                                        "campaign_royal_canin_learning_petshop",
                                        it.line1.value()
                                    )
                                    LoginType.Vet -> mActivity.intentMarketList(
                                        "campaign_royal_canin_learning_vet",
                                        it.line1.value()
                                    )
                                    LoginType.Farm -> mActivity.intentMarketList(
                                        "campaign_royal_canin_learning_breeder",
                                        it.line1.value()
                                    )
                                    else -> {
                                    }
                                }
                                "menu_reward" -> mActivity.intentDashboardShop(
                                    when (appLoginType) {
                                        // Farm and Shelter have their own reward keys, and every
                                        // other type falls back to the pet-shop key. For example,
                                        // Vet opens royalcanin_petshop_reward.
                                        LoginType.Farm -> "royalcanin_breeder_reward"
                                        LoginType.Shelter -> "campaign_royal_canin_reward_shelter"
                                        else -> "royalcanin_petshop_reward"
                                    },
                                    getString(R.string.campaign_list_title_privilege)
                                )
                                "knowledge" -> AppSubscriptionUpdate("go_knowledge")
                                "menu_how_to" -> mActivity.intentHowTo()
                                "menu_scan_product" -> reqPermissions(
                                    arrayOf(CAMERA),
                                    { it_ ->
                                        if (it_) mActivity.intentScannerShop(it.name, it.line1)
                                    },
                                    true
                                )
                            }
                        }, { it -> it.line4 == "purchase" }
                        , { it -> mActivity.intentWebView(url = it.url.value()) }
                        , { _, _ -> }, { }, { }
                    )

                    // Free sampling opens only for this id with a DashboardModel item. Any other
                    // id or item type ends in the empty else branch.
                    10000111 -> if (item is DashboardModel) {
                        mActivity.intentFreeSamping()
                    }

                    else -> {
                    }
                }
            }
        }
        // Logs the skip click, then shows a two-button dialog with an empty title. The message
        // depends on whether the user is a Customer. Both callbacks log their own event and finish
        // the host activity.
        binding.tvSkip.setOnClickListener {
            trackEvent("force_update_profile_pet_owner", "click_skip_update")
            AppAlertCondition2Dialog(mActivity).onBind(
                "",
                if (appLoginType == LoginType.Customer) {
                    getString(R.string.update_profile_txt_pop_up)
                } else {
                    getString(
                        R.string.update_profile_txt_pop_up_shop
                    )
                },
                getString(R.string.update_profile_txt_update_later),
                getString(R.string.update_profile_txt_update_now), {
                    trackEvent("force_update_profile_pop_up", "click_update_now")
                    mActivity.finish()
                },
                {
                    trackEvent("force_update_profile_pop_up", "click_update_later")
                    mActivity.finish()
                    mActivity.intentEditProfile()
                }
            ).show()
        }
        // Starts profile editing and then finishes the host activity, so backing out of the editor
        // does not return to this screen.
        binding.btnUpdateProfile.setOnClickListener {
            trackEvent("force_update_profile_pet_owner", "click_update_now")
            mActivity.intentEditProfile()
            mActivity.finish()
        }
    }

    // region Presenter
    private val presenter:
            DashboardPresenter by lazy { DashboardPresenterImpl(mActivity, this) }

    /**
     * Sends configDashboard with a progress dialog shown and a fixed locale argument, regardless
     * of the device language.
     */
    private fun callServiceDashboard() {
        presenter.callApiDashboard(config = configDashboard, showProgress = true, locale = "1054")
    }

    /**
     * Whether anything updates depends only on result being non-null. When result is null, the
     * previous dashboards and adapter contents stay as they were.
     */
    override fun responseDashboard(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<DashboardModel>?
    ) {
        // Stores the list and assigns it to the adapter; the adapter's setter is what makes the
        // new items appear.
        result?.let {
            dashboards = it
            adapter.dashboards = dashboards
        }
    }
    // endregion Presenter

    // region Dashboard Actions
    internal val dashboardActionPresenter: DashboardActionPresenter by lazy {
        // Created on the first dashboard-item click, and its click method receives the callbacks
        // defined in setupView.
        DashboardActionPresenterImpl()
    }
    // endregion Dashboard Actions
}
