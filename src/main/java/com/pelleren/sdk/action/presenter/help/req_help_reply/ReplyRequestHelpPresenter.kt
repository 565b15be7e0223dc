/*
 * Loads a help thread's replies, all at once or in a window that Initial sets and More widens, and
 * posts a reply with an optional file.
 */
package com.pelleren.sdk.action.presenter.help.req_help_reply

import java.io.File

interface ReplyRequestHelpPresenter {
    fun callApiReplyRequestHelp(buzzKey: String)
    fun callApiReplyInitial(token: String, buzzKey: String, oldTop: Boolean)
    fun callApiReplyMore(token: String, buzzKey: String, oldTop: Boolean)
    fun callApiPostReplyRequestHelp(message: String, buzzKey: String, uploadFile: File? = null)
}
