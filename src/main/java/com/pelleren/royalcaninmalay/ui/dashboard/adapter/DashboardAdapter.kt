/*
 * Builds the dashboard screen as one scrolling list with three sections in a fixed order: one row
 * per dashboard entry, then a single menu row if any market menus exist, then one row per market
 * list item. getItemViewType picks a row type from the section a position falls in. For dashboard
 * entries it also looks at the entry's type, size, menu, name and the current login type.
 * onCreateViewHolder turns each type constant into a holder with its layout, and onBindViewHolder
 * picks the data by holder class and position. The position arithmetic in getItemViewType,
 * onBindViewHolder and getItemCount has to stay in step, or rows will bind the wrong data.
 */
package com.pelleren.royalcaninmalay.ui.dashboard.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.ui.history.base.AppBaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardBigViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardCampaignListViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardHeaderViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardMarketPlaceViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardMediumTextViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardMediumViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardMenuListViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardNoneViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardProfileShopViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardRotateViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardSmallViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.MarketListRewardsViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.MarketListViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.MarketMenuListViewHolder
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value

/**
 * mActivity is passed on to the menu-list holder when it is created and to the campaign-list
 * holder when it is bound.
 */
class DashboardAdapter(var mActivity: Activity) : AppBaseRecyclerAdapter() {
    /**
     * Only replacing the whole list triggers a full refresh through this setter; adding to or
     * removing from the current list in place does not notify the view.
     */
    var dashboards = arrayListOf<DashboardModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only whether this list is empty affects the layout: a non-empty list adds exactly one row,
     * and that row receives the whole list.
     */
    var menus = arrayListOf<MarketMenuModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Market items fill the last section; their row positions are offset by the dashboard rows
     * plus the optional menu row.
     */
    var list = arrayListOf<MarketListModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Forwarded only to rotate holders during binding; it has no setter, so changing it does not
     * refresh rows that are already shown.
     */
    var config = "";

    /**
     * The branches are checked top to bottom and the first match wins, so reordering them changes
     * which rows get which layout. For example, a small "campaign_rotate" entry gets
     * viewRotateSmallMenu for non-customer logins but viewRotateSmall for customers.
     */
    override fun getItemViewType(position: Int): Int {
        // Positions below the dashboard count belong to dashboard entries; this check also makes
        // an empty dashboards list fall straight through to the menu and list sections.
        if (dashboards.sizeOf() > 0 && position < dashboards.sizeOf()) {
            return if (dashboards[position].type == "cat_header") {
                viewHeader
            }
            else if (dashboards[position].type == "menu" && dashboards[position].menu.value() == "my_profile" && appLoginType != LoginType.Customer) {
                viewProfileShop
            }
            else if (dashboards[position].type == "menu" && dashboards[position].name.value() == "menu_history" && appLoginType == LoginType.Customer) {
                viewSmall
            }
            else if (dashboards[position].type == "menu" && dashboards[position].name.value() == "menu_photo_contest" && appLoginType == LoginType.Customer) {
                viewSmall
            }
            else if (dashboards[position].type == "menu" && dashboards[position].name.value() == "Quizzes & Surveys") {
                viewSmall
            }
            else if (dashboards[position].type == "menu" && dashboards[position].name.value() == "") {
                viewNone
            }
            else if (dashboards[position].type == "link") {
               viewLink
            }
            else if (dashboards[position].type == "campaign_rotate" && dashboards[position].size == "small" && appLoginType != LoginType.Customer) {
                viewRotateSmallMenu
            }
            else if (dashboards[position].type == "campaign_rotate" && dashboards[position].size == "small") {
                viewRotateSmall
            }
            else if (dashboards[position].type == "campaign_rotate" && dashboards[position].size == "medium") {
                viewRotateMedium
            }
            else if (dashboards[position].type == "campaign_rotate" && dashboards[position].size == "big") {
                viewRotateBig
            }
            else if (dashboards[position].size == "small") {
                viewSmall
            }
            else if (dashboards[position].size == "medium" && appLoginType != LoginType.Customer) {
                viewMedium
            }
            else if (dashboards[position].size == "medium" && dashboards[position].menu.value() == "marketplace") {
                viewMarketPlace
            }
            else if (dashboards[position].type == "campaign_list") {
                viewCampaignList
            }
            else if (dashboards[position].size == "medium") {
                viewMediumText
            }
            else if (dashboards[position].type == "none") {
                viewNone
            }
            else {
                viewBig
            }
        }
        else {
            // With 5 dashboard entries and a non-empty menus list, position 5 is the menu row and
            // positions 6 and up are list items.
            if (menus.size > 0 && position == dashboards.size) {
                return viewMenu
            }
            else {
                // Only the first list item is checked, so every list row shares one type: all rows
                // use the rewards layout or none do.
                return if (list.sizeOf() > 0 && list[0].categoryId.value() == "72") {
                    viewListRewards
                }
                else {
                    viewList
                }
            }
        }
    }

    /**
     * Each layout is inflated with attachToRoot false, so RecyclerView can attach it itself. The
     * three rotate sizes share one holder and layout, and link and marketplace rows share a holder
     * on the small layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewHeader) {
            DashboardHeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_header, parent, false)
            )
        }
        else if (viewType == viewProfileShop) {
            DashboardProfileShopViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_profile_shop, parent, false)
            )
        }
        else if (viewType == viewRotateSmallMenu) {
            // This is the only holder that receives the activity when it is created.
            DashboardMenuListViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_menu_shop_list, parent, false),mActivity
            )
        }
        else if (viewType == viewRotateSmall) {
            DashboardRotateViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_rotate, parent, false)
            )
        }
        else if (viewType == viewRotateMedium) {
            DashboardRotateViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_rotate, parent, false)
            )
        }
        else if (viewType == viewRotateBig) {
            DashboardRotateViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_rotate, parent, false)
            )
        }
        else if (viewType == viewSmall) {
            DashboardSmallViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_small, parent, false)
            )
        }
        else if (viewType == viewLink) {
            DashboardMarketPlaceViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_small, parent, false)
            )
        } else if (viewType == viewMarketPlace) {
            DashboardMarketPlaceViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_small, parent, false)
            )
        }
        else if (viewType == viewMedium) {
            DashboardMediumViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_medium, parent, false)
            )
        }
        else if (viewType == viewMediumText) {
            DashboardMediumTextViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_medium_owner, parent, false)
            )
        }
        else if (viewType == viewBig) {
            DashboardBigViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_big, parent, false)
            )
        }
        else if (viewType == viewMenu) {
            MarketMenuListViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_market_menu_list, parent, false)
            )
        }
        else if (viewType == viewCampaignList) {
            DashboardCampaignListViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_campaign_list, parent, false)
            )
        }
        else if (viewType == viewListRewards) {
            MarketListRewardsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_market_list_rewards, parent, false)
            )
        }
        else if (viewType == viewNone) {
            DashboardNoneViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_none, parent, false)
            )
        }
        else {
            // viewList has no branch of its own and ends up here, as would any type not listed
            // above.
            MarketListViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_market_list, parent, false)
            )
        }
    }

    /**
     * The data source is chosen by holder class, not by view type, so link and marketplace rows,
     * which share a class, both bind dashboards[position] in the same way. Each holder also gets
     * the adapter's click listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DashboardHeaderViewHolder) {
            holder.onBind(dashboards[position])
            holder.onItemAdapterClickListener = onItemAdapterClickListener
        }
        else if (holder is DashboardProfileShopViewHolder) {
            holder.onBind(dashboards[position])
            holder.onItemAdapterClickListener = onItemAdapterClickListener
        }
        else if (holder is DashboardSmallViewHolder) {
            holder.onBind(dashboards[position])
            holder.onItemAdapterClickListener = onItemAdapterClickListener
        }
        else if (holder is DashboardMarketPlaceViewHolder) {
            holder.onBind(dashboards[position])
            holder.onItemAdapterClickListener = onItemAdapterClickListener
        }
        else if (holder is DashboardMediumViewHolder) {
            holder.onBind(dashboards[position])
            holder.onItemAdapterClickListener = onItemAdapterClickListener
        }
        else if (holder is DashboardMediumTextViewHolder) {
            holder.onBind(dashboards[position])
            holder.onItemAdapterClickListener = onItemAdapterClickListener
        }
        else if (holder is DashboardBigViewHolder) {
            holder.onBind(dashboards[position])
            holder.onItemAdapterClickListener = onItemAdapterClickListener
        }
        else if (holder is DashboardRotateViewHolder) {
            // Here the listener is set before onBind runs, so it is already in place during
            // binding; most other dashboard holders get it after binding.
            holder.onItemAdapterClickListener = onItemAdapterClickListener
            holder.onBind(dashboards[position], config)
        }
        else if (holder is DashboardMenuListViewHolder) {
            holder.onItemAdapterClickListener = onItemAdapterClickListener
            holder.onBind(dashboards[position])
        }
        else if (holder is DashboardCampaignListViewHolder) {
            holder.onItemAdapterClickListener = onItemAdapterClickListener
            holder.onBind(dashboards[position],mActivity)
        }
        else if (holder is DashboardNoneViewHolder) {
            holder.onItemAdapterClickListener = onItemAdapterClickListener
            holder.onBind(dashboards[position])
        }
        else {
            // The menu holder receives the whole menus list at once and is bound only when that
            // list is non-empty.
            if (holder is MarketMenuListViewHolder) {
                if (menus.size > 0) {
                    (if (holder is MarketMenuListViewHolder) holder else null)?.onBind(menus)
                    (if (holder is MarketMenuListViewHolder) holder else null)?.onItemAdapterClickListener =
                        onItemAdapterClickListener
                }
            }
            else if (holder is MarketListRewardsViewHolder) {
                // This turns the adapter position into an index in list by subtracting the
                // dashboard rows and the optional menu row. For example, with 5 dashboards and
                // menus present, position 8 becomes index 2.
                var pos =
                    position - (dashboards.size + if (menus.size > 0) 1 else 0)

                print("pos : $pos")
                // An index outside list leaves the holder unbound, so it keeps whatever content it
                // last showed.
                if (pos in 0 until list.size) {
                    println(", name = '${list[pos].name}'")
                    holder.onBind(list[pos])
                    holder.onItemAdapterClickListener = onItemAdapterClickListener
                }
            }
            else if (holder is MarketListViewHolder) {
                // The same offset is used as for the rewards rows, since both kinds fill the same
                // last section.
                var pos =
                    position - (dashboards.size + if (menus.size > 0) 1 else 0)

                print("pos : $pos")
                if (pos in 0 until list.size) {
                    println(", name = '${list[pos].name}'")
                    holder.onBind(list[pos])
                    holder.onItemAdapterClickListener = onItemAdapterClickListener
                }
            }
        }
    }

    /**
     * This sum must match the sections used in getItemViewType. For example, 5 dashboards plus
     * non-empty menus plus 3 list items gives 5 + 1 + 3 = 9 rows.
     */
    override fun getItemCount(): Int = dashboards.size + (if (menus.size > 0) 1 else 0) + list.sizeOf()

    /**
     * These values have to stay distinct, because getItemViewType returns them and
     * onCreateViewHolder compares against them to pick a holder.
     */
    companion object {
        val viewRotateSmall = 1
        val viewRotateMedium = 2
        val viewRotateBig = 3
        val viewSmall = 4
        val viewMedium = 5
        val viewBig = 6
        val viewMenu = 7
        val viewList = 8
        val viewRotateSmallMenu = 9
        val viewProfileShop = 10
        val viewHeader = 11
        val viewMediumText = 12
        val viewListRewards = 13
        val viewMarketPlace = 14
        val viewCampaignList = 15
        val viewLink = 16
        val viewNone = 17
    }
}
