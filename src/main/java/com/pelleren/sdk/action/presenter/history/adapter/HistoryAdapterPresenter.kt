/*
 * Contract for filling one history row from a purchase, with every label, colour and date pattern
 * supplied by the caller.
 */
package com.pelleren.sdk.action.presenter.history.adapter

import com.pelleren.sdk.action.model.purchase.PurchaseModel

interface HistoryAdapterPresenter {
    /**
     * expireDateFormat and uiFormat default to dateFormat, so a caller that passes only dateFormat
     * gets one pattern throughout.
     */
    fun init(item: PurchaseModel, winner: String, notWinner: String, notYetDraw: String, expire: String, clickSeeCode: String,
             shipping: String, shippingFalse: String, agencyName: String, earnPoint: Int, earnPoints: Int, dateFormat: String,
             showMessage: Boolean, colorActive: Int, colorInactive: Int, free: String, deal: String, addToCart: String,
             ads: String, install: String, unknown: String, expireDateFormat: String = dateFormat, showExpireDate: Boolean = false,
             uiFormat: String = dateFormat, showTime: Boolean = false)
}
