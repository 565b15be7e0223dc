package com.pelleren.royalcaninmalay.mvp.app_history

import com.pelleren.royalcaninmalay.model.HistoryPointModel
import com.pelleren.royalcaninmalay.model.HistoryTransferModel
import com.pelleren.sdk.service.model.BzbsResponse

/**
 * Receives the outcomes of the two history requests. Both methods have empty default bodies and
 * default arguments, so an implementer overrides only the callback it needs.
 */
interface AppHistoryView {

    fun responseAppHistory(success: Boolean = false, response: BzbsResponse? = null, result:ArrayList<HistoryPointModel>? = null){}

    fun responseAppTransfer(success: Boolean = false, response: BzbsResponse? = null, result:ArrayList<HistoryTransferModel>? = null){}

}
