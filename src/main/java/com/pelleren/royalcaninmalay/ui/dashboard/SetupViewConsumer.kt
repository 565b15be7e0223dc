/*
 * Reacts to values pushed to the dashboard through an RxJava Consumer. A PurchaseModel opens the
 * welcome-code dialog with a RedeemModel copied from it. A TierModel updates the fragment's expiry
 * text. Any other value is ignored.
 */
package com.pelleren.royalcaninmalay.ui.dashboard

import com.pelleren.royalcaninmalay.model.TierModel
import com.pelleren.royalcaninmalay.ui.dialog.AppShowWelcomeCodeDialog
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.utils.DelayUtils
import io.reactivex.functions.Consumer

internal fun SetupViewConsumer(fragment: DashboardFragment) = Consumer<Any?> {
    // While the fragment has no activity, the value is dropped entirely, and that includes
    // TierModel updates.
    if (fragment.mActivity!=null) {
        if (it is PurchaseModel) {
            val model = it
            var dialog = AppShowWelcomeCodeDialog(fragment.mActivity)

            var redeemModel: RedeemModel? = RedeemModel()
            redeemModel!!.serial = model.serial
            redeemModel.expireIn = model.expireIn
            redeemModel.privilegeMessage = model.privilegeMessage
            dialog.bind(model, redeemModel, {
                // reload the welcome code after a short delay
                DelayUtils.DeleyUtils.handler({
                    fragment.callWelcomeCode()
                },0.5)
            }).show()
        }
        // This is a separate if, not an else, so each value is tested against both types.
        if (it is TierModel) {
            fragment.setTextExpire(it)
        }
    }
}
