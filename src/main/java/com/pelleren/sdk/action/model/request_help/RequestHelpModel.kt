/*
 * Declares no members of its own; both help presenters parse threads and replies into it.
 */
package com.pelleren.sdk.action.model.request_help

import com.pelleren.sdk.action.model.comment.BaseReviewModel

class RequestHelpModel : BaseReviewModel()
