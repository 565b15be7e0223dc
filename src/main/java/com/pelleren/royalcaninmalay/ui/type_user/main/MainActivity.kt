/*
 * Runs the pet-owner home screen: a ViewPager with a custom tab strip, a sliding drawer menu, a
 * toolbar that shows points and a notification badge, and routing for push notifications. The base
 * class calls createLayout, initView, setupView and bind in turn. The activity implements many
 * presenter view interfaces, so API results come back here as response* and notification*
 * callbacks. Category ids from notifications and strings emitted on AppSubscription's monitorView
 * both end in checkCategory, which changes page or opens another screen after a short delay.
 * onResume refreshes points and notifications, and runs the resume call once the stored
 * next-resume time has passed.
 */
package com.pelleren.royalcaninmalay.ui.type_user.main

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityMainBinding
import com.pelleren.royalcaninmalay.databinding.CustomNavigationMainItemBinding
import com.pelleren.royalcaninmalay.model.AppLoginModel
import com.pelleren.royalcaninmalay.model.AppScancodeProcessModel
import com.pelleren.royalcaninmalay.model.LookUpAllModel
import com.pelleren.royalcaninmalay.model.LookUpSizeModel
import com.pelleren.royalcaninmalay.model.PetModel
import com.pelleren.royalcaninmalay.model.ResumeVersionModel
import com.pelleren.royalcaninmalay.model.TierModel
import com.pelleren.royalcaninmalay.mvp.pdpa.PdpaPresenter
import com.pelleren.royalcaninmalay.mvp.pdpa.PdpaPresenterImpl
import com.pelleren.royalcaninmalay.mvp.pdpa.PdpaView
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenter
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenterImpl
import com.pelleren.royalcaninmalay.mvp.profile_pet.ProfilePetView
import com.pelleren.royalcaninmalay.mvp.tier.AppTierPresenter
import com.pelleren.royalcaninmalay.mvp.tier.AppTierPresenterImpl
import com.pelleren.royalcaninmalay.mvp.tier.AppTierView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppServerAlertDialog
import com.pelleren.royalcaninmalay.ui.type_user.drawer.DrawerFragment
import com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment.GetPointsMainFragment
import com.pelleren.royalcaninmalay.ui.type_user.main.pager.MainViewPager
import com.pelleren.royalcaninmalay.utils.fragmentDrawer
import com.pelleren.royalcaninmalay.utils.flagLogin
import com.pelleren.royalcaninmalay.utils.saveFlagLogin
import com.pelleren.royalcaninmalay.utils.intentMarketDetail
import com.pelleren.royalcaninmalay.utils.intentMarketList
import com.pelleren.royalcaninmalay.utils.intentNotification
import com.pelleren.royalcaninmalay.utils.intentRequestHelp
import com.pelleren.royalcaninmalay.utils.intentStoreList
import com.pelleren.royalcaninmalay.utils.intentTermsAndConditions
import com.pelleren.royalcaninmalay.utils.intentUpdateProfile
import com.pelleren.royalcaninmalay.utils.intentWebView
import com.pelleren.royalcaninmalay.utils.intentLogout
import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.notification.NotificationModel
import com.pelleren.sdk.action.model.notification.RemoteNotiCons
import com.pelleren.sdk.action.model.notification.RemoteNotificationType
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.model.profile.ChangeMobileModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.login
import com.pelleren.sdk.action.pref.getNextResume
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.tokenFCM
import com.pelleren.sdk.action.pref.tokenShuffleApp
import com.pelleren.sdk.action.pref.tokenShuffer
import com.pelleren.sdk.action.presenter.fcm.FCMHandlerPresenter
import com.pelleren.sdk.action.presenter.fcm.FCMHandlerPresenterImpl
import com.pelleren.sdk.action.presenter.fcm.FCMHandlerView
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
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
import com.pelleren.sdk.utils.ClickUtils
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.subscribeThread
import com.pelleren.sdk.utils.getCurrentTime
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.px2dp
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.setBadge
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.widget.flow_layout.ConnectivityListener
import com.pelleren.sdk.utils.widget.flow_layout.NetworkReceiver
import com.facebook.AccessToken
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder
import com.yarolegovich.slidingrootnav.callback.DragStateListener
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

/**
 * Presenters built below pass this activity as their view, so each override here is where that
 * presenter's result lands. Overrides that only call super keep the interface's default behaviour.
 */
class MainActivity : CustomBaseActivityBinding<ActivityMainBinding>(), ResumeView, FCMHandlerView, ConnectivityListener, NotificationView, ProfilePetView, ProfileView, AppTierView, PdpaView {
    /**
     * Armed by the first back-button release in dispatchKeyEvent and cleared by a delayed task, so
     * only a second release inside that window leaves the screen.
     */
    private var doubleBackToExitPressedOnce = false
    private var slidingRootNav: SlidingRootNav? = null
    /**
     * Changes only when a drawer drag ends, so a menu opened or closed without a drag callback is
     * not reflected here; checkScreen reads it to decide what to log.
     */
    private var isDrawerOpen = false
    /**
     * Created once in initView and registered for connectivity broadcasts, which it reports back
     * through onChanged; unregistered in onDestroy.
     */
    private var mReceiver: NetworkReceiver? = null
    /**
     * Set from the "notification" boolean extra of each new intent; only true values route that
     * intent to the FCM handler.
     */
    private var isNotification = false
    /**
     * One-shot flag: raised when the pet-profile update success string arrives, then cleared by
     * the next successful points response so the success dialog appears once.
     */
    private var isShowPointDialog = false

    /**
     * Built lazily on the activity's fragment manager; its page count also sets how many pages
     * stay alive off screen.
     */
    private val pageAdapter: MainViewPager by lazy { MainViewPager(supportFragmentManager) }
    /**
     * Created with the activity and placed into R.id.container at the end of initView.
     */
    private val drawerFragment: DrawerFragment = fragmentDrawer()
    /**
     * Each presenter is created lazily on first use and receives this activity as its view, so it
     * is only built when its first call is made.
     */
    private val fcmHandler: FCMHandlerPresenter by lazy { FCMHandlerPresenterImpl(this) }
    private val presenterProfile: ProfilePresenter by lazy { ProfilePresenterImpl(mActivity, this) }
    private val resumePresenter: ResumePresenter by lazy { ResumePresenterImpl(this, this) }
    private val notificationPresenter: NotificationPresenter by lazy { NotificationPresenterImpl(mActivity, this) }
    private val pdpaPresenter: PdpaPresenter by lazy { PdpaPresenterImpl(mActivity, this) }
    private val presenterLookUp: PetListPresenter by lazy { PetListPresenterImpl(mActivity, this) }
    private val presenterAppTier: AppTierPresenter by lazy { AppTierPresenterImpl(mActivity, this) }
    /**
     * Starts true so the notification icon works before the first connectivity broadcast;
     * onChanged keeps it current.
     */
    private var isConnected = true
    /**
     * Holds the monitorView subscription; disposing it in onDestroy stops the subscriber from
     * touching the binding of a destroyed activity.
     */
    private val disposables = CompositeDisposable()

    override fun layoutId() = R.layout.activity_main

    override fun createLayout(state: Bundle?) {
        // Skips all setup when the activity is already finishing, so no drawer or notification
        // handling starts for it.
        if (mActivity.isFinishing) {
            return
        }

        // The launch intent goes to the FCM handler first; whatever notification it carries comes
        // back through the notification* overrides below.
        fcmHandler.initNotification(intent)

        // Reports the opened notification before the drawer is built; it needs only the intent
        // extras and the saved login token.
        handlerTrackNotification()

        // The drag distance is 60% of the screen width after px2dp conversion; if px2dp returns
        // 360, the distance is (360 * 0.6).toInt() = 216. withSavedState lets the builder restore
        // menu state from the recreated bundle.
        slidingRootNav = SlidingRootNavBuilder(this)
            .withMenuOpened(false)
            .withContentClickableWhenMenuOpened(true)
            .withDragDistance((px2dp(mActivity, getScreenWidth(mActivity)) * 0.6).toInt())
            .withSavedState(state)
            .withMenuLayout(R.layout.fragment_drawer_container)
            .withMenuLocked(false)
            .addDragStateListener(object : DragStateListener {
                // Fires only at the end of a drag. Opening shows the viewClick overlay, which
                // catches taps on the content so they close the menu. Closing re-logs the visible
                // page through checkScreen.
                override fun onDragEnd(isMenuOpened: Boolean) {
                    this@MainActivity.isDrawerOpen = isMenuOpened
                    if (isMenuOpened) {
                        binding.viewClick.show()
                        trackEvent("hamburger_menu_pet_owner", "click_hamburger_menu")
                    } else {
                        checkScreen()
                        binding.viewClick.hide()
                    }
                }

                override fun onDragStart() {

                }
            }).inject()
    }

    /**
     * Tracks an opened notification only when the launch intent has both a non-empty id and a
     * non-empty type; the request carries the saved login token, and its callback is this
     * activity.
     */
    private fun handlerTrackNotification() {
        val id: String? = intent?.extras?.getString(RemoteNotiCons.KEY_ID)
        val type: String? = intent?.extras?.getString(RemoteNotiCons.KEY_TYPE)
        if (id.notEmptyOrNull() && type.notEmptyOrNull()) {
            // The !! operators depend on the notEmptyOrNull checks just above.
            BzbsInstance.notification().params(TrackNotificationParams(id!!, type!!).apply {
                rootUrl = "https://api.loyalty-service.example/"
                bzbsToken = login?.token
            }).callback(this@MainActivity)
        }
    }

    override fun initView() {
        // The null check keeps the existing receiver if initView runs again.
        if (mReceiver == null) {
            mReceiver = NetworkReceiver(this)
        }
        // A failing registration is only printed, so setup goes on without connectivity updates.
        try {
            registerReceiver(mReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.statusPage.content()

        binding.layoutToolbar.imageViewLogo.show()

        binding.viewPager.run {
            adapter = pageAdapter
            // Setting the off-screen limit to the page count keeps every page's fragment alive,
            // which lets checkCategory find GetPointsMainFragment among
            // supportFragmentManager.fragments and scroll it.
            offscreenPageLimit = pageAdapter.count
        }
        binding.viewPagerTab.run {
            // Each tab is inflated from the custom item layout; positions 0 to 2 get their own
            // title and icon, and every later position gets the get-points title and icon.
            setCustomTabView(object : SmartTabLayout.TabProvider {
                override fun createTabView(container: ViewGroup?, position: Int, adapter: PagerAdapter?): View {
                    val rootView = DataBindingUtil.inflate<CustomNavigationMainItemBinding>(
                            LayoutInflater.from(mActivity), R.layout.custom_navigation_main_item, container, false)
                    when (position) {
                        0 -> {
                            rootView.bottomNavigationItemTitle.setText(R.string.main_owner_tab_home)
                            rootView.bottomNavigationItemIcon.setImageResource(R.drawable.selector_tab_rewards)
                        }
                        1 -> {
                            rootView.bottomNavigationItemTitle.setText(R.string.main_owner_tab_knowledge)
                            rootView.bottomNavigationItemIcon.setImageResource(R.drawable.selector_tab_knowledge)
                        }
                        2 -> {
                            rootView.bottomNavigationItemTitle.setText(R.string.main_owner_tab_news)
                            rootView.bottomNavigationItemIcon.setImageResource(R.drawable.selector_tab_news)
                        }
                        else -> {
                            rootView.bottomNavigationItemTitle.setText(R.string.main_owner_tab_get_points)
                            rootView.bottomNavigationItemIcon.setImageResource(R.drawable.selector_tab_get_points)
                        }
                    }
                    return rootView.root
                }
            })
            // The custom tab provider is set before the pager is attached, so the tabs are built
            // with it.
            setViewPager(binding.viewPager)
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Logs a screen and an event for the selected page, using the same position
                // mapping as checkScreen.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            trackScreen(this@MainActivity, "dashboard_pet_owner")
                            trackEvent("dashboard_pet_owner", "click_privilege_button")
                        }
                        1 -> {
                            trackScreen(this@MainActivity, "pet_knowledge")
                            trackEvent("pet_profile_knowledge", "click_knowledge_button")
                        }
                        2 -> {
                            trackScreen(this@MainActivity, "news_and_promotion_pet_owner")
                            trackEvent("news_and_promotion_pet_owner", "click_news_button")
                        }
                        else -> {
                            trackScreen(this@MainActivity, "get_point_pet_owner")
                            trackEvent("get_point_pet_owner", "click_get_point_button")
                        }
                    }
                }
            })
        }

        binding.layoutToolbar.viewNotification.setOnClickListener {
            // The click is logged before the connectivity check, so offline taps are tracked but
            // open nothing.
            trackEvent("notification_pet_owner", "click_notification")
            if (!isConnected) return@setOnClickListener
            mActivity.intentNotification()
        }

        replaceFragment(R.id.container, drawerFragment, false)
    }

    override fun setupView() {
        // Listens for String actions posted app-wide; items of any other type, such as the
        // ResumeVersionModel sent from the resume callbacks, are ignored here.
        disposables.add(subscribeThread(AppSubscription.getInstance().monitorView)
                .subscribe {
                    if (it is String) {
                        when (it) {
                            "go_knowledge" -> {
                                // The finishing guard matters because checkCategory posts delayed
                                // work that touches the binding.
                                if (!mActivity.isFinishing) {
                                    checkCategory("51")
                                }
                            }
                            "go_collectpoint" -> {
                                if (!mActivity.isFinishing) {
                                    checkCategory("57")
                                }
                            }
                            "go_quizzes_survey" -> {
                                if (!mActivity.isFinishing) {
                                    checkCategory("70")
                                }
                            }
                            "action_update_flag_success" -> {
                                // After a pet profile update succeeds, the add-pet prompt is
                                // hidden and points are refetched; the flag makes responseMyPoint
                                // show the new balance in a dialog.
                                binding.contentPet.hide()
                                isShowPointDialog = true
                                resumePresenter.callApiPoint()
                            }
                            "action_move2petprofile" -> {
                                // Closes the drawer first; if the add-pet prompt is showing, the
                                // profile update screen opens, otherwise the pager moves to page
                                // 1.
                                slidingRootNav?.closeMenu()
                                if (binding.contentPet.visibility == View.VISIBLE) {
                                    mActivity.intentUpdateProfile()
                                } else {
                                    binding.viewPager.currentItem = 1
                                }
                            }
                        }
                    }
                })

        // The add-pet prompt opens the profile update screen directly.
        binding.contentPet.setOnClickListener {
            mActivity.intentUpdateProfile()
        }

        // Taps on the drawer root layout, on the overlay and the toolbar home icon close or open
        // the menu.
        slidingRootNav?.layout?.setOnClickListener { slidingRootNav?.closeMenu() }

        binding.viewClick.setOnClickListener { slidingRootNav?.closeMenu() }

        binding.layoutToolbar.imageHome.setOnClickListener { slidingRootNav?.openMenu() }

        binding.layoutToolbar.imageHome.show()
    }

    override fun bind() {
        // Starts the first data loads: lookups, pet list, profile and the terms check. Results
        // return through responseLookUp*, responsePetList, responseProfile and
        // openTermsAndCondition.
        trackScreen(this, "dashboard_pet_owner")
        presenterLookUp.callApiGetLookUp()
        presenterLookUp.callApiGetPetList()
        presenterProfile.callApiProfile()
        pdpaPresenter.checkTermsAndCondition()
    }

    /**
     * NETWORK STATUS
     */
    override fun onChanged(status: Boolean) {
        // The base class handles the status change first; the flag then gates the notification
        // icon.
        super<CustomBaseActivityBinding>.onChanged(status)
        isConnected = status
    }

    override fun onResume() {
        super.onResume()
        // The resume call runs only after the stored next-resume time has passed. Points and the
        // notification list refresh on every resume.
        if (getCurrentTime() > getNextResume()) {
            resumePresenter.callApiResume(
                    accessToken = AccessToken.getCurrentAccessToken()?.token,
                    deviceToken = tokenFCM,
                    clientVersion = "android_royalcanin_my",
                    macAddress = getMacAddress(mActivity),
                    uuid = getAndroidId(mActivity))
        }
        resumePresenter.callApiPoint()
        notificationPresenter.callApiListNotification()
        // Re-logs the visible screen each time the activity returns to the foreground.
        checkScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the monitorView subscription and the connectivity receiver registered in initView.
        disposables.dispose()
        unregisterReceiver(mReceiver)
    }

    /**
     * Hooks required by the base class; no state is saved or restored and no extras are read here.
     */
    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun extra() {

    }

    /**
     * TRACK SCREEN
     */
    private fun checkScreen() {
        // While the drawer is open only the menu event is logged; otherwise the current page maps
        // to a screen and event, with every index past 2 treated as the get-points page.
        if (isDrawerOpen) {
            trackEvent("hamburger_menu_pet_owner", "click_hamburger_menu")
            return
        }
        when (binding.viewPager.currentItem) {
            0 -> {
                trackScreen(this, "dashboard_pet_owner")
                trackEvent("dashboard_pet_owner", "click_privilege_button")
            }
            1 -> {
                trackScreen(this, "pet_knowledge")
                trackEvent("pet_profile_knowledge", "click_knowledge_button")
            }
            2 -> {
                trackScreen(this, "news_and_promotion_pet_owner")
                trackEvent("news_and_promotion_pet_owner", "click_news_button")
            }
            else -> {
                trackScreen(this, "get_point_pet_owner")
                trackEvent("get_point_pet_owner", "click_get_point_button")
            }
        }
    }

    /**
     * NOTI ROUTER
     */
    private fun checkSurveyDetail(id: String) {
        // A fresh detail presenter is built for each id. A result arriving within 1500 ms of the
        // previous accepted one is dropped by isFastDoubleClick. Categories in the listed set open
        // their website in a web view. Every other category opens the market detail screen for the
        // id.
        MarketDetailPresenterImpl(mActivity, object : MarketDetailView {
            override fun responseDetail(success: Boolean, response: BzbsResponse?, result: MarketDetailModel?) {
                if (success && !ClickUtils.isFastDoubleClick(1500)) {
                    result?.run {
                        when (categoryID) {
                            "70", "78", "37", "38", "36" -> {
                                // A listed category without a website opens nothing, because the
                                // return below runs whether or not the website block ran.
                                website?.run {
                                    var url = this
                                    // The query starts with "&" when the URL already has one, else
                                    // with "?": "page" becomes "page?theme=..." and "page?a=1"
                                    // becomes "page?a=1&theme=...". tokenShuffleApp supplies the
                                    // token.
                                    url += if (url.contains("?")) "&theme=royalcanin&token=${tokenShuffleApp}&locale=1033&header=false&return_url=royalcaninmalay://" else "?theme=royalcanin&token=${tokenShuffleApp}&locale=1033&header=false&return_url=royalcaninmalay://"
                                    // Only two of the listed categories get a title; the others
                                    // open with an empty title.
                                    val title = if (result.categoryID.value() == "70") getString(R.string.get_points_tab_quiz) else if (result.categoryID.value() == "78") getString(R.string.get_points_tab_survey) else ""
                                    mActivity.intentWebView(title, url)
                                }
                                return
                            }
                        }
                        // Reached for any successful detail whose category is not in the listed
                        // set.
                        this@MainActivity.intentMarketDetail(id)
                    }
                }
            }
        }).callApiDetail(id = id)
    }

    private fun checkCategory(id: String) {
        // Every routing action runs after a 0.5 delay through DelayUtils; ids not listed here do
        // nothing.
        DelayUtils.DeleyUtils.handler({
            when (id) {
                "51" -> {
                    // When the add-pet prompt is visible the profile update screen opens instead
                    // of the page switch.
                    if (binding.contentPet.visibility == View.VISIBLE) {
                        mActivity.intentUpdateProfile()
                    } else {
                        binding.viewPager.currentItem = 1
                    }
                }
                "52" -> { //Go Marketplace
                    mActivity.intentMarketList("campaign_royal_canin_marketplace_petowner", getString(R.string.campaign_list_mkp_header))
                }
                "70" -> {
                    // Switches to page 3, then scrolls every retained GetPointsMainFragment to its
                    // first section; id 57 below scrolls to the second.
                    binding.viewPager.currentItem = 3
                    for (fragment in supportFragmentManager.fragments) {
                        if (fragment is GetPointsMainFragment) {
                            fragment.scrollPage(0)
                        }
                    }
                }
                "56" -> {
                    // The URL keeps its {token} placeholder as written and is passed to
                    // intentWebView as is.
                    val url = "https://merchant-web.example?token={token}&nativeheader=false&return_url=royalcaninmalay://"
                    mActivity.intentWebView(url = url)
                }
                "57" -> {
                    binding.viewPager.currentItem = 3
                    for (fragment in supportFragmentManager.fragments) {
                        if (fragment is GetPointsMainFragment) {
                            fragment.scrollPage(1)
                        }
                    }
                }
                "58" -> {//Branch
                    mActivity.intentStoreList()
                }
            }
        }, 0.5)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the release of the back key is handled; the press and all other keys go to the
        // default dispatch.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed()
                return true
            }
            // The first release is consumed and arms the flag; the delayed task disarms it, so a
            // slow second press only re-arms it.
            this.doubleBackToExitPressedOnce = true
            DelayUtils.DeleyUtils.handler({
                doubleBackToExitPressedOnce = false
            }, 2.0)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun responseResumeLogin(success: Boolean, response: BzbsResponse?, result: LoginModel?, forceUpdate: Boolean, newVersion: Boolean) {
        // Checks the response for errors. A 403/403 error shows a dialog whose close button logs
        // out; other errors show the server error dialog. With no error, a forced update or new
        // version is posted to monitorView as a ResumeVersionModel for other listeners.
        ErrorModel.isForceDialog(response) { isError, code, subCode, description ->
            if (code == 403 && subCode == 403) {
                AppAlertDialog(mActivity).onBind(title = "", content = getString(R.string.error_authlogin_403),
                        positive = getString(R.string.action_close),
                        callbackPositive = { mActivity.intentLogout() }
                ).show()
            } else if (isError) {
                AppServerAlertDialog(this@MainActivity).onBind("", code, subCode).show()
            } else if (forceUpdate || newVersion) {
                result?.version?.let { AppSubscription.getInstance().updateMonitorView(ResumeVersionModel(isError, newVersion, it)) }
            }
        }
    }

    override fun responseResumeSkipLogin(success: Boolean, response: BzbsResponse?, result: LoginModel.VersionBean?, forceUpdate: Boolean, newVersion: Boolean) {
        // Same handling as the logged-in resume, without the 403 logout case.
        ErrorModel.isForceDialog(response) { isError, code, subCode, description ->
            if (isError) {
                AppServerAlertDialog(this@MainActivity).onBind("", code, subCode).show()
            } else if (forceUpdate || newVersion) {
                result?.run { AppSubscription.getInstance().updateMonitorView(ResumeVersionModel(isError, newVersion, this)) }
            }
        }
    }

    /**
     * Notification Usecase
     */

    fun getCurrentPage() = binding.viewPager.currentItem

    override fun responseCountNotification(count: Int) {
    }

    /**
     * Counts unread items whose objectType is not "badge"; for a read message, an unread message
     * and an unread badge the count is 1. That count sets the launcher badge and toggles the
     * toolbar dot; a null list gives 0 and hides the dot.
     */
    override fun responseNotification(success: Boolean, response: BzbsResponse?, result: ArrayList<NotificationModel>?) {
        var unread = 0
        result?.forEach { if (it.objectType != "badge" && !it.isIsRead) unread++ }
        setBadge(mActivity, unread)
        if (unread > 0) {
            binding.layoutToolbar.notificationBadge.show()
        } else {
            binding.layoutToolbar.notificationBadge.hide()
        }
    }

    override fun logout() {
        // Called from a presenter callback; sends the user through the logout flow.
        intentLogout()
    }

    override fun responseTempDeactivate(success: Boolean, response: BzbsResponse?) {
        // These overrides only forward to the interface defaults and add no behaviour.
        super.responseTempDeactivate(success, response)
    }

    override fun responseDeactivate(success: Boolean, response: BzbsResponse?) {
        super.responseDeactivate(success, response)
    }

    override fun responseChangeMobile(success: Boolean, response: BzbsResponse?, result: ChangeMobileModel?) {
        super.responseChangeMobile(success, response, result)
    }


    /**
     * Term And Condition
     */

    override fun openTermsAndCondition(url: String) {
        // Opened by the PDPA presenter when the terms must be accepted again; isUpdate marks the
        // screen as an update.
        intentTermsAndConditions(url, isUpdate = true)
    }

    override fun responseUpdateTermsAndConditions(success: Boolean, response: BzbsResponse?) {
        super.responseUpdateTermsAndConditions(success, response)
    }

    override fun responseAppTier(success: Boolean, response: BzbsResponse?, result: TierModel?) {
        // A null tier is ignored; otherwise it is handed to AppSubscriptionUpdate.
        result?.run { AppSubscriptionUpdate(this) }
    }

    override fun responseLookUpBreedCat(success: Boolean, response: BzbsResponse?, result: ArrayList<LookUpAllModel.CatBreed>?) {
        super.responseLookUpBreedCat(success, response, result)
    }

    override fun responseLookUpBreedDog(success: Boolean, response: BzbsResponse?, result: ArrayList<LookUpAllModel.DogBreed>?) {
        super.responseLookUpBreedDog(success, response, result)
    }

    override fun responseLookUpFoodType(success: Boolean, response: BzbsResponse?, result: ArrayList<LookUpAllModel.FoodType>?) {
        super.responseLookUpFoodType(success, response, result)
    }

    override fun responseLookUpProductBrand(success: Boolean, response: BzbsResponse?, result: ArrayList<LookUpAllModel.ProductBrand>?) {
        super.responseLookUpProductBrand(success, response, result)
    }

    override fun responseLookUpSize(success: Boolean, response: BzbsResponse?, result: LookUpSizeModel?) {
        super.responseLookUpSize(success, response, result)
    }

    override fun responseLookUpSpecialCare(success: Boolean, response: BzbsResponse?, result: ArrayList<LookUpAllModel.SpecialCare>?) {
        super.responseLookUpSpecialCare(success, response, result)
    }

    override fun responseLookUpVetFrequency(success: Boolean, response: BzbsResponse?, result: ArrayList<LookUpAllModel.VetFrequency>?) {
        super.responseLookUpVetFrequency(success, response, result)
    }

    override fun responseLookUpFail(success: Boolean, response: BzbsResponse?) {
        super.responseLookUpFail(success, response)
    }

    /**
     * The result is stored before success is checked. On success the tier call follows and the
     * toolbar reads the stored points, formatted with "#,###,###"; on failure the toolbar shows
     * "0".
     */
    override fun responseMyPoint(success: Boolean, response: BzbsResponse?, result: PointModel?, points: Long) {
        save(result)
        if (success) {
            presenterAppTier.callApiTier()
            binding.layoutToolbar.textViewPoint.text = point!!.points.value(0, true, "#,###,###")
            // The dialog appears only after the pet-profile success action raised the flag, and
            // resetting it first keeps later refreshes silent.
            if (isShowPointDialog) {
                isShowPointDialog = false
                AppAlertDialog(mActivity).onBind(
                        getString(R.string.update_pet_profile_title_update_success),
                        getString(R.string.update_pet_profile_detail_update_success, point!!.points.value(0, true, "#,###,###")),
                        getString(R.string.action_close),
                        null,
                        callbackNegative = { }
                ).show()
            }
        } else {
            binding.layoutToolbar.textViewPoint.text = "0"
        }
    }

    /**
     * Intents delivered to the running activity are routed only when their "notification" extra is
     * true; unlike launch, no tracking call is made here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.run {
            isNotification = getBoolean("notification", false)
            if (isNotification) {
                fcmHandler.initNotification(intent)
            }
        }
    }

    override fun notificationNone(type: RemoteNotificationType, intent: Intent?) {
        super.notificationNone(type, intent)
        // Of all types that reach this callback, only "message_no_body" is acted on: its text is
        // fetched by the notification id.
        when (intent?.extras?.getString(RemoteNotiCons.KEY_TYPE).value()) {
            "message_no_body" -> {
                val id = intent?.extras?.getString(RemoteNotiCons.KEY_ID)
                getNotificationMessage(id.value())
            }
        }
    }

    private fun getNotificationMessage(id: String) {
        // Builds a one-off presenter, fetches the whole notification list and shows the message of
        // the row whose rowKey equals the id. A second result within 1500 ms is dropped.
        NotificationPresenterImpl(mActivity, object : NotificationView {
            override fun responseCountNotification(count: Int) {
                super.responseCountNotification(count)
            }

            override fun responseNotification(success: Boolean, response: BzbsResponse?, result: java.util.ArrayList<NotificationModel>?) {
                if (!ClickUtils.isFastDoubleClick(1500)) {
                    result?.run {
                        AppAlertDialog(mActivity).onBind(
                                title = getString(R.string.app_name),
                                content = firstOrNull { it.rowKey == id }?.`object`?.message.value(),
                                positive = getString(R.string.action_close)).show()
                    }
                }
            }
        }).callApiListNotification()
    }

    override fun responseProfile(success: Boolean, response: BzbsResponse?, result: ProfileModel?, actionType: ProfileViewActionType) {
        // The Language check ends a loop: each other profile response triggers callApiLanguage
        // below, and that call's own response returns here tagged Language.
        if (actionType == ProfileViewActionType.Language) {
            return
        }
        result?.run {
            save(this)
            // Reads ExtensionJsonProperty from the raw response, parses it with Gson and copies
            // the two confirmation flags into the saved login flag.
            val jsonExt = JSONObject(response?.result).optJSONObject("ExtensionJsonProperty")
            jsonExt?.run {
                val detailBean = Gson().fromJson<AppLoginModel.DetailBean>(
                        this.value(),
                        object : TypeToken<AppLoginModel.DetailBean>() {

                        }.type)
                val flag = flagLogin
                flag.detail?.isConfirmationPetProfile = detailBean.isConfirmationPetProfile
                flag.detail?.isConfirmationProfile = detailBean.isConfirmationProfile
                flag.saveFlagLogin()
            }
        }
        presenterProfile.callApiLanguage(language = "1054")
    }

    override fun responsePetList(success: Boolean, response: BzbsResponse?, result: PetModel?) {
        // The add-pet prompt is hidden only when a result exists and its pet list size is not 0;
        // otherwise the prompt is shown.
        if (result?.pets.sizeOf() != 0 && result != null) {
            binding.contentPet.hide()
        } else {
            binding.contentPet.show()
        }
    }

    override fun responsePetAdd(success: Boolean, response: BzbsResponse?, result: AppScancodeProcessModel?) {
        super.responsePetAdd(success, response, result)
    }

    override fun responsePetDelete(success: Boolean, response: BzbsResponse?) {
        super.responsePetDelete(success, response)
    }

    override fun notificationRating(order_id: String, package_no: String, message: String) {
        super.notificationRating(order_id, package_no, message)
    }

    override fun notificationBadge(id: String, alert: String, type: RemoteNotificationType) {
        super.notificationBadge(id, alert, type)
    }

    override fun notificationResume(id: String, type: RemoteNotificationType) {
        super.notificationResume(id, type)
    }

    override fun notificationCategory(id: String, agencyId: String, type: RemoteNotificationType) {
        // Category notifications use the same delayed routing as the monitorView actions.
        checkCategory(id)
    }

    override fun notificationCampaign(id: String, type: RemoteNotificationType) {
        super.notificationCampaign(id, type)
        // Campaign, event, media and ads notifications all resolve through the detail lookup,
        // which picks web view or market detail.
        checkSurveyDetail(id)
    }

    override fun notificationEvent(id: String, type: RemoteNotificationType) {
        super.notificationEvent(id, type)
        checkSurveyDetail(id)
    }

    override fun notificationCart(type: RemoteNotificationType) {
        super.notificationCart(type)
        tokenShuffleApp
    }

    override fun notificationMarketPlace(type: RemoteNotificationType) {
        super.notificationMarketPlace(type)
    }

    override fun notificationDashboard(id: String, type: RemoteNotificationType) {
        super.notificationDashboard(id, type)
    }

    override fun notificationMedia(id: String, type: RemoteNotificationType) {
        super.notificationMedia(id, type)
        checkSurveyDetail(id)
    }

    override fun notificationAds(id: String, type: RemoteNotificationType) {
        super.notificationAds(id, type)
        checkSurveyDetail(id)
    }

    override fun notificationEWalletPay(type: RemoteNotificationType) {
        super.notificationEWalletPay(type)
    }

    override fun notificationMyOrder() {
        super.notificationMyOrder()
    }

    override fun notificationMessage(message: String, type: RemoteNotificationType) {
        super.notificationMessage(message, type)
        // Shows the pushed text in a titled-less dialog with only a close button.
        AppAlertDialog(mActivity)
                .onBind(
                        title = "",
                        content = message.value(),
                        positive = getString(R.string.action_close)
                ).show()
    }

    override fun notificationStamp(stampId: String, issuer: String, stamp: String, type: RemoteNotificationType) {
        super.notificationStamp(stampId, issuer, stamp, type)
    }

    override fun notificationLink(url: String, type: RemoteNotificationType) {
        super.notificationLink(url, type)
        // Replaces the "<token>" marker with tokenShuffer, then appends the header and return
        // parameters with "?" or "&" depending on whether the link already has a query.
        val link = url.value().replace("<token>", tokenShuffer)
        mActivity.intentWebView(url = link + if (link.contains("?")) "&header=false&return_url=royalcaninmalay://views/index?id=" else "?header=false&return_url=royalcaninmalay://views/index?id=")
    }

    override fun notificationCommentRequestHelp(type: RemoteNotificationType) {
        super.notificationCommentRequestHelp(type)
        // Both the request-help notification and the comment reply open request help; the reply
        // passes its buzzKey.
        intentRequestHelp()
    }

    override fun notificationCommentReview(buzzKey: String, type: RemoteNotificationType) {
        super.notificationCommentReview(buzzKey, type)
    }

    override fun notificationCommentReply(buzzKey: String, type: RemoteNotificationType) {
        super.notificationCommentReply(buzzKey, type)
        intentRequestHelp(buzzKey)
    }

    /**
     * Cart counts arrive here but nothing is shown.
     */
    override fun responseCartCount(success: Boolean, response: BzbsResponse?, result: CartModel?, count: Long) {
    }
}
