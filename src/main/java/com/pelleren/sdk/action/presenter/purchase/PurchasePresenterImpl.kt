/*
 * One GET per page whose answer goes to the view as received; nothing is stored, so the caller
 * keeps track of the key for the next page.
 */
package com.pelleren.sdk.action.presenter.purchase

import android.content.Context
import com.pelleren.sdk.action.model.purchase.PointLogModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts

/**
 * The point log of one status and month, the page after lastKey when given.
 */
class PurchasePresenterImpl(private val context: Context, private val view: PurchaseView? = null) : PurchasePresenter {

    override fun callApiPointLog(status: String, filterDate: String, lastKey: String?) {
        // filterDate is sent under the key month, and a null lastKey is passed as is.
        context.api<ArrayList<PointLogModel>>("api/log/points", PointLogModel::class.java,
                params = parts("status" to status, "month" to filterDate, "lastKey" to lastKey)) { success, response, result ->
            view?.responsePointLog(success, response, result)
        }
    }
}
