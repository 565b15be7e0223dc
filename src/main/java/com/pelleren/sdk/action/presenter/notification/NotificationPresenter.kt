/*
 * Contract for listing the inbox and marking one entry read.
 */
package com.pelleren.sdk.action.presenter.notification

interface NotificationPresenter {
    fun callApiListNotification()
    fun callApiReadNotification(rowKey: String)
}
