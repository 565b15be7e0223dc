/*
 * Contract for loading pages of redeem history and marking a redeemed purchase as used.
 */
package com.pelleren.sdk.action.presenter.history

interface HistoryPresenter {
    fun callApiHistoryList(token: String?, appId: String? = null, type: String, skip: Int = 0)
    fun callApiPurchaseUsed(redeem_key: String)
}
