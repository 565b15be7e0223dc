/*
 * Maps one purchase to a fixed sequence of view calls: name, agency, type label, prices, redeem
 * date, status with its colour, parcel, message and last the row's own handler. Nothing is
 * returned or kept, and with no view attached the call does nothing.
 */
package com.pelleren.sdk.action.presenter.history.adapter

import android.content.Context
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.utils.value
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns one purchase into the texts of a history row. Campaign types: 0 draw, 1 free, 2 deal,
 * 3 goods (shipped), 5 ads, 6 app install. otherHandler comes last so the row can override the
 * status it was given.
 */
class HistoryAdapterPresenterImpl(private val context: Context, private val view: HistoryAdapterView? = null) : HistoryAdapterPresenter {

    override fun init(item: PurchaseModel, winner: String, notWinner: String, notYetDraw: String, expire: String, clickSeeCode: String,
                      shipping: String, shippingFalse: String, agencyName: String, earnPoint: Int, earnPoints: Int, dateFormat: String,
                      showMessage: Boolean, colorActive: Int, colorInactive: Int, free: String, deal: String, addToCart: String,
                      ads: String, install: String, unknown: String, expireDateFormat: String, showExpireDate: Boolean,
                      uiFormat: String, showTime: Boolean) {
        val view = view ?: return
        // Multiplies seconds by 1000 for Date, so 90 becomes 90000 ms; a null time gives null
        // instead of text, and English names are used whatever the device locale.
        fun date(seconds: Long?, format: String) = seconds?.let { SimpleDateFormat(format, Locale.ENGLISH).format(Date(it * 1000L)) }
        view.textName(item.name.value())
        view.textAgencyName(agencyName)
        view.textType(when (item.type) { 0 -> "" ; 1 -> free; 2 -> deal; 3 -> addToCart; 5 -> ads; 6 -> install; else -> unknown })
        view.textPricePerUnit(item.pointPerUnit.value(), item)
        view.textOriginalPrice(item.originalPrice.value(), item)
        // showTime picks uiFormat over dateFormat for this one date.
        view.textRedeemDate(date(item.redeemDate, if (showTime) uiFormat else dateFormat))
        // Expiry outranks every type: any negative expireIn shows the expire text in
        // colorInactive, and only the branches below use colorActive.
        val expired = item.expireIn < 0L
        when {
            expired -> view.textStatus(expire, colorInactive)
            // For type 0, an unused purchase has not been drawn yet; a used one counts as a win
            // only if it is also delivered.
            item.type == 0 -> view.textStatus(if (!item.isUsed) notYetDraw else if (item.isDelivered) winner else notWinner, colorActive)
            item.type == 3 -> view.textStatus(if (item.isDelivered) shipping else shippingFalse, colorActive)
            else -> view.textStatus(clickSeeCode, colorActive)
        }
        view.textParcel(null, null)
        view.textMessage(if (showMessage) item.privilegeMessage else null, showMessage)
        view.otherHandler(item)
    }
}
