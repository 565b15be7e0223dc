/*
 * Sends each history page to the view as it arrives and also keeps every page in one list. The use
 * call later searches that list to pair its answer with the matching purchase.
 */
package com.pelleren.sdk.action.presenter.history

import android.content.Context
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.service.http.HttpRequest

/**
 * Redeem history pages of one type ("purchase", "purchase_coupon"), 25 a page from skip. Marking a
 * coupon used answers its code, reported with the listed purchase of that redeem key.
 */
class HistoryPresenterImpl(private val context: Context, private val view: HistoryView? = null) : HistoryPresenter {

    /**
     * Grows with every page that has a result and is never cleared here, so loading the same skip
     * again adds duplicates; lastOrNull then picks the copy loaded most recently.
     */
    private val purchases = ArrayList<PurchaseModel>()

    override fun callApiHistoryList(token: String?, appId: String?, type: String, skip: Int) {
        context.api<ArrayList<PurchaseModel>>("api/redeem/history", PurchaseModel::class.java,
                params = parts("type" to type, "skip" to skip)) { success, response, result ->
            result?.let { purchases.addAll(it) }
            view?.responseHistoryPurchase(success, response, result)
        }
    }

    override fun callApiPurchaseUsed(redeem_key: String) {
        // If no page loaded so far holds this redeem key, the view gets null as the purchase; the
        // redeem type passed on is always ShowCode.
        context.api<RedeemModel>("api/redeem/$redeem_key/use", RedeemModel::class.java, HttpRequest.HttpMethod.POST) { success, response, result ->
            view?.responsePurchaseUsed(success, response, result, ResponseRedeemType.ShowCode,
                    purchases.lastOrNull { it.redeemKey == redeem_key })
        }
    }
}
