/*
 * Decides which welcome coupon to surface when the purchase history arrives. The returned
 * HistoryView replaces fragment.purchase with the result in reverse order and refreshes the
 * dashboard coupons. It then offers the first coupon through the welcome voucher dialog, or opens
 * the second-coupon screen. The fragment flags isFirstCounpon and is2Counpon, together with the
 * showWelcomeCoupon setting, limit each prompt to one showing.
 */
package com.pelleren.royalcaninmalay.ui.dashboard

import com.pelleren.royalcaninmalay.ui.dialog.AppShowWelcomeCodeDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppWelcomeVoucherDialog
import com.pelleren.royalcaninmalay.utils.intentCoupon2
import com.pelleren.royalcaninmalay.utils.setShowWelcomeCoupon
import com.pelleren.royalcaninmalay.utils.showWelcomeCoupon
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.presenter.history.HistoryView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.utils.json
import com.pelleren.sdk.utils.sizeOf

fun CallWelcomeCodeHistoryView(fragment: DashboardFragment): HistoryView {
    return object : HistoryView{
        override fun responseHistoryPurchase(
            success: Boolean,
            response: BzbsResponse?,
            result: ArrayList<PurchaseModel>?
        ) {
            if (result!=null){
                // A fresh list on every response keeps repeated calls from piling up entries.
                fragment.purchase = ArrayList()
                // The order is reversed, so a result of [A, B, C] becomes [C, B, A], and
                // purchase[0] is C.
                result.reversed().map { fragment.purchase.add(it) }
                fragment.addCouponToDashBoard()

                // The else-if below runs only when this whole test fails: the list is empty, the
                // first coupon is used, or its serial equals the literal compared here. A first
                // coupon that passes but is expired returns at once and skips the second-coupon
                // check.
                if (sizeOf(fragment.purchase)>=1&&
                    !fragment.purchase[0].isUsed && (fragment.purchase[0].serial!="XXXXXXX")) {
                    // an expired coupon is not shown
                    if (fragment.purchase[0].expireIn?.let { it<0 } == true) return
                    // The flag is cleared even when showWelcomeCoupon() is false, so this fragment
                    // checks the first coupon at most once.
                    if (fragment.isFirstCounpon) {
                        if (showWelcomeCoupon()) {
                            // The setting is cleared before the dialog opens, so a later response
                            // will not open the voucher again.
                            setShowWelcomeCoupon(false)
                            AppWelcomeVoucherDialog(fragment.mActivity).onBind(result[0]) {
                                val dialog = AppShowWelcomeCodeDialog(fragment.mActivity)
                                val model = fragment.purchase[0]
                                val redeemModel = RedeemModel()
                                redeemModel.serial = fragment.purchase[0].serial
                                redeemModel.expireIn = fragment.purchase[0].expireIn
                                redeemModel.privilegeMessage = fragment.purchase[0].privilegeMessage
                                dialog.bind(model, redeemModel, {
                                    fragment.callWelcomeCode()
                                }).show()
                            }.show()
                        }
                        fragment.isFirstCounpon = false
                    }
                }else if (sizeOf(fragment.purchase)>=2&&
                    fragment.purchase[1].isUsed.not()
                    ){
                    // A null expireIn is not treated as expired, because null == true is false.
                    if (fragment.purchase[1].expireIn?.let { it<0 } == true) return
                    if (fragment.is2Counpon) {
                        // The whole reversed purchase list is handed over as JSON.
                        fragment.mActivity.intentCoupon2(fragment.purchase.json())
                        fragment.is2Counpon = false
                    }
                }
            }
        }
    }
}
