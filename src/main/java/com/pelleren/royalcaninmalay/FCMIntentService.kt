/*
 * Receives Firebase push messages, turns their data keys into a RemoteNotificationModel according
 * to the message type, and copies the model's set fields into a Bundle. onMessageReceived does the
 * parsing and then hands the model and Bundle to setBigPicture. setBigPicture builds the
 * notification: it may download a picture, chooses the screen to open from the login type,
 * attaches the Bundle as extras, and posts the notification on the default channel. onNewToken
 * passes each refreshed registration token to saveTokenFCM.
 */
package com.pelleren.royalcaninmalay

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.pelleren.royalcaninmalay.ui.type_shop.main.MainShopActivity
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.sdk.action.model.notification.RemoteNotiCons
import com.pelleren.sdk.action.model.notification.RemoteNotificationModel
import com.pelleren.sdk.action.model.notification.RemoteNotificationType
import com.pelleren.sdk.action.pref.saveTokenFCM
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.utils.clearActivity
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.notEmptyOrNull
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.IOException
import java.io.InputStream
import java.net.URL

class FCMIntentService : FirebaseMessagingService() {

    private val TAG = "MyFirebaseMsgService"

    /**
     * Firebase calls this when the registration token changes. The new token goes straight to
     * saveTokenFCM.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        saveTokenFCM(token)
    }

    /**
     * Each type copies only the data fields it uses into the model. A message with no type key
     * arrives as "null", falls to the else branch, and becomes NONE.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // type content id agency url  only basic
        // missing data keys become the text "null"
        val type = remoteMessage.data["type"].toString()

        // The text comes from the notification body rather than from the data map, so data-only
        // messages carry no body here.
        val message = remoteMessage.notification?.body.value()

        val url = remoteMessage.data["url"].toString()
        val id = remoteMessage.data["object_id"].toString()

        val agencyId = remoteMessage.data["agency_id"].toString()
        val collapseKey = remoteMessage.data["collapse_key"].toString()
        val from = remoteMessage.data["from"].toString()
        val subject = remoteMessage.data["subject"].toString()

        val remote = RemoteNotificationModel()
        remote.type = type
        remote.message = message

        when (type) {
            "resume" -> {
                remote.remoteNotificationType = RemoteNotificationType.RESUME
                remote.id = id
            }

            "ads" -> {
                remote.remoteNotificationType = RemoteNotificationType.ADS
                remote.id = id
                remote.agencyId = agencyId
            }
            "event", "campaign", "media" -> {
                when (type) {
                    "event" -> remote.remoteNotificationType = RemoteNotificationType.EVENT
                    "campaign" -> remote.remoteNotificationType = RemoteNotificationType.CAMPAIGN
                    "media" -> remote.remoteNotificationType = RemoteNotificationType.MEDIA
                }

                remote.id = id
                remote.agencyId = agencyId
                remote.url = url
            }
            "link" -> {
                remote.remoteNotificationType = RemoteNotificationType.LINK
                remote.id = id
                remote.message = message
                remote.url = url
            }
            "cart" -> {
                remote.remoteNotificationType = RemoteNotificationType.CART
                remote.message = message
            }
            "cat", "stamp" -> {
                when (type) {
                    "cat" -> {
                        remote.remoteNotificationType = RemoteNotificationType.CAT
                        remote.id = id
                        remote.agencyId = agencyId
                        remote.message = message
                    }
                    "stamp" -> {
                        // object_id carries "issuer|stampId"
                        val _id = id.split("|")
                        val issuer = _id[0].value()
                        val agencyId = _id.getOrNull(1).value()
                        // For stamps the body text is stored as stamp.
                        remote.stamp = message
                        remote.stampId = agencyId
                        remote.issuer = issuer
                        remote.remoteNotificationType = RemoteNotificationType.STAMP
                    }
                }
            }
            "dashboard", "marketplace" -> {
                // Both types map to MARKET_PLACE, and only dashboard keeps the object id.
                remote.remoteNotificationType = RemoteNotificationType.MARKET_PLACE
                remote.message = message
                if (type == "dashboard") {
                    remote.id = id
                }
            }
            "comment" -> {
                // Splits object_id at the first "|". For "abc|f-9", buzzKey is "abc" and, because
                // "f-" is searched in the whole id, the type becomes reply. "abc|9" gives review.
                // An id with no "|" is a help request and sets no buzzKey.
                val index = id.indexOf("|")
                if (index > -1) {
                    val key = id.substring(0, index)
                    remote.buzzKey = key.value()
                    if (id.contains("f-")) {
                        // Overwriting remote.type means the Bundle and setBigPicture see "reply",
                        // "review" or "request_help" instead of "comment".
                        remote.type = "reply"
                        remote.remoteNotificationType = RemoteNotificationType.COMMENT_REPLY
                    } else {
                        remote.type = "review"
                        remote.remoteNotificationType = RemoteNotificationType.COMMENT_REVIEW
                    }
                } else {
                    remote.type = "request_help"
                    remote.remoteNotificationType = RemoteNotificationType.COMMENT_REQUEST_HELP
                }
            }
            "message" -> {
                remote.remoteNotificationType = RemoteNotificationType.MESSAGE
            }
            "badge" -> {
                remote.remoteNotificationType = RemoteNotificationType.BADGE
                remote.id = id
            }
            "ewallet_pay" -> {
                remote.remoteNotificationType = RemoteNotificationType.EWALLET_PAY
                remote.id = id
            }
            else -> {
                remote.remoteNotificationType = RemoteNotificationType.NONE
                remote.message = message
            }
        }

        /**
         * add data
         */
        val bundle = Bundle()
        // Only non-null model fields are written, so the opened screen finds a key only when this
        // type set it. The notification type is always written, as a Serializable.
        bundle.apply {
            remote.type?.let {
                type ->
                bundle.putString(RemoteNotiCons.KEY_TYPE, type)
            }

            remote.id?.let {
                id ->
                bundle.putString(RemoteNotiCons.KEY_ID, id)
            }

            remote.agencyId?.let {
                agency ->
                bundle.putString(RemoteNotiCons.KEY_AGENCY, agency)
            }

            remote.message?.let {
                message ->
                bundle.putString(RemoteNotiCons.KEY_MESSAGE, message)
            }

            remote.url?.let {
                url ->
                bundle.putString(RemoteNotiCons.KEY_URL, url)
            }

            remote.remoteNotificationType.let {
                type ->
                bundle.putSerializable(RemoteNotiCons.KEY_NOTI_TYPE, type)
            }

            remote.stamp?.let {
                stamp ->
                bundle.putString(RemoteNotiCons.KEY_STAMP, stamp)
            }
            remote.stampId?.let {
                stampId ->
                bundle.putString(RemoteNotiCons.KEY_STAMP_ID, stampId)
            }
            remote.issuer?.let {
                issuer ->
                bundle.putString(RemoteNotiCons.KEY_ISSUER, issuer)
            }
            remote.buzzKey?.let {
                buzKey ->
                bundle.putString(RemoteNotiCons.KEY_BUZZ_KEY, buzKey)
            }
        }
        setBigPicture(remote, bundle)
    }

    private fun setBigPicture(remoteNotification: RemoteNotificationModel, bundle: Bundle) {

        // baseUrl starts as the message url, which only event, campaign, media and link set. For
        // link, the link target itself is fetched as the picture.
        var baseUrl: String?
        baseUrl = remoteNotification.url

        if (remoteNotification.type != null) {
            when (remoteNotification.type!!) {
                "ads", "event", "campaign", "media" -> {
                    // For these types the picture path replaces any url. For example, id "123"
                    // gives basePath + "api/campaign/123/picture?type=large". A type rewritten
                    // from "comment" never reaches this branch.
                    baseUrl = BzbsInstance.getInstance().basePath + "api/campaign/" + remoteNotification.id + "/picture?type=large"
                }
            }
        }

        var bigPicture: Bitmap? = null
        var style = NotificationCompat.BigPictureStyle()
        style.setBigContentTitle(getString(R.string.app_name))
        style.setSummaryText(remoteNotification.message)
        val options = BitmapFactory.Options()
        // inScaled false keeps the decoded bitmap at its source pixel size instead of scaling it
        // for screen density.
        options.inScaled = false
        if (!emptyOrNull(baseUrl)) {
            try {
                // The download runs inside this call. An IOException is printed and leaves
                // bigPicture null, so the plain notification is built. use closes the stream even
                // when decoding throws.
                val stream = URL(baseUrl).content as InputStream
                bigPicture = stream.use { BitmapFactory.decodeStream(it, null, options) }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        if (bigPicture != null) {
            if (notEmptyOrNull(baseUrl)) {
                style.bigPicture(bigPicture)
            }
        }

        val content = remoteNotification.message

        // The default target is MainActivity. Shop and Farm logins open MainShopActivity instead,
        // and both intents pass through clearActivity.
        var intent = clearActivity<MainActivity>(Intent(this, MainActivity::class.java))
        if (appLoginType == LoginType.Shop || appLoginType == LoginType.Farm) {
            intent = clearActivity<MainShopActivity>(Intent(this, MainShopActivity::class.java))
        }
        bundle.apply {
            // Adds a "notification" true flag beside the parsed keys, so the opened activity can
            // tell that the launch came from a notification.
            putBoolean("notification", true)
        }
        intent.putExtras(bundle)

        // The request code is the current time truncated to Int. It changes from one message to
        // the next, so each PendingIntent is distinct and keeps its own extras instead of matching
        // an earlier one. FLAG_ONE_SHOT lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent,
                PendingIntent.FLAG_ONE_SHOT)

        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.default_notification_channel_name)
        val soundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        var notificationBuilder: NotificationCompat.Builder? = null
        // Big-picture style and the Wear background are added only when a bitmap was decoded.
        // Otherwise the notification shows just title and text.
        if (bigPicture != null && baseUrl != "") {
            notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(getNotificationIcon())
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(getString(R.string.app_name))
                    .setColor(ContextCompat.getColor(this, R.color.material_grey800))
                    .setContentText(content)
                    .setStyle(style)
                    .extend(NotificationCompat.WearableExtender().setBackground(bigPicture))
                    .setSound(soundUri)
        } else {
            notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(getNotificationIcon())
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(getString(R.string.app_name))
                    .setColor(ContextCompat.getColor(this, R.color.material_grey800))
                    .setContentText(content)
                    .setSound(soundUri)
        }
        val defaultNotification = notificationBuilder!!.build()
        // FLAG_ONLY_ALERT_ONCE stops sound and vibration from repeating if a notification with
        // this id is posted again.
        defaultNotification.flags = defaultNotification.flags or Notification.FLAG_ONLY_ALERT_ONCE

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The time-based id makes each message a new notification instead of replacing the
        // previous one.
        val id = System.currentTimeMillis().toInt()

        // Channels exist only from API 26. Creating one with an existing id on every message
        // leaves that channel's user-set importance unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os
                        .Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(id, defaultNotification)
    }

    /**
     * Returns the launcher icon on every API level, because both branches give the same resource.
     */
    private fun getNotificationIcon(): Int {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            R.mipmap.ic_launcher
        else R.mipmap.ic_launcher
    }

}
