/*
 * Builds the pet owner's side drawer: a header with name, picture and app version, a fixed list of
 * menu entries, and a tier-membership shortcut. initView fills the entry list, setupView wires it
 * into the adapter with one click listener, and onBind fills the header from the stored profile.
 * Each onResume asks the profile presenter for a fresh profile; responseProfile saves it and
 * redraws the header and rows. Menu taps log an analytics event, then open a screen, open a web
 * page, toggle notifications through the presenter, or confirm logout. Login results from the
 * login presenter arrive in responseLogin, which on failure also signs out of LoginManager.
 */
package com.pelleren.royalcaninmalay.ui.type_user.drawer

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentDrawerBinding
import com.pelleren.royalcaninmalay.model.DrawerModel
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.type_user.drawer.adapter.DrawerAdapter
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.intentHistory
import com.pelleren.royalcaninmalay.utils.intentHowTo
import com.pelleren.royalcaninmalay.utils.intentLogout
import com.pelleren.royalcaninmalay.utils.intentProfile
import com.pelleren.royalcaninmalay.utils.intentRequestHelp
import com.pelleren.royalcaninmalay.utils.intentStoreList
import com.pelleren.royalcaninmalay.utils.intentTierMember
import com.pelleren.royalcaninmalay.utils.intentWebView
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.royalcaninmalay.utils.widget.imageUserId
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.login.LoginPresenter
import com.pelleren.sdk.action.presenter.login.LoginPresenterImpl
import com.pelleren.sdk.action.presenter.login.LoginView
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.getAppVersionNumber
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Serves as the view for both the profile and login presenters, so their results come back through
 * responseProfile and responseLogin.
 */
class DrawerFragment : CustomBaseFragmentBinding<FragmentDrawerBinding>(), LoginView,
    ProfileView {

    private val adapter = DrawerAdapter()

    private var fragmentCallback: ((Fragment?) -> Unit)? = null

    private val drawers = ArrayList<DrawerModel>()

    /**
     * Both presenters are created lazily on first use with mActivity and this fragment as their
     * view, so mActivity must already be set when onResume first calls callApiProfile.
     */
    private val presenter: ProfilePresenter by lazy { ProfilePresenterImpl(mActivity, this) }
    private val loginPresenter: LoginPresenter by lazy { LoginPresenterImpl(mActivity, this) }

    override fun layoutId(): Int = R.layout.fragment_drawer

    override fun initView() {
        binding.apply {

            // Right padding is screen width minus 0.75 × width, truncated to Int: a 1080 px wide
            // screen gives 1080 − 810 = 270 px.
            recyclerView.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = this@DrawerFragment.adapter
                // the list covers only three quarters of the screen width
                setPadding(0,0,(getScreenWidth(mActivity)-(0.75*getScreenWidth(mActivity))).toInt(),0)

            }
            // The click handler dispatches on each entry's title resource id, so a new entry needs
            // a title that matches a branch there, or tapping it does nothing.
            drawers.add(DrawerModel(title = R.string.drawer_owner_menu_profile, icon = R.drawable.ic_menu_profile))
            drawers.add(DrawerModel(title = R.string.drawer_owner_menu_pet_profile, icon = R.drawable.ic_menu_pet_profile))
            drawers.add(DrawerModel(title = R.string.drawer_owner_menu_history, icon = R.drawable.ic_menu_history))
            drawers.add(DrawerModel(title = R.string.drawer_owner_menu_store_list, icon = R.drawable.ic_menu_store_list))
            drawers.add(DrawerModel(title = R.string.drawer_owner_menu_notification, icon = R.drawable.ic_menu_notification))
            drawers.add(DrawerModel(title = R.string.drawer_owner_menu_how_to, icon = R.drawable.ic_slide_how_to))
            // Title 0 matches no branch in the click handler, so tapping this entry triggers
            // nothing in this fragment.
            drawers.add(DrawerModel(title = 0, icon = 0))
            // These entries pass icon 0 and carry only a title; each still has its own branch in
            // the click handler.
            drawers.add(DrawerModel(title = R.string.drawer_owner_menu_about, icon = 0))
            drawers.add(DrawerModel(title = R.string.drawer_owner_menu_contact, icon = 0))
            drawers.add(DrawerModel(title = R.string.drawer_owner_menu_faq, icon = 0))
            drawers.add(DrawerModel(title = R.string.drawer_owner_menu_terms, icon = 0))
            drawers.add(DrawerModel(title = R.string.drawer_owner_menu_logout, icon = 0))

        }
    }

    override fun setupView() {
        binding.apply {

            // The adapter is given this fragment's drawers list, which initView must already have
            // filled.
            adapter.drawers = drawers
            adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
                override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
                    // Taps are handled only when the device is online and the tapped view is
                    // R.id.text; other child views and offline taps are ignored silently, and any
                    // item that isn't a DrawerModel is skipped by the safe cast.
                    if (isConnected(mActivity) && resId == R.id.text) {
                        (item as? DrawerModel)?.let { model ->
                            when (model.title) {
                                R.string.drawer_owner_menu_pet_profile -> {
                                    trackEvent("pet_profile","click_pet_profile")
                                    // Unlike the other entries, this branch starts no activity
                                    // itself; it only calls AppSubscriptionUpdate with the action
                                    // string.
                                    AppSubscriptionUpdate("action_move2petprofile")
                                }
                                R.string.drawer_owner_menu_profile -> {
                                    trackEvent("my_profile_pet_owner","click_my_profile")
                                    mActivity.intentProfile()
                                }
                                R.string.drawer_owner_menu_history -> {
                                    trackEvent("history_pet_owner","click_history")
                                    mActivity.intentHistory(getString(R.string.app_history_header_history))
                                }
                                R.string.drawer_owner_menu_store_list -> {
                                    trackEvent("store_list","click_store_list")
                                    mActivity.intentStoreList()
                                }
                                R.string.drawer_owner_menu_request_help -> {
                                    trackEvent("help_chat_pet_owner","click_help_chat")
                                    mActivity.intentRequestHelp()
                                }
                                R.string.drawer_owner_menu_contact -> {
                                    trackEvent("contact_us_pet_owner","click_contact_us")
                                    mActivity.intentWebView(getString( R.string.profile_shop_menu_contact_us),"https://misc.loyalty-platform.example/petbrand/help.aspx")
                                }
                                R.string.drawer_owner_menu_terms -> {
                                    trackEvent("terms_and_cons_pet_owner","click_terms_and_cons")
                                    mActivity.intentWebView(
                                        getString(R.string.drawer_owner_menu_terms),
                                        "https://misc.loyalty-platform.example/petbrand/pet_owner_term_en.aspx"
                                    )
                                }
                                R.string.drawer_owner_menu_faq -> {
                                    trackEvent("question_and_answer_pet_owner","click_question_and_answer")
                                    mActivity.intentWebView(
                                        getString(R.string.drawer_owner_menu_faq),
                                        "https://misc.loyalty-platform.example/petbrand/pet_owner_faq_en.aspx"
                                    )
                                }
                                R.string.drawer_owner_menu_about -> {
                                    trackEvent("about_us_pet_owner","click_about_us")
                                    mActivity.intentWebView(
                                        getString(R.string.drawer_owner_menu_about),
                                        "https://misc.loyalty-platform.example/petbrand/about_us_en.aspx"
                                    )
                                }
                                R.string.drawer_owner_menu_how_to -> {
                                    trackEvent("tutorials_pet_owner","click_tutorials")
                                    mActivity.intentHowTo()
                                }
                                R.string.drawer_owner_menu_notification -> {
                                    trackEvent("notification_setting_pet_owner","click_off_notification")
                                    if (!isConnected(mActivity)) {
                                        AppAlertDialog(mActivity).onBind("", getString(R.string.alert_internet), getString(R.string.action_ok)).show()
                                        // Returns from clickItem, so the progress dialog is never
                                        // shown and no request is made.
                                        return
                                    }
                                    progress.show()
                                    // Asks for the opposite of the stored flag, e.g. a stored true
                                    // sends isEnable = false; profile must not be null here or the
                                    // !! throws.
                                    notification(!profile!!.isNotificationEnable)
                                }
                                R.string.drawer_owner_menu_logout -> {


                                    trackEvent("log_out_pet_owner","click_log_out")
                                    trackScreen(this@DrawerFragment,"log_out_pet_owner")

                                    // Only the positive button logs the user out through
                                    // intentLogout; the negative button only logs an analytics
                                    // event and the dialog closes.
                                    AppAlertDialog(mActivity).onBind(
                                        title = "",
                                        content = getString(R.string.alert_sign_out),
                                        negative = getString(R.string.action_close),
                                        positive = getString(R.string.action_confirm),
                                        callbackNegative = {
                                            trackEvent("log_out_pet_owner", "click_cancel")
                                        },
                                        callbackPositive = {
                                            trackEvent("log_out_pet_owner","click_confirm_to_log_out")
                                            mActivity.intentLogout(
                                        )}
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }

            // The tier header opens the tier-membership screen without the online check used by
            // the menu entries.
            contentMyTier.setOnClickListener {
                trackEvent("tier_membership","click_tier_membership")
                mActivity.intentTierMember()
            }


        }
    }

    override fun onBind() {
        binding.apply {

            // Gives text such as "V." followed by the app's version number.
            textViewVersion.text = "V." + getAppVersionNumber(mActivity)

            // The header is filled only when a stored profile exists; otherwise the name and
            // picture keep their layout defaults until responseProfile runs.
            if (notEmptyOrNull(profile)) {
                textViewName.text = profile?.displayName.value()
                // Skipping both the memory cache and the disk cache makes Glide fetch the picture
                // again on every load, so a new profile picture appears at once; the placeholder
                // shows while it loads.
                GlideApp
                    .with(this@DrawerFragment)
                    .load(imageUserId("https://api.loyalty-platform.example/", profile?.userId.value("-")))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(imgProfile)

            }
        }
    }

    /**
     * Sends the request only when a profile and its notification flag are both present; otherwise
     * nothing happens.
     */
    fun notification(turnOn: Boolean) {
        if (notEmptyOrNull(profile) && notEmptyOrNull(profile?.isNotificationEnable)) {
            progress.show()
            // The current token is passed with the wanted state; the presenter's reply comes back
            // through responseProfile.
            presenter.callApiNotification(token = token, isEnable = turnOn)
        }
    }

    fun setOnClickDrawerListener(callback: ((Fragment?) -> Unit)? = null) {
        fragmentCallback = callback
    }

    /**
     * Runs on every resume, so the header and rows are refreshed each time the drawer fragment
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        trackScreen(this,"hamburger_menu_pet_owner")
        presenter.callApiProfile()
    }

    /**
     * actionType is not checked, so every profile-presenter reply, including the notification
     * toggle, takes this path: the progress dialog closes, and on success the result is saved and
     * the header redrawn.
     */
    override fun responseProfile(success: Boolean, response: BzbsResponse?, result: ProfileModel?, actionType: ProfileViewActionType) {
        progress.dismiss()
        if (success) {
            // Saving first means the profile read right after, and by later taps such as the
            // notification toggle, is the new one.
            save(result)
            if (notEmptyOrNull(profile)) {
                binding.apply {

                    // Here the name is built from first and last name, while onBind uses
                    // displayName, so the header text can change once the fresh profile arrives.
                    textViewName.text = "${profile?.firstName.value()} ${profile?.lastName.value()}"

                    GlideApp
                        .with(this@DrawerFragment)
                        .load(imageUserId("https://api.loyalty-platform.example/", profile?.userId.value("-")))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.ic_place_holder_600x400)
                        .into(imgProfile)

                    // Redraws every row after the profile is saved.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Left empty; this fragment takes no extra input.
     */
    override fun extra() {

    }

    /**
     * Called by the login presenter with the outcome of a login request made through it.
     */
    override fun responseLogin(
        success: Boolean,
        response: BzbsResponse?,
        result: LoginModel?
    ) {
        progress.dismiss()
        // On success with a null result, only the progress dialog is closed and nothing else
        // happens.
        if (success) {
            if (result != null) {
                save(result)
                // setupView is run again, so the adapter's list and click listener are assigned
                // anew before the profile is fetched.
                setupView()
                presenter.callApiProfile()
            }

        } else {
            var errorResponse: ErrorModel? = null
            // The error body is parsed from response.result with Gson; when the response or its
            // result is null, errorResponse stays null and the id check below fails.
            if (response != null && response.result != null) errorResponse = Gson().fromJson<ErrorModel>(
                response.result,
                object : TypeToken<ErrorModel>() {}.type
            )

            // error 1904 is reported as a duplicate Facebook login
            if (errorResponse?.error?.id == 1904) {
                AppAlertDialog(mActivity).onBind(
                    title = "",
                    content = getString(R.string.login_error_fb_duplicate)
                ).show()
            } else {
                // Every other failure goes to the shared error handler with this activity.
                response.error(mActivity)
            }
            // Runs after either failure branch, so the LoginManager session is always cleared when
            // login fails.
            LoginManager.getInstance().logOut()
        }

    }
}
