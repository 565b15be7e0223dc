/*
 * Chooses one of two endpoints from the arguments and hands the single campaign, or the failure,
 * to the view unchanged.
 */
package com.pelleren.sdk.action.presenter.market.detail

import android.content.Context
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts
import com.pelleren.sdk.service.model.MarketDetailParams

/**
 * One campaign by id (with its related campaigns when isRelate), or by the code of its QR.
 */
class MarketDetailPresenterImpl(private val context: Context, private val view: MarketDetailView? = null) : MarketDetailPresenter {

    override fun callApiDetail(token: String?, id: String?, isRelate: Boolean, params: MarketDetailParams?, qrCode: String?) {
        // A non-null qrCode wins: id, isRelate and params are then not sent, and only the code
        // forms the query. Otherwise relateConfig is read from params only when params is given.
        val (path, query) = if (qrCode != null) "api/campaign/qr" to parts("code" to qrCode)
        else "api/campaign/$id" to parts("relate" to isRelate, "relateConfig" to params?.relateConfig)
        context.api<MarketDetailModel>(path, MarketDetailModel::class.java, params = query) { success, response, result ->
            view?.responseDetail(success, response, result)
        }
    }
}
