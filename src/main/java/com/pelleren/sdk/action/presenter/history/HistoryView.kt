/*
 * Callbacks the history presenter reports to; every method has an empty default body, so a view
 * overrides only what it needs.
 */
package com.pelleren.sdk.action.presenter.history

import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.service.model.BzbsResponse

interface HistoryView {
    fun responseHistoryPurchase(success: Boolean = false, response: BzbsResponse? = null, result: ArrayList<PurchaseModel>? = null) {}
    /**
     * purchaseModel is the listed purchase with the used redeem key, or null when no loaded page
     * held it.
     */
    fun responsePurchaseUsed(success: Boolean = false, response: BzbsResponse? = null, result: RedeemModel? = null,
                             redeemType: ResponseRedeemType = ResponseRedeemType.ShowCode, purchaseModel: PurchaseModel? = null) {}
}
