/*
 * Contract for loading one campaign, by id or by QR code.
 */
package com.pelleren.sdk.action.presenter.market.detail

import com.pelleren.sdk.service.model.MarketDetailParams

interface MarketDetailPresenter {
    fun callApiDetail(token: String? = null, id: String? = null, isRelate: Boolean = false, params: MarketDetailParams? = null,
                      qrCode: String? = null)

    /**
     * A call with a single string resolves to this overload, because it leaves fewer defaults
     * unfilled, so that string is taken as a campaign id; token and qrCode are passed as null.
     */
    fun callApiDetail(campaignId: String?, isRelate: Boolean = false, params: MarketDetailParams? = null) =
            callApiDetail(null, campaignId, isRelate, params)
}
