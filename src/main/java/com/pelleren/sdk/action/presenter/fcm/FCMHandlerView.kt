/*
 * Callbacks for handled notifications. Each has an empty default body, so a view overrides only
 * the kinds it handles; FCMHandlerPresenterImpl calls at most one per intent and passes "" for
 * missing string extras.
 */
package com.pelleren.sdk.action.presenter.fcm

import android.content.Intent
import com.pelleren.sdk.action.model.notification.RemoteNotificationType

interface FCMHandlerView {
    fun notificationAds(id: String, type: RemoteNotificationType) {}
    /**
     * alert carries the KEY_MESSAGE extra.
     */
    fun notificationBadge(id: String, alert: String, type: RemoteNotificationType) {}
    fun notificationCampaign(id: String, type: RemoteNotificationType) {}
    fun notificationCart(type: RemoteNotificationType) {}
    /**
     * agencyId comes from the KEY_AGENCY extra.
     */
    fun notificationCategory(id: String, agencyId: String, type: RemoteNotificationType) {}
    fun notificationCommentReply(buzzKey: String, type: RemoteNotificationType) {}
    fun notificationCommentRequestHelp(type: RemoteNotificationType) {}
    fun notificationCommentReview(buzzKey: String, type: RemoteNotificationType) {}
    /**
     * Called for MARKET_PLACE when the id extra is non-empty; otherwise notificationMarketPlace
     * runs.
     */
    fun notificationDashboard(id: String, type: RemoteNotificationType) {}
    fun notificationEWalletPay(type: RemoteNotificationType) {}
    fun notificationEvent(id: String, type: RemoteNotificationType) {}
    fun notificationLink(url: String, type: RemoteNotificationType) {}
    fun notificationMarketPlace(type: RemoteNotificationType) {}
    fun notificationMedia(id: String, type: RemoteNotificationType) {}
    fun notificationMessage(message: String, type: RemoteNotificationType) {}
    fun notificationMyOrder() {}
    /**
     * Called for NONE, with the original intent.
     */
    fun notificationNone(type: RemoteNotificationType, intent: Intent?) {}
    fun notificationRating(order_id: String, package_no: String, message: String) {}
    fun notificationResume(id: String, type: RemoteNotificationType) {}
    fun notificationStamp(stampId: String, issuer: String, stamp: String, type: RemoteNotificationType) {}
    fun logout() {}
}
