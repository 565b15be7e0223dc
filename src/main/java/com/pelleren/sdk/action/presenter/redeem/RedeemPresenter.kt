/*
 * Contract for redeeming a campaign: check its rules first, then send the redeem request.
 */
package com.pelleren.sdk.action.presenter.redeem

import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.service.model.RedeemParams

interface RedeemPresenter {
    /**
     * points is the user's current balance, compared with the campaign's pointPerUnit.
     */
    fun beforeRedeemCondition(item: MarketDetailModel, firstName: String?, lastName: String?, address: String?, points: Int)
    fun redeem(acceptLanguage: String, customerID: String, item: MarketDetailModel, deliveryName: String?, deliveryColor: String?,
               priority: String?, clientId: String, xHeaderKey: String, redirectUri: String, params: RedeemParams)
}
