/*
 * The checks only talk to the view; redeem then posts the request and labels the answer with the
 * result screen it should lead to. The two share no state, so the caller decides when to move from
 * one to the other.
 */
package com.pelleren.sdk.action.presenter.redeem

import android.content.Context
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.model.RedeemParams

/**
 * Campaign types: "0" draw, "3" goods sent to a shipping address; the others show a code.
 */
class RedeemPresenterImpl(private val context: Context, private val view: RedeemView? = null) : RedeemPresenter {

    private fun MarketDetailModel.isDelivery() = type == "3"

    /**
     * The first broken rule is reported; a campaign that passes them all goes on to its website,
     * the shipping address (goods) or the confirmation.
     */
    override fun beforeRedeemCondition(item: MarketDetailModel, firstName: String?, lastName: String?, address: String?, points: Int) {
        val view = view ?: return
        // A missing next date counts as 0, so it never blocks a campaign whose currentDate is not
        // negative.
        val next = item.nextRedeemDate ?: 0L
        when {
            // Campaigns whose pointType is get skip the balance check. With price 500 and 300
            // points the check stops here, even when the campaign is also sold out, because the
            // checks run in order.
            item.pointType != "get" && item.pointPerUnit > points -> view.alertPointNotEnough()
            item.itemCountSold.toDouble() >= item.quantity -> view.alertSoldOut()
            // A limit of 0 or less means there is no limit per person.
            item.redeemMostPerPerson > 0 && item.redeemCount >= item.redeemMostPerPerson -> view.alertMaxPerPerson()
            next > item.currentDate -> view.alertNextRedeemDate(next)
            else -> {
                view.alertConditionPass()
                val website = item.website
                when {
                    // A non-empty website takes precedence over both the shipping address and the
                    // condition dialog.
                    !website.isNullOrEmpty() -> view.openWebsite(website, item, OpenWebType.Website)
                    item.isDelivery() -> view.openShippingAddress()
                    else -> view.openConditionDialog()
                }
            }
        }
    }

    /**
     * Sends the shipping address and, for goods, the chosen style (name, colour, priority).
     */
    override fun redeem(acceptLanguage: String, customerID: String, item: MarketDetailModel, deliveryName: String?, deliveryColor: String?,
                        priority: String?, clientId: String, xHeaderKey: String, redirectUri: String, params: RedeemParams) {
        // Type 0 or 3 gives DeliveryOrDraw; any other value, null included, gives ShowCode. The
        // value is fixed before the request and reused in the callback.
        val type = if (item.type == "0" || item.isDelivery()) ResponseRedeemType.DeliveryOrDraw else ResponseRedeemType.ShowCode
        val body = params.run {
            parts("shippingFirstName" to shippingFirstName, "shippingLastName" to shippingLastName, "shippingAddress" to shippingAddress,
                    "shippingZipcode" to shippingZipcode, "name" to deliveryName, "color" to deliveryColor, "priority" to priority)
        }
        // campaignId from params, when set, replaces item.id in the path.
        context.api<RedeemModel>("api/campaign/${params.campaignId ?: item.id}/redeem", RedeemModel::class.java,
                HttpRequest.HttpMethod.POST, body) { success, response, result ->
            view?.responseRedeem(success, response, result, type)
        }
    }
}
