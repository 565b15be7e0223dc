/*
 * Sends one campaign's like or unlike through the shared api helper and reports the outcome to the
 * optional LikeView.
 */
package com.pelleren.sdk.action.presenter.actions.like

import android.content.Context
import com.pelleren.sdk.action.model.actions.LikeModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.model.BzbsResponse

/**
 * Like is a POST, unlike a DELETE on the same path.
 */
class LikePresenterImpl(private val context: Context, private val view: LikeView? = null) : LikePresenter {

    override fun callApiLike(id: String?, isLike: Boolean) {
        // On failure api passes nulls, so empty BzbsResponse and LikeModel objects are sent
        // instead; check success before reading them.
        context.api<LikeModel>("api/campaign/$id/like", LikeModel::class.java,
                if (isLike) HttpRequest.HttpMethod.POST else HttpRequest.HttpMethod.DELETE) { success, response, result ->
            view?.responseLike(success, response ?: BzbsResponse(), result ?: LikeModel())
        }
    }
}
