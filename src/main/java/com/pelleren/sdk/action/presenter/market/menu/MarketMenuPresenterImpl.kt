package com.pelleren.sdk.action.presenter.market.menu

import android.content.Context
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts

/**
 * The menu (tabs) of a menu config; generateSlug is taken as the config when config is not given.
 */
class MarketMenuPresenterImpl(private val context: Context, private val view: MarketMenuView? = null) : MarketMenuPresenter {

    override fun callApiMenu(token: String?, config: String?, locale: String?, isCache: Boolean, generateSlug: String?, showProgress: Boolean) {
        context.api<ArrayList<MarketMenuModel>>("api/campaign/menu", MarketMenuModel::class.java,
                params = parts("config" to (config ?: generateSlug), "locale" to locale)) { success, response, result ->
            view?.responseMenu(success, response, result)
        }
    }
}
