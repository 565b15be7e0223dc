/*
 * Callbacks for help request replies: a list of replies with an isLastRowKey flag, and one posted
 * reply; both have empty default bodies, so either may be left out.
 */
package com.pelleren.sdk.action.presenter.help.req_help_reply

import com.pelleren.sdk.action.model.request_help.RequestHelpModel
import com.pelleren.sdk.service.model.BzbsResponse

interface ReplyRequestHelpView {
    fun responseReplyRequestHelp(success: Boolean = false, response: BzbsResponse? = null, result: ArrayList<RequestHelpModel>? = null, isLastRowKey: Boolean = false) {}
    fun responsePostReplyRequestHelp(success: Boolean = false, response: BzbsResponse? = null, result: RequestHelpModel? = null) {}
}
