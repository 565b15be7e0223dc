/*
 * Contract for campaign lists: a short form with loose filters and a full form that takes a
 * MarketListParams.
 */
package com.pelleren.sdk.action.presenter.market.list

import com.pelleren.sdk.service.model.MarketListParams

interface MarketListPresenter {
    fun callApiList(token: String? = null, config: String? = null, skip: Int = 0, categoryId: String? = null)
    fun callApiList(token: String? = null, appId: String? = null, params: MarketListParams)
}
