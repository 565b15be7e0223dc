/*
 * Setters for the parts of one history row, called in turn by the adapter presenter; each has an
 * empty default body.
 */
package com.pelleren.sdk.action.presenter.history.adapter

import com.pelleren.sdk.action.model.purchase.PurchaseModel

interface HistoryAdapterView {
    fun otherHandler(purchase: PurchaseModel) {}
    fun textAgencyName(text: String) {}
    fun textMessage(text: String?, show: Boolean) {}
    fun textName(text: String) {}
    fun textOriginalPrice(price: String?, purchase: PurchaseModel) {}
    /**
     * The adapter presenter always passes null for both arguments.
     */
    fun textParcel(fullTextParcel: String?, parcelNo: String?) {}
    fun textPricePerUnit(price: String?, purchase: PurchaseModel) {}
    fun textRedeemDate(text: String?) {}
    fun textStatus(text: String?, colorStatus: Int) {}
    fun textType(text: String?) {}
}
