/*
 * Posts a share of the given campaign id with a type string.
 */
package com.pelleren.sdk.action.presenter.actions.share

interface SharePresenter {
    fun callApiShare(id: String, type: String)
}
