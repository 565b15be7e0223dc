package com.pelleren.sdk.action.presenter.comment.comment

import android.content.Context
import com.pelleren.sdk.action.model.comment.ReviewModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts
import com.pelleren.sdk.service.http.HttpRequest
import java.io.File

/**
 * Comments of a campaign; a lastRowKey asks for the page after it, and isLastRowKey tells the view
 * that the result is such a further page. The session token is used (appToken is not sent).
 */
class CommentPresenterImpl(private val context: Context, private val view: CommentView? = null) : CommentPresenter {

    override fun callApiListComment(token: String?, appToken: String, campaignId: String, lastRowKey: String?) {
        context.api<ArrayList<ReviewModel>>("api/buzz/$campaignId/comments", ReviewModel::class.java,
                params = parts("lastRowKey" to lastRowKey)) { success, response, result ->
            view?.responseListComment(success, response, result, lastRowKey != null)
        }
    }

    override fun callApiPostComment(token: String?, appToken: String?, campaignId: String, message: String, image: File?) {
        context.api<ReviewModel>("api/buzz/$campaignId/comments", ReviewModel::class.java, HttpRequest.HttpMethod.POST,
                parts("message" to message, "image" to image)) { success, response, result ->
            view?.responsePostComment(success, response, result)
        }
    }
}
