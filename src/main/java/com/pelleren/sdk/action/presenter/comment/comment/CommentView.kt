/*
 * Callbacks for comment list and post results; isLastRowKey is true when the list was requested
 * with a lastRowKey, so a view can tell a further page from the first.
 */
package com.pelleren.sdk.action.presenter.comment.comment

import com.pelleren.sdk.action.model.comment.ReviewModel
import com.pelleren.sdk.service.model.BzbsResponse

interface CommentView {
    fun responseListComment(success: Boolean = false, response: BzbsResponse? = null, result: ArrayList<ReviewModel>? = null, isLastRowKey: Boolean = false) {}
    fun responsePostComment(success: Boolean = false, response: BzbsResponse? = null, result: ReviewModel? = null) {}
}
