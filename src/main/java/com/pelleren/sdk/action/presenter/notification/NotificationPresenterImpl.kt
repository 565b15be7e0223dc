/*
 * Two independent calls: the list is passed on as received, while marking read sends a POST and
 * reports its outcome to no one.
 */
package com.pelleren.sdk.action.presenter.notification

import android.content.Context
import com.pelleren.sdk.action.model.notification.NotificationModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.service.http.HttpRequest

/**
 * The inbox; after a list the view also gets the number of unread entries.
 */
class NotificationPresenterImpl(private val context: Context, private val view: NotificationView? = null) : NotificationPresenter {

    override fun callApiListNotification() {
        context.api<ArrayList<NotificationModel>>("api/notification", NotificationModel::class.java) { success, response, result ->
            view?.responseNotification(success, response, result)
            // Runs after the list callback and only on success; three entries with one read give
            // 2, and a null list gives 0.
            if (success) view?.responseCountNotification(result?.count { !it.isIsRead } ?: 0)
        }
    }

    override fun callApiReadNotification(rowKey: String) {
        context.api<Any>("api/notification/$rowKey/read", Any::class.java, HttpRequest.HttpMethod.POST) { _, _, _ -> }
    }
}
