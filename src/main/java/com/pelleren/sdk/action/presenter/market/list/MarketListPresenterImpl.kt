/*
 * The short form packs its filters into a MarketListParams and forwards to the full form. Only the
 * full form builds the query and reports the list.
 */
package com.pelleren.sdk.action.presenter.market.list

import android.content.Context
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts
import com.pelleren.sdk.service.model.MarketListParams

/**
 * Campaigns of a list config (and category), 25 a page from skip; top 0 lets the server choose.
 */
class MarketListPresenterImpl(private val context: Context, private val view: MarketListView? = null) : MarketListPresenter {

    override fun callApiList(token: String?, config: String?, skip: Int, categoryId: String?) =
            callApiList(token, null, MarketListParams().apply {
                // The bare names on the right are this function's parameters, which take priority
                // over the params object's properties of the same name; this. on the left is what
                // targets the object.
                this.config = config
                this.skip = skip
                this.categoryId = categoryId
            })

    override fun callApiList(token: String?, appId: String?, params: MarketListParams) {
        // categoryId is sent under the key cat.
        val query = params.run { parts("config" to config, "cat" to categoryId, "skip" to skip, "top" to top, "locale" to locale) }
        context.api<ArrayList<MarketListModel>>("api/campaign", MarketListModel::class.java, params = query) { success, response, result ->
            view?.responseList(success, response, result)
        }
    }
}
