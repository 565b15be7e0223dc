/*
 * Posts a share of one campaign, with its type as a form part, and reports the outcome to the
 * optional ShareView.
 */
package com.pelleren.sdk.action.presenter.actions.share

import android.content.Context
import com.pelleren.sdk.action.model.actions.ShareModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.model.BzbsResponse

class SharePresenterImpl(private val context: Context, private val view: ShareView? = null) : SharePresenter {

    override fun callApiShare(id: String, type: String) {
        // type is non-null, so parts always sends it; on failure, empty BzbsResponse and
        // ShareModel objects replace the nulls.
        context.api<ShareModel>("api/campaign/$id/share", ShareModel::class.java, HttpRequest.HttpMethod.POST,
                parts("type" to type)) { success, response, result ->
            view?.responseShare(success, response ?: BzbsResponse(), result ?: ShareModel())
        }
    }
}
