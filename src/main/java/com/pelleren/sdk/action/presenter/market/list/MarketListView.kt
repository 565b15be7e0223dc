/*
 * Receives one page of campaigns; the empty default body lets a view skip it.
 */
package com.pelleren.sdk.action.presenter.market.list

import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.service.model.BzbsResponse

interface MarketListView {
    fun responseList(success: Boolean = false, response: BzbsResponse? = null, result: ArrayList<MarketListModel>? = null) {}
}
