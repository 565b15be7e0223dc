/*
 * Fetches the points history and the transfer history from module endpoints through the Bzbs SDK
 * and passes each outcome to an optional view. Each call builds ModuleParams with the stored token
 * and a query-string path, then registers a Response callback. On success the callback forwards
 * true with the parsed list; on failure it forwards false with a null list. With no view given,
 * the outcomes are dropped.
 */
package com.pelleren.royalcaninmalay.mvp.app_history

import android.content.Context
import com.pelleren.royalcaninmalay.model.HistoryPointModel
import com.pelleren.royalcaninmalay.model.HistoryTransferModel
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ModuleParams

class AppHistoryPresenterImpl : AppHistoryPresenter {

    /**
     * Handed to the SDK with each callback registration.
     */
    private val context : Context
    /**
     * Nullable, so the presenter can run without a view and every forward uses a safe call.
     */
    private val view: AppHistoryView?


    constructor(
        context: Context,
        view: AppHistoryView? = null
    ) {
        this.context = context
        this.view = view
    }

    override fun callApiHistoryPoint(lastRowKey: String?) {
        val params = ModuleParams().apply {
            appId = appId
            rootUrl = "https://api.points-service.example/"
            bzbsToken = getToken()
            // The key goes through the value() extension before it is placed in the query string.
            urlPath = "modules/royalcanin/couponowner?lastrowkey=${lastRowKey.value()}"
        }

        // The element class and GET method go to the SDK together with the callback, matching the
        // list type the callback expects.
        BzbsInstance.module()
            .params(params)
            .callback(context, object : Response<ArrayList<HistoryPointModel>>() {
                override fun onSuccessfully(response: BzbsResponse, result: ArrayList<HistoryPointModel>?) {
                    view?.responseAppHistory(true, response, result)
                }

                override fun onFailure(response: BzbsResponse?) {
                    // The base class's failure handling runs first, then the view is told the call
                    // failed.
                    super.onFailure(response)
                    view?.responseAppHistory(false, response, null)
                }

            }, HistoryPointModel::class.java, HttpRequest.HttpMethod.GET)
    }

    override fun callApiHistoryTransfer(skip: String?) {
        val params = ModuleParams().apply {
            appId = appId
            rootUrl = "https://api.points-service.example/"
            bzbsToken = getToken()
            // A null skip is written into the query as the text "null", because Kotlin string
            // templates render null that way.
            urlPath = "modules/royalcanin/main/transfer_history?skip=$skip"
        }

        BzbsInstance.module()
            .params(params)
            .callback(context, object : Response<ArrayList<HistoryTransferModel>>() {
                override fun onSuccessfully(response: BzbsResponse, result: ArrayList<HistoryTransferModel>?) {
                    view?.responseAppTransfer(true, response, result)
                }

                override fun onFailure(response: BzbsResponse?) {
                    super.onFailure(response)
                    // The list is always null here, so the view must check the flag before reading
                    // it.
                    view?.responseAppTransfer(false, response, null)
                }

            }, HistoryTransferModel::class.java, HttpRequest.HttpMethod.GET)
    }

}
