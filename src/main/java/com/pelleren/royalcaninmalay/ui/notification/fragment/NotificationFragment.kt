/*
 * Shows the user's notifications and sends a tapped one to the matching screen, web page or
 * dialog. NotificationPresenterImpl loads the list when the fragment binds and on
 * swipe-to-refresh. responseNotification filters the result into the notifications list, hands it
 * to NotificationAdapter and switches the status page between content and empty. Taps come back
 * through clickItem, which marks the item read, logs analytics by login type and dispatches on
 * objectType and category id. Some campaign categories first need a detail call: clickItem shows
 * progress, and responseDetail hides it and opens the campaign website in a web view.
 */
package com.pelleren.royalcaninmalay.ui.notification.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackEventLabel
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentNotificationBinding
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.notification.adapter.NotificationAdapter
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.intentDashboardShop
import com.pelleren.royalcaninmalay.utils.intentKnowledgeDetail
import com.pelleren.royalcaninmalay.utils.intentMarketDetail
import com.pelleren.royalcaninmalay.utils.intentMarketList
import com.pelleren.royalcaninmalay.utils.intentRequestHelp
import com.pelleren.royalcaninmalay.utils.intentStoreList
import com.pelleren.royalcaninmalay.utils.intentWebView
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.notification.NotificationModel
import com.pelleren.sdk.action.pref.TokenShuffer
import com.pelleren.sdk.action.pref.TokenShuffleApp
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.pelleren.sdk.action.presenter.notification.NotificationPresenterImpl
import com.pelleren.sdk.action.presenter.notification.NotificationView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.ClickUtils
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value

class NotificationFragment : CustomBaseFragmentBinding<FragmentNotificationBinding>(), NotificationView,
    OnItemAdapterClickListener, MarketDetailView {
    private val adapter = NotificationAdapter()
    /**
     * The same list instance is cleared and refilled on every load, so the adapter and this
     * fragment share one list.
     */
    private val notifications = arrayListOf<NotificationModel>()
    /**
     * Both presenters are created on first use with mActivity, so they must not be touched before
     * the fragment has its activity.
     */
    private val presenterDetail by lazy { MarketDetailPresenterImpl(mActivity, this) }
    private val presenter by lazy { NotificationPresenterImpl(mActivity, this) }

    override fun layoutId(): Int = R.layout.fragment_notification

    override fun viewItem(view: View?, pos: Int, index: Int, obj: Any?) {
        super.viewItem(view, pos, index, obj)
    }

    override fun initView() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
            // The page stays in loading state until responseNotification switches it to content or
            // empty.
            statusPage.loading()
        }
    }

    override fun setupView() {
        binding.apply {
            swipeRefresh.setOnRefreshListener {
                // The refresh spinner is turned off in responseNotification, whether or not the
                // call succeeded.
                presenter.callApiListNotification()
            }
        }
        // Registering this fragment routes adapter taps to clickItem.
        adapter.onItemAdapterClickListener = this
    }

    override fun onBind() {
        // This is the first load; later loads come only from swipe-to-refresh.
        presenter.callApiListNotification()
    }

    override fun onResume() {
        super.onResume()
        // Only Customer and Shop logins record a screen view; any other login type records
        // nothing.
        when (appLoginType) {
            LoginType.Customer -> trackScreen(this, "notification_pet_owner")
            LoginType.Shop -> trackScreen(this, "notification_pet_shop")
            else -> {}
        }
    }

    override fun extra() {
    }

    override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
        if (item is NotificationModel) {
            val mNotification = item
            // Notifications whose message is "network_monitor" are ignored entirely: they are not
            // marked read and open nothing.
            if (mNotification.`object`?.message.value() == "network_monitor")
                return
            // An item is marked read only if it has a rowKey. The flag is set locally and the
            // whole list is redrawn right away, without waiting for the read call to answer.
            mNotification.rowKey?.run {
                presenter.callApiReadNotification(rowKey = this)
                mNotification.isRead = true
                adapter.notifyDataSetChanged()
            }
            // An objectType not listed here is only marked read and opens nothing.
            when (mNotification.objectType) {
                "campaign", "ads", "event", "media" -> {
                    // Campaign-type clicks are labelled with the object's iid and nName, and the
                    // category name differs by login type.
                    when (appLoginType) {
                        LoginType.Customer -> {
                            trackEventLabel(
                                "notification_pet_owner",
                                "click_campaign_notification",
                                mNotification.`object`?.iid.value(),
                                mNotification.`object`?.nName.value()
                            )
                        }
                        LoginType.Shop -> {
                            trackEventLabel(
                                "notification_pet_shop",
                                "click_campaign_notification",
                                mNotification.`object`?.iid.value(),
                                mNotification.`object`?.nName.value()
                            )
                        }
                        else -> {}
                    }
                    // Ids 36, 37, 38, 70 and 78 need campaign details before anything opens, and
                    // the result arrives in responseDetail. If iid is null, nothing happens after
                    // the read mark in any of the three branches.
                    when (mNotification.objectCategoryId.value()) {
                        "36", "37", "38", "70", "78" -> {
                            mNotification.`object`?.iid?.let {
                                // The progress shown here is dismissed at the start of
                                // responseDetail.
                                progress.show()
                                presenterDetail.callApiDetail(campaignId = it)
                            }
                        }
                        "29", "32" -> {
                            mNotification.`object`?.iid?.let {
                                mActivity.intentKnowledgeDetail(it)
                            }
                        }
                        else -> {
                            mNotification.`object`?.iid?.let {
                                mActivity.intentMarketDetail(it)
                            }
                        }
                    }
                }
                "comment" -> {
                    mNotification.`object`?.buzzKey?.let {
                        // Only buzz keys with the "f-" prefix open request help; other comment
                        // notifications do nothing after being marked read.
                        if (it.startsWith("f-")) {
                            mActivity.intentRequestHelp(it)
                        }
                    }
                }
                "message" -> {
                    when (appLoginType) {
                        LoginType.Customer -> {
                            trackEvent("notification_pet_owner", "click_read_notification")
                        }
                        LoginType.Shop -> {
                            trackEvent("notification_pet_shop", "click_read_notification")
                        }
                        else -> {}
                    }
                    // The dialog has an empty title and shows the notification text with a single
                    // close button.
                    val dialog = AppAlertDialog(mActivity)
                    dialog.onBind(
                        "",
                        mNotification.`object`?.message.value(),
                        getString(R.string.action_close)
                    ).show()
                }
                "link" -> {
                    // A missing url becomes an empty string before the "<token>" placeholder is
                    // replaced with TokenShuffer. The header and return_url parameters are then
                    // appended with "&" if the url already has a query, such as page?a=1, or with
                    // "?" otherwise, such as page.
                    mNotification.`object`?.url.value().replace("<token>", TokenShuffer).let {
                        val newUrl =
                            "$it${if (it.contains("?")) "&header=false&return_url=royalcaninmalay://views/index?id=" else "?header=false&return_url=royalcaninmalay://views/index?id="}"
                        mActivity.intentWebView(url = newUrl)
                    }
                }
                "cat" -> {
                    when (appLoginType) {
                        LoginType.Customer -> {
                            trackEventLabel(
                                "notification_pet_owner",
                                "click_category_notification",
                                mNotification.`object`?.iid.value(),
                                mNotification.`object`?.nName.value()
                            )
                        }
                        LoginType.Shop -> {
                            trackEventLabel(
                                "notification_pet_shop",
                                "click_category_notification",
                                mNotification.`object`?.iid.value(),
                                mNotification.`object`?.nName.value()
                            )
                        }
                        else -> {}
                    }
                    // A null iid becomes an empty string, which matches no branch in
                    // checkCategory, so nothing opens.
                    checkCategory(mNotification.`object`?.iid.value())
                }
            }
        }
    }

    // Opens the screen that a category notification's id points to
    private fun checkCategory(value: String) {
        // Ids other than those listed here open nothing. Ids 51 and 57 close this screen after
        // passing a key to AppSubscriptionUpdate, while the others open a new screen on top of it.
        when (value) {
            "52" -> {
                mActivity.intentMarketList(
                    "campaign_royal_canin_marketplace_petowner",
                    getString(R.string.campaign_list_mkp_header)
                )
            }
            "48" -> {
                mActivity.intentMarketList(
                    "campaign_royal_canin_learning_breeder",
                    getString(R.string.main_shop_txt_e_learning)
                )
            }
            "49" -> {
                mActivity.intentMarketList(
                    "campaign_royal_canin_marketplace_breeder",
                    getString(R.string.campaign_list_mkp_header)
                )
            }
            "53" -> {
                mActivity.intentMarketList(
                    "campaign_royal_canin_learning_petshop",
                    getString(R.string.main_shop_txt_e_learning)
                )
            }
            "54" -> {
                mActivity.intentMarketList(
                    "campaign_royal_canin_marketplace_petshop",
                    getString(R.string.campaign_list_mkp_header)
                )
            }
            "50" -> {
                // Ids 50 and 55 open the dashboard screen with the same privilege title, but with
                // different keys.
                mActivity.intentDashboardShop(
                    "royalcanin_breeder_reward",
                    getString(R.string.campaign_list_title_privilege)
                )
            }
            "55" -> {
                mActivity.intentDashboardShop(
                    "royalcanin_petshop_reward",
                    getString(R.string.campaign_list_title_privilege)
                )
            }
            "51" -> {
                AppSubscriptionUpdate("go_knowledge")
                // finish runs after AppSubscriptionUpdate has been called with the key, so the
                // update is sent before this screen closes.
                finish()
            }
            "57" -> {
                AppSubscriptionUpdate("go_collectpoint")
                finish()
            }
            "58" -> {
                mActivity.intentStoreList()
            }
            "56" -> {
                mActivity.intentWebView(
                    url = "https://merchant-portal.example?token={token}&nativeheader=false&return_url=royalcaninmalay://"
                )
            }
        }
    }

    override fun responseNotification(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<NotificationModel>?
    ) {
        // The spinner stops before the result is checked, so a failed or null response still ends
        // the refresh.
        binding.swipeRefresh.isRefreshing = false
        // A null result leaves the previous list and adapter contents untouched, and the status
        // below is then judged on that old list.
        result?.run {
            notifications.clear()
            forEach {
                // Items whose object id is "RCA_Register" are never shown. Items with a null
                // object are kept, because null differs from that id.
                if (it.`object`?.id != "RCA_Register")
                    notifications.add(it)
            }
            adapter.notifications = notifications
        }
        // The empty state also appears when every returned item was filtered out, for example when
        // the result held only "RCA_Register" items.
        if (notifications.sizeOf() > 0) {
            binding.statusPage.content()
        } else {
            binding.statusPage.empty()
        }
    }

    override fun responseCountNotification(count: Int) {

    }

    override fun responseDetail(
        success: Boolean,
        response: BzbsResponse?,
        result: MarketDetailModel?
    ) {
        // Progress is dismissed first so the spinner closes even when the call failed or returned
        // no website.
        progress.dismiss()
        if (success) {
            // A second response arriving within the fast-double-click window is dropped after the
            // progress is closed, so repeated taps do not open duplicate web views.
            if (ClickUtils.isFastDoubleClick())
                return
            result?.run {
                // A campaign with no website opens nothing.
                website?.let {
                    // The theme, TokenShuffleApp token, locale, header and return_url parameters
                    // are joined with "&" when the website already has a query string and with "?"
                    // otherwise.
                    val url =
                        "$it${if (it.contains("?")) "&theme=royalcanin&token=$TokenShuffleApp&locale=1033&header=false&return_url=royalcaninmalay://" else "?theme=royalcanin&token=$TokenShuffleApp&locale=1033&header=false&return_url=royalcaninmalay://"}"
                    // Only categories 70 and 78 get a title; the other campaign categories routed
                    // here (36, 37 and 38) open with an empty title.
                    val title =
                        when {
                            categoryID.value() == "70" -> {
                                getString(R.string.get_points_tab_quiz)
                            }
                            categoryID.value() == "78" -> {
                                getString(R.string.get_points_tab_survey)
                            }
                            else -> ""
                        }
                    mActivity.intentWebView(
                        title = title,
                        url = url
                    )
                }
            }
        }
    }
}
