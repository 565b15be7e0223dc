/*
 * Routes a notification intent to one FCMHandlerView callback: it reads the RemoteNotificationType
 * extra, pulls the string extras that type needs, and calls the matching view method with the
 * type. Nothing is kept between calls, and with no view nothing is called.
 */
package com.pelleren.sdk.action.presenter.fcm

import android.content.Intent
import com.pelleren.sdk.action.model.notification.RemoteNotiCons
import com.pelleren.sdk.action.model.notification.RemoteNotificationType
import com.pelleren.sdk.action.model.notification.RemoteNotificationType.*

/**
 * Reads the extras that FCMIntentService and SchemeNotificationActivity put into the intent
 * (RemoteNotiCons keys; the type under KEY_NOTI_TYPE) and calls the matching view callback. An
 * intent without a notification type (a plain launch) calls nothing.
 */
class FCMHandlerPresenterImpl(private val view: FCMHandlerView?) : FCMHandlerPresenter {

    override fun initNotification(intent: Intent?) {
        // A null intent, or one with no extras, stops here.
        val extras = intent?.extras ?: return
        // as? also returns quietly when the extra holds anything other than this enum, so senders
        // must put the enum value itself.
        val type = extras.getSerializable(RemoteNotiCons.KEY_NOTI_TYPE) as? RemoteNotificationType ?: return
        // Absent or non-string extras read as "", so callbacks never see null; a CAMPAIGN intent
        // without an id calls notificationCampaign("", CAMPAIGN).
        fun get(key: String) = extras.getString(key) ?: ""
        val id = get(RemoteNotiCons.KEY_ID)
        view?.run {
            // Every enum value except NONE has its own branch, so else serves only NONE; a new
            // value added without a branch would fall into notificationNone too.
            when (type) {
                ADS -> notificationAds(id, type)
                BADGE -> notificationBadge(id, get(RemoteNotiCons.KEY_MESSAGE), type)
                CAMPAIGN -> notificationCampaign(id, type)
                CART -> notificationCart(type)
                CAT -> notificationCategory(id, get(RemoteNotiCons.KEY_AGENCY), type)
                COMMENT_REPLY -> notificationCommentReply(get(RemoteNotiCons.KEY_BUZZ_KEY), type)
                COMMENT_REQUEST_HELP -> notificationCommentRequestHelp(type)
                COMMENT_REVIEW -> notificationCommentReview(get(RemoteNotiCons.KEY_BUZZ_KEY), type)
                EVENT -> notificationEvent(id, type)
                EWALLET_PAY -> notificationEWalletPay(type)
                LINK -> notificationLink(get(RemoteNotiCons.KEY_URL), type)
                // A non-empty id opens that dashboard; an id of "" goes to the market place
                // instead.
                MARKET_PLACE -> if (id.isNotEmpty()) notificationDashboard(id, type) else notificationMarketPlace(type)
                MEDIA -> notificationMedia(id, type)
                MESSAGE -> notificationMessage(get(RemoteNotiCons.KEY_MESSAGE), type)
                RESUME -> notificationResume(id, type)
                STAMP -> notificationStamp(get(RemoteNotiCons.KEY_STAMP_ID), get(RemoteNotiCons.KEY_ISSUER), get(RemoteNotiCons.KEY_STAMP), type)
                else -> notificationNone(type, intent)
            }
        }
    }
}
