/*
 * Notification kinds that FCMHandlerPresenterImpl reads from intent extras and routes to
 * FCMHandlerView callbacks.
 */
package com.pelleren.sdk.action.model.notification

enum class RemoteNotificationType {
    ADS, BADGE, CAMPAIGN, CART, CAT, COMMENT_REPLY, COMMENT_REQUEST_HELP, COMMENT_REVIEW, EVENT, EWALLET_PAY,
    LINK, MARKET_PLACE, MEDIA, MESSAGE, NONE, RESUME, STAMP
}
