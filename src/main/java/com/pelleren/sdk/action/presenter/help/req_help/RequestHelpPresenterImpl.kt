/*
 * Calls the help endpoints through the shared api helper and forwards each result, unchanged, to
 * the optional RequestHelpView; nothing is kept between calls, so the three methods can run in any
 * order.
 */
package com.pelleren.sdk.action.presenter.help.req_help

import android.content.Context
import com.pelleren.sdk.action.model.request_help.HelpCodeModel
import com.pelleren.sdk.action.model.request_help.RequestHelpModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts
import com.pelleren.sdk.service.http.HttpRequest
import java.io.File

/**
 * The help chat of the signed-in user. A post sends message and image only; the session gives
 * token and app id (the app passes null for the other arguments).
 */
class RequestHelpPresenterImpl(private val context: Context, private val view: RequestHelpView? = null) : RequestHelpPresenter {

    /**
     * GET api/help/code; the body is parsed into one HelpCodeModel.
     */
    override fun callApiHelpCode() {
        context.api<HelpCodeModel>("api/help/code", HelpCodeModel::class.java) { success, response, result ->
            view?.responseHelpCode(success, response, result)
        }
    }

    /**
     * GET api/help without paging, so isLastRowKey is passed as false and the list is everything
     * the call returns.
     */
    override fun callApiRequestHelp() {
        context.api<ArrayList<RequestHelpModel>>("api/help", RequestHelpModel::class.java) { success, response, result ->
            view?.responseRequestHelp(success, response, result, false)
        }
    }

    override fun callApiPostRequestHelp(token: String?, appId: String?, buzzKey: String?, message: String, image: File?,
                                        helpCode: String?, category: String?) {
        // parts drops a null image, so a text-only post carries just the message part.
        context.api<RequestHelpModel>("api/help", RequestHelpModel::class.java, HttpRequest.HttpMethod.POST,
                parts("message" to message, "image" to image)) { success, response, result ->
            view?.responsePostRequestHelp(success, response, result)
        }
    }
}
