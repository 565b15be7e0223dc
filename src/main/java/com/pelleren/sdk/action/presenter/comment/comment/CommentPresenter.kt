/*
 * Lists a campaign's comments page by page and posts a comment with an optional image; lastRowKey
 * defaults to null, which requests the first page.
 */
package com.pelleren.sdk.action.presenter.comment.comment

import java.io.File

interface CommentPresenter {
    fun callApiListComment(token: String?, appToken: String, campaignId: String, lastRowKey: String? = null)
    fun callApiPostComment(token: String?, appToken: String?, campaignId: String, message: String, image: File?)
}
