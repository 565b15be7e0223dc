package com.pelleren.sdk.action.presenter.history.action

import android.content.Context
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel

/**
 * A tapped purchase: a delivered one opens its parcel tracking, a used one shows its code again,
 * an unused one asks to confirm using it first.
 */
class HistoryActionPresenterImpl(private val context: Context, private val view: HistoryActionView? = null) : HistoryActionPresenter {

    override fun click(item: PurchaseModel, profile: ProfileModel) {
        when {
            item.isDelivered -> view?.openWebsiteParcel(item)
            item.isUsed -> view?.callServicePurchaseUsed(item)
            else -> view?.showDialogConfirmUsed(item)
        }
    }
}
