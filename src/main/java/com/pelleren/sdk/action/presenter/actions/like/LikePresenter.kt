/*
 * Likes or unlikes the campaign with the given id, chosen by isLike.
 */
package com.pelleren.sdk.action.presenter.actions.like

interface LikePresenter {
    fun callApiLike(id: String?, isLike: Boolean)
}
