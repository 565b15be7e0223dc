/*
 * Declares the callbacks the presenter uses to report each request's outcome; each one has default
 * arguments and an empty body, so an implementer overrides only those it needs.
 */
package com.pelleren.royalcaninmalay.mvp.collect_point

import com.pelleren.royalcaninmalay.model.CollectPointModel
import com.pelleren.royalcaninmalay.model.CollectPointResultModel
import com.pelleren.royalcaninmalay.model.TransferPointsModel
import com.pelleren.sdk.service.model.BzbsResponse

interface CollectPointView {

    /**
     * On failure the presenter passes only success and response, so result arrives as null.
     */
    fun responseValidateCode(success: Boolean = false, response: BzbsResponse? = null, result: CollectPointModel? = null) {}
    fun responseValidateBarCode(success: Boolean = false, response: BzbsResponse? = null, result: CollectPointModel? = null) {}
    fun responseShopCode(success: Boolean = false, response: BzbsResponse? = null, result: CollectPointModel? = null) {}
    fun responseTransferPoint(success: Boolean = false, response: BzbsResponse? = null, result: TransferPointsModel? = null) {}
    fun responseVerifyTransferPoint(success: Boolean = false, response: BzbsResponse? = null, result: TransferPointsModel? = null) {}
    fun responseRedeemPoint(success: Boolean = false, response: BzbsResponse? = null, result: CollectPointResultModel? = null) {}
}
