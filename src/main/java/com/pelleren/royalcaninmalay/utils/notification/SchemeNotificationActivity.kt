/*
 * Turns a launch intent, such as a tap on a push notification, into a forward to the right main
 * screen, shown over the splash layout. When the intent has extras, extra() maps the "type" extra
 * to a RemoteNotificationType and related fields on a RemoteNotificationModel. It then copies each
 * non-null model field into a bundle under RemoteNotiCons keys and starts the customer or shop
 * main activity. With no extras, it routes by saved token and appLoginType to the customer main
 * screen, the shop main screen or the login menu. bind() makes the root fully visible and sets the
 * language to English, and fade transitions are applied on create and on pause.
 */
package com.pelleren.royalcaninmalay.utils.notification

import android.content.Intent
import android.os.Bundle

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivitySplashBinding
import com.pelleren.royalcaninmalay.ui.login.MenuLoginActivity
import com.pelleren.royalcaninmalay.ui.type_shop.main.MainShopActivity
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.intentMain
import com.pelleren.sdk.action.model.notification.RemoteNotiCons
import com.pelleren.sdk.action.model.notification.RemoteNotificationModel
import com.pelleren.sdk.action.model.notification.RemoteNotificationType
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.utils.clearActivity
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.setLanguageEn
import com.pelleren.sdk.utils.value

class SchemeNotificationActivity : CustomBaseActivityBinding<ActivitySplashBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    override fun createLayout(savedInstanceState: Bundle?) {
        // The same fade pair is applied again in onPause, so both entering and leaving this screen
        // fade.
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
        useStatusFlagDark()
    }

    /**
     * Nothing is saved or restored, because every routing decision is rebuilt from the launching
     * intent.
     */
    override fun savedInstanceState(outState: Bundle) {

    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {

    }

    /**
     * Picks the destination from the intent extras, builds the payload and starts the next
     * activity.
     */
    override fun extra() {
        val intentReceived = intent
        val data = intentReceived.extras

        val model = RemoteNotificationModel()

        if (data != null) {
            //Get type
            val type: String? = data.getString("type")
            val extraUrl: String? = data.getString("url")
            // One object_id extra serves most branches; "cart" and "marketplace" ignore it, and
            // "stamp" and "comment" parse it instead of storing it as id.
            val objectId = data.getString("object_id").value()

            model.type = type

            // Both "dashboard" and "marketplace" map to MARKET_PLACE, but only "dashboard"
            // forwards an id. An unknown type becomes NONE while model.type keeps the raw string.
            when (type) {
                "dashboard" -> {
                    model.remoteNotificationType = RemoteNotificationType.MARKET_PLACE
                    model.id = objectId
                }
                "resume" -> {
                    model.remoteNotificationType = RemoteNotificationType.RESUME
                    model.id = objectId
                }
                "ads" -> {
                    model.remoteNotificationType = RemoteNotificationType.ADS
                    model.id = objectId
                }
                "cat" -> {
                    model.remoteNotificationType = RemoteNotificationType.CAT
                    model.id = objectId
                }
                "cart" -> {
                    model.remoteNotificationType = RemoteNotificationType.CART
                }
                "link" -> {
                    model.remoteNotificationType = RemoteNotificationType.LINK
                    model.id = objectId
                    model.url = extraUrl
                }
                "badge" -> {
                    model.remoteNotificationType = RemoteNotificationType.BADGE
                    model.id = objectId
                }
                "stamp" -> {
                    // object_id is read as "agency|promo", for example "A1|P9" gives issuer "A1"
                    // and stampId "P9".
                    val stamp = objectId!!.split("|")
                    val agencyCode = stamp[0].value()
                    val promoCode = stamp[1].value()
                    model.stampId = promoCode
                    model.issuer = agencyCode
                    model.remoteNotificationType = RemoteNotificationType.STAMP
                }
                "marketplace" -> {
                    model.remoteNotificationType = RemoteNotificationType.MARKET_PLACE
                }
                "comment" -> {
                    // Finds the first "|". For example, "abc|f-12" gives buzzKey "abc" and a
                    // reply, "abc|xyz" gives a review, and "abc" with no bar gives request_help
                    // with no buzzKey.
                    val isRequestHelp = objectId!!.indexOf("|")
                    if (isRequestHelp > -1) {
                        val spitBuzzKey = objectId.substring(0, isRequestHelp)

                        model.buzzKey = spitBuzzKey.value()

                        // The "f-" test looks at the whole object_id, so it also matches "f-" in
                        // the part before the bar.
                        if (objectId.contains("f-")) {
                            model.remoteNotificationType =
                                RemoteNotificationType.COMMENT_REPLY
                            // model.type is overwritten so the receiving screen gets the subtype,
                            // not the raw "comment".
                            model.type = "reply"
                        } else {
                            model.remoteNotificationType =
                                RemoteNotificationType.COMMENT_REVIEW
                            model.type = "review"
                        }
                    } else {
                        model.remoteNotificationType =
                            RemoteNotificationType.COMMENT_REQUEST_HELP
                        model.type = "request_help"
                    }
                }
                "message" -> {
                    model.remoteNotificationType = RemoteNotificationType.NONE
                    // Messages are forwarded with type NONE and a distinct "message_no_body" type
                    // string, together with their id.
                    model.type = "message_no_body"
                    model.id = objectId
                }
                "ewallet_pay" -> {
                    model.remoteNotificationType = RemoteNotificationType.EWALLET_PAY
                    model.id = objectId
                }
                "campaign",
                "event", "media" -> {
                    // Only the enum differs between these three types; all of them carry both id
                    // and url.
                    when (type) {
                        "campaign" -> {
                            model.remoteNotificationType =
                                RemoteNotificationType.CAMPAIGN
                        }
                        "event" -> {
                            model.remoteNotificationType =
                                RemoteNotificationType.EVENT
                        }
                        "media" -> {
                            model.remoteNotificationType =
                                RemoteNotificationType.MEDIA
                        }
                    }
                    model.id = objectId
                    model.url = extraUrl
                }
                else -> {
                    model.remoteNotificationType = RemoteNotificationType.NONE
                }
            }

            // Customer is the default destination; the Shop and Farm login types replace it with
            // the shop main screen.
            var mainIntent = Intent(this, MainActivity::class.java).clearActivity()
            if (appLoginType == LoginType.Shop || appLoginType == LoginType.Farm) {
                mainIntent = Intent(this, MainShopActivity::class.java).clearActivity()
            }

            //Intent to main
            val bundle = Bundle()

            // Only non-null fields are written, so the receiver sees a missing key rather than a
            // null value.
            model.type?.let { bundle.putString(RemoteNotiCons.KEY_TYPE, it) }
            model.id?.let { bundle.putString(RemoteNotiCons.KEY_ID, it) }
            model.agencyId?.let { bundle.putString(RemoteNotiCons.KEY_AGENCY, it) }
            model.message?.let { bundle.putString(RemoteNotiCons.KEY_MESSAGE, it) }
            model.url?.let { bundle.putString(RemoteNotiCons.KEY_URL, it) }
            // The enum is stored as a Serializable, so the receiver must read it with
            // getSerializable.
            model.remoteNotificationType?.let { bundle.putSerializable(RemoteNotiCons.KEY_NOTI_TYPE, it) }
            model.stamp?.let { bundle.putString(RemoteNotiCons.KEY_STAMP, it) }
            model.stampId?.let { bundle.putString(RemoteNotiCons.KEY_STAMP_ID, it) }
            model.issuer?.let { bundle.putString(RemoteNotiCons.KEY_ISSUER, it) }
            model.buzzKey?.let { bundle.putString(RemoteNotiCons.KEY_BUZZ_KEY, it) }
            // Marks this launch as notification-driven for the main screen.
            bundle.putBoolean("notification", true)

            mainIntent.putExtras(bundle)
            startActivity(mainIntent)
        } else {
            //Check have access token
            if (token.notEmptyOrNull()) {
                //Check login type
                when (appLoginType) {
                    // Customer goes through the shared intentMain helper, Farm and Shop both open
                    // the shop main screen, and any other login type starts nothing.
                    LoginType.Customer -> {
                        intentMain()
                    }
                    LoginType.Farm -> {
                        startActivity(Intent(this, MainShopActivity::class.java).clearActivity())
                    }
                    LoginType.Shop -> {
                        startActivity(Intent(this, MainShopActivity::class.java).clearActivity())
                    }
                    else -> {
                    }
                }
            } else {
                // With no token, the login menu opens and the back stack is cleared.
                startActivity(Intent(this, MenuLoginActivity::class.java).clearActivity())
            }
        }
    }

    override fun initView() {

    }

    override fun setupView() {
    }

    override fun bind() {
        // The root is forced fully opaque so the splash layout is visible while the forward
        // happens.
        binding.root.alpha = 1f
        // The language is set to English on the activity every time bind runs.
        setLanguageEn(mActivity)
    }

    override fun onPause() {
        super.onPause()
        // The fade is applied again here so the move to the next screen also fades.
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
    }
}
