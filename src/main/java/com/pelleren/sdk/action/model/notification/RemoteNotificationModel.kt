/*
 * Values of a received push notification. Each is nullable and starts null, and the notification's
 * kind is in remoteNotificationType.
 */
package com.pelleren.sdk.action.model.notification

class RemoteNotificationModel {
    var type: String? = null
    var remoteNotificationType: RemoteNotificationType? = null
    var id: String? = null
    var agencyId: String? = null
    var buzzKey: String? = null
    var issuer: String? = null
    var stamp: String? = null
    var stampId: String? = null
    var message: String? = null
    var url: String? = null
}
