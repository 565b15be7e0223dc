/*
 * Computes how many grid columns each adapter position spans, in a layout where dashboard items
 * come first, then an optional single menu row, then every later position. All span sizes default
 * to 1 and are public vars, so the caller must set them, usually from the grid's span count,
 * before the layout runs.
 */
package com.pelleren.royalcaninmalay.utils

import androidx.recyclerview.widget.GridLayoutManager

import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel

class DashboardSpanSizeLookup(val dashboards: ArrayList<DashboardModel>, val list: ArrayList<MarketListModel>, val menus: ArrayList<MarketMenuModel>) : GridLayoutManager.SpanSizeLookup() {
    var rotateSmallSize = 1
    var rotateMediumSize = 1
    var rotateBigSize = 1
    var smallSize = 1
    var mediumSize = 1
    var bigSize = 1
    var menuSize = 1
    var campaignSize = 1

    override fun getSpanSize(position: Int): Int {
        return when {
            // Positions below dashboards.size map straight to dashboard entries. The
            // rotating-campaign checks come before the plain size checks, so a "campaign_rotate"
            // item never gets the ordinary small or medium span. Any other size value falls
            // through to bigSize.
            dashboards.size > 0 && position < dashboards.size -> {
                when {
                    dashboards[position].type == "campaign_rotate" && dashboards[position].size == "small" -> rotateSmallSize
                    dashboards[position].type == "campaign_rotate" && dashboards[position].size == "medium" -> rotateMediumSize
                    dashboards[position].type == "campaign_rotate" && dashboards[position].size == "big" -> rotateBigSize
                    dashboards[position].size == "small" -> smallSize
                    dashboards[position].size == "medium" -> mediumSize
                    else -> bigSize
                }
            }
            // With 3 dashboards and a non-empty menu list, position 3 is the menu and gets
            // menuSize. Without menus, position 3 and every later position get campaignSize.
            menus.size > 0 && position == dashboards.size -> menuSize
            else  -> campaignSize
        }
    }
}
