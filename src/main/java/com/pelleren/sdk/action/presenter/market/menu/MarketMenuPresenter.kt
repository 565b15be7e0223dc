/*
 * Contract for loading the market menu; every argument is optional.
 */
package com.pelleren.sdk.action.presenter.market.menu

interface MarketMenuPresenter {
    fun callApiMenu(token: String? = null, config: String? = null, locale: String? = null, isCache: Boolean = false,
                    generateSlug: String? = null, showProgress: Boolean = false)
}
