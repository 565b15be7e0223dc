/*
 * Callbacks a screen implements to receive scan results. Every parameter has a default and every
 * body is empty, so implementers override only what they need, and failure paths can pass just the
 * response.
 */
package com.pelleren.royalcaninmalay.mvp.scan_code

import com.pelleren.royalcaninmalay.model.AppScancodeProcessModel
import com.pelleren.royalcaninmalay.model.AppStampQrShopModel
import com.pelleren.sdk.service.model.BzbsResponse

interface ScanCodeProcessView {
    fun responseScanProduct(success: Boolean = false, response: BzbsResponse? = null, result: AppScancodeProcessModel? = null) {}
    fun responseScanDiscount(success: Boolean = false, response: BzbsResponse? = null, result: AppStampQrShopModel? = null) {}

}
