/*
 * Shows the welcome-code dialog for one dashboard item once the purchase history arrives. The
 * returned HistoryView closes the fragment's progress indicator, picks the purchase whose id
 * equals item.line3, and copies its serial, expiry and privilege message into a RedeemModel for
 * AppShowWelcomeCodeDialog. The dialog's callback asks the fragment to reload the welcome code.
 */
package com.pelleren.royalcaninmalay.ui.dashboard

import com.pelleren.royalcaninmalay.ui.dialog.AppShowWelcomeCodeDialog
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.presenter.history.HistoryView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.value

fun CallPurchaseHistoryView(fragment: DashboardFragment,item: DashboardModel): HistoryView {
    return object : HistoryView{
        override fun responseHistoryPurchase(
            success: Boolean,
            response: BzbsResponse?,
            result: ArrayList<PurchaseModel>?
        ) {
            // The progress is dismissed before branching, so both the dialog path and the error
            // path close it.
            fragment.progress.dismiss()
            // The success flag is not read here, so only a null result leads to the error path.
            if (result != null) {
                // the purchase whose id matches the dashboard item, last match wins
                var model = PurchaseModel()
                // If no id matches, the dialog is bound to a freshly constructed PurchaseModel,
                // and the RedeemModel copies that model's fields.
                result.map {
                    if (it.id.value() == item.line3) {
                        model = it
                    }
                }
                val dialog= AppShowWelcomeCodeDialog(fragment.mActivity)
                val redeemModel = RedeemModel()
                redeemModel.serial = model.serial
                redeemModel.expireIn = model.expireIn
                redeemModel.privilegeMessage = model.privilegeMessage
                dialog.bind(model, redeemModel, {
                    fragment.callWelcomeCode()
                }).show()
            } else {
                response.error(fragment.mActivity)
            }
        }
    }
}
