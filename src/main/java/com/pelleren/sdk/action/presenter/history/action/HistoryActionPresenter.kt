/*
 * Contract for reacting to a tap on one purchase row of the history.
 */
package com.pelleren.sdk.action.presenter.history.action

import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel

interface HistoryActionPresenter {
    fun click(item: PurchaseModel, profile: ProfileModel)
}
