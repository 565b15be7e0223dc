package com.pelleren.sdk.action.presenter.help.req_help_reply

import android.content.Context
import com.pelleren.sdk.action.model.request_help.RequestHelpModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts
import com.pelleren.sdk.service.http.HttpRequest
import java.io.File

/**
 * Replies of one thread. callApiReplyRequestHelp loads all of them; Initial loads the first 26
 * and each More asks for 25 more (the whole list up to that size, which the view shows in place
 * of the old one). The session token is sent (the token argument is not).
 */
class ReplyRequestHelpPresenterImpl(private val context: Context, private val view: ReplyRequestHelpView? = null) : ReplyRequestHelpPresenter {

    private var top = 26

    override fun callApiReplyRequestHelp(buzzKey: String) = load(buzzKey, null)

    override fun callApiReplyInitial(token: String, buzzKey: String, oldTop: Boolean) {
        top = 26
        load(buzzKey, top)
    }

    override fun callApiReplyMore(token: String, buzzKey: String, oldTop: Boolean) {
        top += 25
        load(buzzKey, top)
    }

    private fun load(buzzKey: String, top: Int?) {
        context.api<ArrayList<RequestHelpModel>>("api/help/$buzzKey/replies", RequestHelpModel::class.java,
                params = parts("top" to top)) { success, response, result ->
            view?.responseReplyRequestHelp(success, response, result, false)
        }
    }

    override fun callApiPostReplyRequestHelp(message: String, buzzKey: String, uploadFile: File?) {
        context.api<RequestHelpModel>("api/help/$buzzKey/replies", RequestHelpModel::class.java, HttpRequest.HttpMethod.POST,
                parts("message" to message, "image" to uploadFile)) { success, response, result ->
            view?.responsePostReplyRequestHelp(success, response, result)
        }
    }
}
