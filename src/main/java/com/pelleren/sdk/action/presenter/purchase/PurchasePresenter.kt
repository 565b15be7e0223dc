/*
 * Contract for paging through the point log by status and month.
 */
package com.pelleren.sdk.action.presenter.purchase

interface PurchasePresenter {
    fun callApiPointLog(status: String, filterDate: String, lastKey: String?)
}
