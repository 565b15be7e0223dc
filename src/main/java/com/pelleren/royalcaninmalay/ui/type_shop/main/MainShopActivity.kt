/*
 * The main screen after login. It places a dashboard fragment chosen by `appLoginType`, shows a
 * toolbar with a points counter and a notification badge, and routes push-notification payloads to
 * other screens through the overridden `notification*` callbacks. Each presenter is handed this
 * activity as its view, so API results come back through the `response*` overrides below.
 * `isShowPointDialog` is shared state: a `monitorView` event sets it, and the next points response
 * reads it and clears it. `onResume` refreshes points and the notification list every time, and
 * resume data only when it is due.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.main

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.model.AppLoginModel
import com.pelleren.royalcaninmalay.model.ResumeVersionModel
import com.pelleren.royalcaninmalay.mvp.pdpa.PdpaPresenter
import com.pelleren.royalcaninmalay.mvp.pdpa.PdpaPresenterImpl
import com.pelleren.royalcaninmalay.mvp.pdpa.PdpaView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.databinding.ActivityMainShopBinding
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.flagLogin
import com.pelleren.royalcaninmalay.utils.saveFlagLogin
import com.pelleren.royalcaninmalay.utils.fragmentDashboard
import com.pelleren.royalcaninmalay.utils.intentDashboardShop
import com.pelleren.royalcaninmalay.utils.intentLogout
import com.pelleren.royalcaninmalay.utils.intentMarketDetail
import com.pelleren.royalcaninmalay.utils.intentMarketList
import com.pelleren.royalcaninmalay.utils.intentNotification
import com.pelleren.royalcaninmalay.utils.intentTermsAndConditions
import com.pelleren.royalcaninmalay.utils.intentWebView
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.notification.NotificationModel
import com.pelleren.sdk.action.model.notification.RemoteNotiCons
import com.pelleren.sdk.action.model.notification.RemoteNotificationType
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.login
import com.pelleren.sdk.action.pref.nextResume
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.tokenFCM
import com.pelleren.sdk.action.pref.tokenShuffer
import com.pelleren.sdk.action.presenter.fcm.FCMHandlerPresenter
import com.pelleren.sdk.action.presenter.fcm.FCMHandlerPresenterImpl
import com.pelleren.sdk.action.presenter.fcm.FCMHandlerView
import com.pelleren.sdk.action.presenter.notification.NotificationPresenter
import com.pelleren.sdk.action.presenter.notification.NotificationPresenterImpl
import com.pelleren.sdk.action.presenter.notification.NotificationView
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.TrackNotificationParams
import com.pelleren.sdk.utils.AppSubscription
import com.pelleren.sdk.utils.currentTime
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.setBadge
import com.pelleren.sdk.utils.subscribeThread
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.toast
import com.pelleren.sdk.utils.widget.flow_layout.ConnectivityListener
import com.pelleren.sdk.utils.widget.flow_layout.NetworkReceiver
import com.facebook.AccessToken
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class MainShopActivity : CustomBaseActivityBinding<ActivityMainShopBinding>(), ResumeView, FCMHandlerView,
    ConnectivityListener, NotificationView,ProfileView,PdpaView {

    /**
     * Each presenter is built lazily on first use and keeps this activity as its callback target,
     * so its results arrive in the matching `response*` methods of this class.
     */
    private val fcmHandler: FCMHandlerPresenter by lazy { FCMHandlerPresenterImpl(this) }
    private val resumePresenter: ResumePresenter by lazy { ResumePresenterImpl(this,this) }
    private val profilePresenter: ProfilePresenter by lazy { ProfilePresenterImpl(this,this) }
    private val notificationPresenter: NotificationPresenter by lazy { NotificationPresenterImpl(mActivity,this) }
    private val pdpaPresenter: PdpaPresenter by lazy { PdpaPresenterImpl(mActivity,this) }
    /**
     * Holds the `monitorView` subscription made in `setupView`; it is disposed in `onDestroy` so
     * events stop reaching a destroyed screen.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created once in `initView` and registered for connectivity broadcasts, which reach
     * `onChanged`; `onDestroy` unregisters it.
     */
    private var mReceiver: NetworkReceiver? = null

    /**
     * Picked once, when the activity object is constructed. Shop and Farm each get their own menu
     * key, and every other login type falls to the vet menu.
     */
    private val mainFragment = when (appLoginType) {
        LoginType.Shop -> fragmentDashboard("royalcanin_pet_shop_menu_my")
        LoginType.Farm -> fragmentDashboard("royalcanin_breeder_menu")
        else -> fragmentDashboard("royalcanin_vet_menu")
    } as Fragment

    /**
     * True only during the delay window after a first back press; a second press inside that
     * window leaves the screen.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Set when the flag-update event arrives, so that only the next successful points response
     * shows the success dialog; that response resets it.
     */
    private var isShowPointDialog: Boolean = false
    /**
     * Read from the `notification` extra of each new intent in `onNewIntent`.
     */
    private var isNotification: Boolean = false

    override fun createLayout(state: Bundle?) {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
        // The launch intent is passed to `initNotification` so any push payload it carries is
        // dispatched to the `notification*` callbacks; the open is then reported by
        // `handlerTrackNotification`.
        fcmHandler.initNotification(intent)
        handlerTrackNotification()
        binding.statusPage.content()
    }

    override fun extra() {}

    override fun layoutId(): Int {
        return R.layout.activity_main_shop
    }

    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    /**
     * Reports that a notification was opened, using the id and type extras of the launch intent;
     * the result is delivered back to this activity.
     */
    private fun handlerTrackNotification(){
        val id = intent?.extras?.getString(RemoteNotiCons.KEY_ID)
        val type = intent?.extras?.getString(RemoteNotiCons.KEY_TYPE)
        // When either extra is missing or empty, nothing is sent.
        if(id.notEmptyOrNull() && type.notEmptyOrNull()){
            BzbsInstance.notification()
                .params(TrackNotificationParams(id,type).apply {
                    rootUrl = "https://api.loyalty.example/"
                    // The token comes from the stored login and is null when no login is stored.
                    bzbsToken = login?.token
                })
                .callback(this@MainShopActivity)
        }
    }

    override fun initView() {
        // Reuses an existing receiver if `initView` runs again.
        if (mReceiver == null) {
            mReceiver = NetworkReceiver(this)
        }
        // If registration throws, the stack trace is printed and the fragment is still added
        // below.
        try {
            registerReceiver(
                mReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        addFragment(R.id.container, mainFragment, false)
    }

    override fun setupView() {
        // Only String events are handled. The flag-success string arms the points dialog and then
        // requests points, so the dialog shows in `responseMyPoint`. Any other string is treated
        // as a category id.
        val subscribe = AppSubscription.instance.monitorView.subscribeThread().subscribe {
            if(it is String){
                when(it){
                    "action_update_flag_success_shop" -> {
                        isShowPointDialog = true
                        resumePresenter.callApiPoint()
                    }
                    else -> {
                        checkCategory(it)
                    }
                }

            }
        }
        disposables.add(subscribe)
        binding.layoutToolbar.imageViewLogo.show()
        binding.layoutToolbar.contentPoint.show()
        binding.layoutToolbar.viewNotification.show()
        // Clears the navigation icon so the toolbar on this main screen shows no navigation
        // button.
        binding.layoutToolbar.toolbar.navigationIcon = null

        binding.layoutToolbar.viewNotification.setOnClickListener {
            // The analytics event is sent only for Shop logins, but the notification screen opens
            // for every type.
            if(appLoginType == LoginType.Shop){
                trackEvent("notification_pet_shop","click_notification")
            }
            mActivity.intentNotification()
        }


    }

    // Opens the screen for a category id after a short delay
    private fun checkCategory(id:String){
        // Only the six ids listed open a screen; any other id runs the delayed block and does
        // nothing.
        DelayUtils.DeleyUtils.handler({
            when (id) {
                "48" -> mActivity.intentMarketList("campaign_royal_canin_learning_breeder", getString(R.string.main_shop_txt_e_learning))
                "49" -> mActivity.intentMarketList("campaign_royal_canin_marketplace_breeder", getString(R.string.campaign_list_mkp_header))
                "53" -> mActivity.intentMarketList("campaign_royal_canin_learning_petshop", getString(R.string.main_shop_txt_e_learning))
                "54" -> mActivity.intentMarketList("campaign_royal_canin_marketplace_petshop", getString(R.string.campaign_list_mkp_header))
                "50" -> mActivity.intentDashboardShop("royalcanin_breeder_reward", getString(R.string.campaign_list_title_privilege))
                "55" -> mActivity.intentDashboardShop("royalcanin_petshop_reward", getString(R.string.campaign_list_title_privilege))
            }
        },1.2)

    }

    override fun bind() {

        // The profile result is handled in `responseProfile`, which updates the stored login
        // flags. The terms check may lead to `openTermsAndCondition`.
        profilePresenter.callApiProfile()
        pdpaPresenter.checkTermsAndCondition()
    }

    override fun onResume() {
        super.onResume()
        // The resume call is throttled: it runs only once `currentTime` has passed the stored
        // `nextResume`. The points and notification calls below run on every resume.
        if (currentTime > nextResume) {
            resumePresenter.callApiResume(
                uuid = mActivity.getAndroidId(),
                accessToken = AccessToken.getCurrentAccessToken()?.token,
                deviceToken = tokenFCM,
                clientVersion = "YOUR_BUNDLE_ID",
                macAddress = mActivity.getMacAddress()
            )
        }
        resumePresenter.callApiPoint()
        notificationPresenter.callApiListNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the `monitorView` subscription before the receiver is removed.
        disposables.dispose()
        unregisterReceiver(mReceiver)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the key-up of Back is counted, so one physical press counts once. For example, the
        // first up shows a toast and sets the flag, which the delayed block clears after 2.0. A
        // second up before then calls `super.onBackPressed`. Both cases consume the event.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed()
                return true
            }
            this.doubleBackToExitPressedOnce = true
            mActivity.toast(getString(R.string.action_back))
            DelayUtils.DeleyUtils.handler({
                doubleBackToExitPressedOnce = false
            }, 2.0)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onChanged(status: Boolean) {
        super.onChanged(status)
    }

    override fun logout() {
        intentLogout()
    }

    /**
     * Calls `onResume` directly to rerun its refresh steps: resume if due, then points, then the
     * notification list.
     */
    override fun notificationResume(id: String, type: RemoteNotificationType) {
        super.notificationResume(id, type)
        onResume()
    }

    /**
     * This callback and the others down to `notificationNone` only call the inherited
     * implementation and add nothing here.
     */
    override fun notificationEWalletPay(type: RemoteNotificationType) {
        super.notificationEWalletPay(type)
    }

    override fun notificationCart(type: RemoteNotificationType) {
        super.notificationCart(type)
    }

    override fun notificationMarketPlace(type: RemoteNotificationType) {
        super.notificationMarketPlace(type)
    }

    override fun notificationMyOrder() {
        super.notificationMyOrder()
    }

    override fun notificationDashboard(id: String, type: RemoteNotificationType) {
        super.notificationDashboard(id, type)
    }

    override fun notificationCommentReview(buzzKey: String, type: RemoteNotificationType) {
        super.notificationCommentReview(buzzKey, type)
    }

    override fun notificationCommentReply(buzzKey: String, type: RemoteNotificationType) {
        super.notificationCommentReply(buzzKey, type)
    }

    override fun notificationCommentRequestHelp(type: RemoteNotificationType) {
        super.notificationCommentRequestHelp(type)
    }

    override fun notificationStamp(stampId: String, issuer: String, stamp: String, type: RemoteNotificationType) {
        super.notificationStamp(stampId, issuer, stamp, type)
    }

    override fun notificationBadge(id: String, alert: String, type: RemoteNotificationType) {
        super.notificationBadge(id, alert, type)
    }

    override fun notificationRating(order_id: String, package_no: String, message: String) {
        super.notificationRating(order_id, package_no, message)
    }

    override fun notificationNone(type: RemoteNotificationType, intent: Intent?) {
        super.notificationNone(type, intent)
    }

    /**
     * Campaign, event, media and ads notifications all open the market detail screen for the given
     * id after the inherited handling.
     */
    override fun notificationCampaign(id: String, type: RemoteNotificationType) {
        super.notificationCampaign(id, type)
        intentMarketDetail(id)
    }

    override fun notificationEvent(id: String, type: RemoteNotificationType) {
        super.notificationEvent(id, type)
        intentMarketDetail(id)
    }

    override fun notificationMedia(id: String, type: RemoteNotificationType) {
        super.notificationMedia(id, type)
        intentMarketDetail(id)
    }

    override fun notificationAds(id: String, type: RemoteNotificationType) {
        super.notificationAds(id, type)
        intentMarketDetail(id)
    }

    override fun notificationMessage(message: String, type: RemoteNotificationType) {
        super.notificationMessage(message, type)
        // The message is shown with an empty title.
        AppAlertDialog(mActivity)
            .onBind("", message.value()).show()
    }

    override fun notificationLink(url: String, type: RemoteNotificationType) {
        super.notificationLink(url, type)
        // Replaces the literal `<token>` placeholder in the url with `tokenShuffer`, matching case
        // exactly.
        val token = url.value().replace("<token>",tokenShuffer,false)
        // The parameters are joined with `&` when the url already has a query, else with `?`. For
        // example, `page?a=1` becomes `page?a=1&header=false&return_url=…`, while `page` becomes
        // `page?header=false&return_url=…`.
        val link = if(token.contains("?"))  "$token&header=false&return_url=royalcaninmalay://views/index?id=" else "$token?header=false&return_url=royalcaninmalay://views/index?id="
        mActivity.intentWebView(url = link)

    }

    override fun notificationCategory(id: String, agencyId: String, type: RemoteNotificationType) {
        // Routed exactly like category events from `monitorView`; the inherited implementation is
        // not called.
        checkCategory(id)
    }

    /**
     * Counts unread items whose `objectType` is not `badge`. For example, with one read item, one
     * unread badge item and one unread other item, the count is 1. A null result gives 0, which
     * clears the app badge and hides the toolbar badge.
     */
    override fun responseNotification(success: Boolean, response: BzbsResponse?, result: ArrayList<NotificationModel>?) {
        var badge = 0
        result?.map {
            if(it.objectType != "badge" && !it.isIsRead){
                badge+=1
            }
        }
        mActivity.setBadge(badge)

        if(badge > 0){
            binding.layoutToolbar.notificationBadge.show()
        }else{
            binding.layoutToolbar.notificationBadge.hide()
        }

    }

    override fun responseCountNotification(count: Int) {

    }

    override fun responseResumeLogin(success: Boolean, response: BzbsResponse?, result: LoginModel?, forceUpdate: Boolean, newVersion: Boolean) {
        // When both status and code are 403, a dialog appears whose close button logs out.
        // Otherwise, on failure with `forceUpdate` or `newVersion`, the version is published on
        // `monitorView`; this activity's own subscriber ignores it because it is not a String.
        ErrorModel.isForceDialog(response) { isSuccess, status, code, msg ->
            if(status == 403 && code == 403){
                AppAlertDialog(mActivity)
                    .onBind("",getString(R.string.error_authlogin_403),positive = getString(R.string.action_close), callbackPositive = { mActivity.intentLogout() })
                    .show()
            }else{
                if (!isSuccess) {
                    if (forceUpdate || newVersion) {
                        result?.version?.let {
                            AppSubscription.instance.updateMonitorView(ResumeVersionModel(isSuccess, newVersion, it))
                        }
                    }
                }
            }

        }

    }

    override fun responseResumeSkipLogin(success: Boolean, response: BzbsResponse?, result: LoginModel.VersionBean?, forceUpdate: Boolean, newVersion: Boolean) {
        // Same version handling as `responseResumeLogin`, but with no 403 branch, and the result
        // is already the version bean.
        ErrorModel.isForceDialog(response) { isSuccess, status, code, msg ->
            if (!isSuccess) {
                if (forceUpdate || newVersion) {
                    result?.let {
                        AppSubscription.instance.updateMonitorView(ResumeVersionModel(isSuccess, newVersion, it))
                    }
                }
            }
        }
    }

    override fun responseCartCount(success: Boolean, response: BzbsResponse?, result: CartModel?, count: Long) {

    }

    override fun responseMyPoint(success: Boolean, response: BzbsResponse?, result: PointModel?,points:Long) {
        // The result is saved before `success` is checked, so a failed call still stores whatever
        // arrived.
        result.save()
        if(success){
            if (isShowPointDialog) {
                isShowPointDialog = false
                AppAlertDialog(mActivity)
                    .onBind(getString(R.string.update_pet_profile_title_update_success),getString(R.string.update_pet_profile_detail_update_success,point!!.points.value(0, true, "#,###,###")), null, null, callbackNegative = {

                    }).show()

            }
            binding.layoutToolbar.textViewPoint.text = point!!.points.value(0, true, "#,###,###")
        }else{
            // On failure the counter shows `0` rather than keeping the previous value.
            binding.layoutToolbar.textViewPoint.text = "0"
        }
    }

    /**
     * Handles intents delivered while the activity already exists. Only an intent with
     * `notification` set true is dispatched; unlike `createLayout`, no tracking call is made here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.let { bundle ->

            isNotification = bundle.getBoolean("notification", false)

            if(isNotification){
                fcmHandler.initNotification(intent)
            }

        }
    }

    override fun responseProfile(success: Boolean, response: BzbsResponse?, result: ProfileModel?,actionType:ProfileViewActionType) {
        // When `result` is null, nothing is saved or parsed.
        if(result != null){
            result.save()
            // The `ExtensionJsonProperty` object is read from the raw response text, not from the
            // parsed `ProfileModel`. When it is absent, the stored login flags stay as they are.
            JSONObject(response?.result).optJSONObject("ExtensionJsonProperty")?.value()?.let {
                val extensionJsonProperty = Gson().fromJson<AppLoginModel.DetailBean>(it, object : TypeToken<AppLoginModel.DetailBean>() {}.type)
                val appLogin = flagLogin
                // Only the two confirmation flags are copied. If `detail` is null they are
                // skipped, but the login model is still saved.
                appLogin.detail?.isConfirmationPetProfile = extensionJsonProperty.isConfirmationPetProfile
                appLogin.detail?.isConfirmationProfile = extensionJsonProperty.isConfirmationProfile
                appLogin.saveFlagLogin()


            }
        }
    }

    override fun openTermsAndCondition(url: String) {
        // Opens the terms screen with the url the presenter supplied and the flag `true`.
        intentTermsAndConditions(url,true)
    }


}
