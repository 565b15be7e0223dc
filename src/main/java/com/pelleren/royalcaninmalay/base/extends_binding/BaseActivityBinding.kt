/*
 * Serves as an open base activity that subclasses extend for shared helpers: fragment add, replace
 * and pop transactions keyed by each fragment's simple class name, toolbar and status-bar styling,
 * locale switching through a LocalizationActivityDelegate, Facebook and Google sign-in, and image
 * picking through GalleryPick. Sign-in and gallery callbacks are stored in fields when a flow
 * starts and fired later, from onActivityResult for both sign-in flows and from the gallery
 * handler for images. A network receiver is registered in onResume and dropped in onPause, and its
 * reports reach the overridable receiverInternetStatus. initGallery must run before openGallery or
 * openCamera, since it creates the shared gallery config.
 */
package com.pelleren.royalcaninmalay.base.extends_binding

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.ConstantUtils
import com.pelleren.sdk.utils.getHeightStatusBar
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.setTranslucentStatusFlag
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.useStatusFlag
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.ConnectivityListener
import com.pelleren.sdk.utils.listener.NetworkReceiver
import com.pelleren.sdk.utils.view_model.SubscriptionNetworkModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yancy.gallerypick.config.GalleryConfig
import com.yancy.gallerypick.config.GalleryPick
import com.yancy.gallerypick.inter.IHandlerCallBack
import com.yancy.gallerypick.inter.ImageLoader

import java.util.Locale

import org.json.JSONObject

/**
 * Implements ConnectivityListener so the NetworkReceiver created here can report back through
 * onChanged, and OnLocaleChangedListener for the localization delegate's before and after hooks.
 */
open class BaseActivityBinding : AppCompatActivity(), ConnectivityListener, LifecycleOwner,
    OnLocaleChangedListener {

    /**
     * Set by initToolbar; null until a subclass calls it.
     */
    protected var toolbar: Toolbar? = null

    /**
     * Read once while the activity is constructed; the hide-and-add and animated replace helpers
     * use this reference, while the other helpers call supportFragmentManager directly.
     */
    val fragmentManager: FragmentManager = supportFragmentManager

    /**
     * Created anew by each facebookLogin call and fed activity results in onActivityResult; nulled
     * after a successful login, so later results are not forwarded until the next login.
     */
    var callbackManager: CallbackManager? = null

    // app container
    var mActivity: BaseActivityBinding = this
        /**
         * Only subclasses can reassign it; useFlagDark reads its window.
         */
        protected set
    /**
     * Holds the chosen language; the setLanguage, setDefaultLanguage and currentLanguage members
     * all delegate to it.
     */
    private val localizationDelegate: LocalizationActivityDelegate =
        LocalizationActivityDelegate(this)

    // connectivity receiver event
    private var mReceiver: NetworkReceiver? = null

    // social
    private var callbackSuccess: ((ArrayList<String>) -> Unit)? = null
    /**
     * Set by openGallery or openCamera and invoked by the handler built in initGallery; each new
     * open call overwrites the previous pair.
     */
    private var callbackFailure: (() -> Unit)? = null
    /**
     * Kept in fields so onActivityResult and the shared client's failure listener reach the
     * callbacks from the latest googlePlusLogin call.
     */
    private var successLoginGooglePlus: ((GoogleSignInResult) -> Unit)? = null
    private var failureLoginGooglePlus: ((ConnectionResult) -> Unit)? = null
    var rxPermissions: RxPermissions? = null

    private lateinit var mRegistryInstance: LifecycleRegistry

    /**
     * Creates the registry on first access, so getLifecycle works even if it is called before this
     * class's property initializers run, for example from a superclass constructor.
     */
    private val mRegistry: LifecycleRegistry
        get() {
            if (!::mRegistryInstance.isInitialized) {
                mRegistryInstance = LifecycleRegistry(this)
            }
            return mRegistryInstance
        }

    private var iHandlerCallBack: IHandlerCallBack? = null

    private var galleryConfig: GalleryConfig? = null

    /**
     * Built by whichever of googlePlusLogin or googlePlusSignOut runs first and reused afterwards;
     * enableAutoManage ties its connection to this activity's lifecycle.
     */
    private var mGoogleApiClient: GoogleApiClient? = null

    /**
     * The toolbar's home (up) button acts as back; the item still goes to super, whose return
     * value decides whether the event counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLifecycle(): LifecycleRegistry = mRegistry

    /**
     * Starts a Facebook login asking for public_profile and email, then on success fetches the
     * user's profile with a Graph "me" request and passes its JSON to success. Results only arrive
     * because onActivityResult routes activity results to callbackManager. A cancelled login calls
     * neither callback.
     */
    fun facebookLogin(
        success: ((JSONObject) -> Unit)? = null, failure: ((Exception) -> Unit)? = null
    ) {
        // A fresh manager per call, so onActivityResult forwards results only to the most recent
        // login.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf("public_profile", "email"))
        // The callback fires later, when onActivityResult hands the login result to
        // callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // The Graph request is only sent while callbackManager is still set; it is nulled
                // just below, so a second success delivery for the same login skips the request.
                callbackManager?.let {
                    // success runs only when the Graph response has no error; a failed profile
                    // request calls neither success nor failure.
                    val request = GraphRequest.newMeRequest(loginResult.accessToken) { json,
                                                                                       response ->
                        if (response.error == null) {
                            success?.invoke(json)
                        }

                    }
                    val par = Bundle()
                    // The JSON passed to success holds only these requested fields.
                    par.putString("fields", "id,name,first_name,last_name,email,gender")
                    request.parameters = par
                    // success runs when the async request completes, after facebookLogin has
                    // already returned.
                    request.executeAsync()
                }
                callbackManager = null
            }

            override fun onCancel() {

            }

            // Only login errors reach failure; profile request errors do not.
            override fun onError(error: FacebookException) {
                failure?.let {
                    failure.invoke(error)
                }
            }
        })
    }

    /**
     * Opens the Google sign-in screen, asking for email, through one shared GoogleApiClient. The
     * result returns through onActivityResult under ConstantUtils.GOOGLE_SIGN_IN, which calls
     * success; failure fires only when the client cannot connect.
     */
    fun googlePlusLogin(
        success: ((GoogleSignInResult) -> Unit)? = null,
        failure: ((ConnectionResult) -> Unit)? = null
    ) {
        // Stored rather than captured, so a client built by an earlier call still reports to the
        // latest callbacks.
        successLoginGooglePlus = success
        failureLoginGooglePlus = failure

        // enableAutoManage can manage only one client per id in an activity, so the client is
        // built once and reused.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(this)
                .enableAutoManage(this, object : GoogleApiClient.OnConnectionFailedListener {
                    override fun onConnectionFailed(connectionResult: ConnectionResult) {
                        failureLoginGooglePlus?.let {
                            failureLoginGooglePlus?.invoke(connectionResult)
                        }

                    }
                })
                .addApi(
                    Auth.GOOGLE_SIGN_IN_API,
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build()
                ).build()

        }

        // Sign-in runs in a separate activity; its result is delivered to onActivityResult.
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
        this.startActivityForResult(signInIntent, ConstantUtils.GOOGLE_SIGN_IN)
    }

    /**
     * Signs the current Google account out and calls callback once the sign-out result arrives.
     */
    fun googlePlusSignOut(callback: (() -> Unit)? = null) {

        // Same lazy client setup as googlePlusLogin, so sign-out works even when no login was
        // started here; connection failures go to the stored login failure callback, if any.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(this)
                .enableAutoManage(this, object : GoogleApiClient.OnConnectionFailedListener {
                    override fun onConnectionFailed(connectionResult: ConnectionResult) {
                        failureLoginGooglePlus?.let {
                            failureLoginGooglePlus?.invoke(connectionResult)
                        }

                    }
                })
                .addApi(
                    Auth.GOOGLE_SIGN_IN_API,
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build()
                ).build()

        }
        // The callback ignores the Status, so it runs whether sign-out succeeded or not.
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(object : ResultCallback<Status> {
            override fun onResult(status: Status) {
                callback?.invoke()
            }
        })
    }

    /**
     * The null check keeps registration to at most one receiver even if onResume runs again before
     * onPause.
     */
    private fun initConnectivity() {
        if (mReceiver == null) {
            mReceiver = NetworkReceiver(this)
            // The receiver gets this activity, whose onChanged override forwards the status to
            // receiverInternetStatus.
            registerReceiver(mReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the onPause call: a resumed activity publishes false, a paused one true.
        AppSubscriptionUpdate(SubscriptionNetworkModel(false))
        initConnectivity()
    }

    override fun onPause() {
        super.onPause()
        AppSubscriptionUpdate(SubscriptionNetworkModel(true))
        mReceiver?.let {
            // Nulling the field lets the next onResume register a fresh receiver, so the receiver
            // only lives between resume and pause.
            unregisterReceiver(mReceiver)
            mReceiver = null
        }
    }

    /**
     * Stores the toolbar, makes it the support action bar and only then runs callback, so callback
     * can already use supportActionBar.
     */
    protected fun initToolbar(toolbar: Toolbar, callback: (() -> Unit)? = null) {
        this.toolbar = toolbar
        toolbar?.let {
            setSupportActionBar(toolbar)
            callback?.let { callback() }
        }
    }

    /**
     * Shows the up arrow; taps reach onOptionsItemSelected as android.R.id.home and trigger
     * onBackPressed.
     */
    fun setToolbarShowHome() {
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    protected fun setDisplayShowTitleEnabled(enabled: Boolean = true) {
        supportActionBar?.setDisplayShowTitleEnabled(enabled)
    }

    /**
     * Both title helpers pass their argument on unchanged and differ only in its default.
     */
    protected fun setDisplayShowTitleDisabled(enabled: Boolean = false) {
        supportActionBar?.setDisplayShowTitleEnabled(enabled)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard(this)
    }

    protected fun popBackStack() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Pops entries down to and including the most recent one named tag; the add and replace
     * helpers name entries by the fragment's simple class name.
     */
    protected fun popBackStack(tag: String) {
        supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    protected fun popAllBackStack() {
        // A null name with the inclusive flag pops every entry on the back stack.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Detaching and re-attaching the same fragment in one transaction destroys and recreates its
     * view, so it redraws from scratch; does nothing when no fragment has the tag.
     */
    protected fun reAttachFragment(TAG: String) {
        val fragment = getFragment(TAG)
        if (fragment != null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.detach(fragment)
            ft.attach(fragment)
            try {
                // commit throws once state has been saved, so commitAllowingStateLoss is used then.
                // Any error is only printed.
                if (supportFragmentManager.isStateSaved) ft.commitAllowingStateLoss() else ft.commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    ft.commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }

    }

    /**
     * Tags are simple class names, so two instances of one class share a tag and a lookup by that
     * tag can reach only one of them.
     */
    protected fun getFragment(TAG: String): Fragment? = supportFragmentManager.findFragmentByTag(TAG)

    /**
     * Adds fragment on top of whatever already sits in layoutId, tagged by its simple class name.
     * Commit errors are caught and printed, never thrown to the caller.
     */
    protected fun addFragment(layoutId: Int, fragment: Fragment, addToBackStack: Boolean = false) {
        val fm = supportFragmentManager.beginTransaction()
        // The class name serves as both fragment tag and back-stack entry name, which getFragment
        // and popBackStack(tag) depend on.
        val tag = fragment.javaClass.simpleName
        fm.add(layoutId, fragment, tag)
        if (addToBackStack) fm.addToBackStack(tag)
        try {
            fm.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                fm.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides currentFragment instead of removing it and adds fragment in the same transaction, so
     * the old fragment keeps its view and state; with addToBackStack, popping removes the new
     * fragment and shows the old one again. enter animates the added fragment, exit the hidden
     * one.
     */
    protected fun addFragmentHide(
        layoutId: Int,
        currentFragment: Fragment,
        fragment: Fragment,
        enter: Int,
        exit: Int,
        addToBackStack: Boolean = false
    ) {
        val fm = fragmentManager.beginTransaction()
        val tag = fragment.javaClass.simpleName
        fm.setCustomAnimations(enter, exit)
        fm.hide(currentFragment)
        fm.add(layoutId, fragment, tag)
        if (addToBackStack) fm.addToBackStack(tag)
        try {
            fm.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                fm.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Like the overload above, plus popEnter and popExit, which play when this back-stack entry is
     * popped.
     */
    protected fun addFragmentHide(
        layoutId: Int,
        currentFragment: Fragment,
        fragment: Fragment,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean = false
    ) {
        val fm = fragmentManager.beginTransaction()
        val tag = fragment.javaClass.simpleName
        fm.setCustomAnimations(enter, exit, popEnter, popExit)
        fm.hide(currentFragment)
        fm.add(layoutId, fragment, tag)
        if (addToBackStack) fm.addToBackStack(tag)
        try {
            fm.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                fm.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Replace removes every fragment currently added to layoutResId before adding fragment; with
     * addToBackStack, a pop brings them back.
     */
    protected fun replaceFragment(
        layoutResId: Int, fragment: Fragment, addToBackStack: Boolean = false
    ) {
        val tag = fragment.javaClass.simpleName
        val ftFragment = supportFragmentManager.beginTransaction().replace(layoutResId, fragment, tag)
        if (addToBackStack) ftFragment.addToBackStack(tag)
        try {
            ftFragment.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ftFragment.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only enter and exit are set, so popping this entry plays no custom animation.
     */
    protected fun replaceFragment(
        layoutId: Int,
        fragment: Fragment,
        enter: Int,
        exit: Int,
        addToBackStack: Boolean = false
    ) {
        val fm = fragmentManager.beginTransaction()
        val tag = fragment.javaClass.simpleName
        fm.setCustomAnimations(enter, exit)
        fm.replace(layoutId, fragment, tag)
        if (addToBackStack) fm.addToBackStack(tag)
        try {
            fm.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                fm.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    protected fun replaceFragment(
        layoutId: Int,
        fragment: Fragment,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean = false
    ) {
        val fm = fragmentManager.beginTransaction()
        val tag = fragment.javaClass.simpleName
        fm.setCustomAnimations(enter, exit, popEnter, popExit)
        fm.replace(layoutId, fragment, tag)
        if (addToBackStack) fm.addToBackStack(tag)
        try {
            fm.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                fm.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Allows state loss from the start, so it does not throw after onSaveInstanceState, but the
     * change can be dropped if the activity is then recreated from saved state.
     */
    protected fun replaceFragmentStateLoss(
        layoutResId: Int, fragment: Fragment, addToBackStack: Boolean = false
    ) {
        val tag = fragment.javaClass.simpleName
        val fm = supportFragmentManager.beginTransaction().replace(layoutResId, fragment, tag)
        if (addToBackStack) fm.addToBackStack(tag)
        fm.commitAllowingStateLoss()
    }

    /**
     * Called by the network receiver; the status is passed on unchanged.
     */
    override fun onChanged(status: Boolean) {
        receiverInternetStatus(status)
    }

    /**
     * Empty hook for subclasses to react to connectivity changes reported by the receiver.
     */
    open fun receiverInternetStatus(connect: Boolean) {

    }

    /**
     * Stores the callbacks for the handler built in initGallery, adjusts the shared config for
     * picking (camera button hidden, selection count and crop settings) and opens the picker.
     * galleryConfig only exists after initGallery; before that the adjust step is skipped.
     */
    fun openGallery(
        multiSelect: Boolean = false,
        maxSize: Int = 1,
        isCrop: Boolean = true,
        aspectRatioY: Float = 1.0f,
        aspectRatioX: Float = 1.0f,
        maxWidth: Int = 500,
        maxHeight: Int = 500,
        callbackSuccess: ((ArrayList<String>) -> Unit)? = null,
        callbackFailure: (() -> Unit)? = null
    ) {
        this.callbackSuccess = callbackSuccess
        this.callbackFailure = callbackFailure

        galleryConfig?.let { it.getBuilder()?.isShowCamera(false)?.multiSelect(multiSelect)?.maxSize(maxSize)
            ?.crop(isCrop, aspectRatioY, aspectRatioX, maxWidth, maxHeight)?.build() }
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this)
    }

    /**
     * Same flow as openGallery, but sets the config to open the camera directly; selection count
     * and camera-button settings are not touched here.
     */
    fun openCamera(
        isCrop: Boolean = true,
        aspectRatioY: Float = 1.0f,
        aspectRatioX: Float = 1.0f,
        maxWidth: Int = 500,
        maxHeight: Int = 500,
        callbackSuccess: ((ArrayList<String>) -> Unit)? = null,
        callbackFailure: (() -> Unit)? = null
    ) {
        this.callbackSuccess = callbackSuccess
        this.callbackFailure = callbackFailure

        galleryConfig?.let {
            it.getBuilder()?.isOpenCamera(true)?.crop(isCrop, aspectRatioY, aspectRatioX, maxWidth, maxHeight)
                ?.build()
        }
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this)
    }

    /**
     * Builds the single gallery config and a handler that collects picked paths into path. The
     * handler replaces path on success, clears it on cancel or error, and on finish calls
     * callbackSuccess only if path is non-empty, so a cancelled pick calls neither callback. Must
     * run before openGallery or openCamera.
     */
    fun initGallery(imageLoader: ImageLoader) {
        iHandlerCallBack = object : IHandlerCallBack {
            override fun onSuccess(photoList: MutableList<String>) {
                path.clear()
                path.addAll(photoList)
            }

            override fun onCancel() {
                path.clear()
            }

            override fun onFinish() {
                // After a cancel, path is empty here and success is skipped; after picking two
                // photos, both paths are passed. The same list object is passed every time and is
                // cleared by the next pick, so a caller that keeps it should copy it.
                if (path.sizeOf() > 0) {
                    callbackSuccess?.invoke(path)
                }
            }

            override fun onError() {
                path.clear()
                callbackFailure?.invoke()
            }

            override fun onStart() {

            }

        }

        // The provider authority is the package name plus ".fileprovider"; the second crop call is
        // the one that sets cropping off with a 1:1 ratio and a 500 by 500 maximum.
        galleryConfig = GalleryConfig.Builder()
            .imageLoader(imageLoader)
            .iHandlerCallBack(iHandlerCallBack)  // 监听接口
            .provider("${getPackageName().value()}.fileprovider")
            .multiSelect(false) // 是否多选
            .maxSize(1) // 最大选择图片数量
            .crop(false) // 配置裁剪功能
            .crop(false, 1F, 1F,500, 500)
            .isShowCamera(true) // 是否显示相机按钮
            .filePath("/Gallery/Pictures") // 图片存放路径
            .build()
    }

    /**
     * Shared result buffer for the gallery handler; although declared after initGallery, it is
     * initialized with the instance, so it exists before any handler call.
     */
    private val path = ArrayList<String>()

    /**
     * On Lollipop and above, pushes the toolbar view down by the status-bar height as a top
     * margin, then applies useStatusFlag. The margin is only set when the view's params are one of
     * the four layout types checked; with any other type the flag is still applied. Nothing
     * happens when statusBar is false or toolbarResId is null.
     */
    fun setRootViewMarginStatusBarApp(statusBar: Boolean = true, toolbarResId: Int? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (statusBar) {
                if (toolbarResId != null) {
                    // findViewById returns null when the id is not in this layout; then only the
                    // flag is applied.
                    val view = findViewById<View>(toolbarResId)
                    view?.let { view ->
                        (view.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                            params.setMargins(0, getHeightStatusBar(this), 0, 0)
                            view.layoutParams = params
                        }
                        (view.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                            params.setMargins(0, getHeightStatusBar(this), 0, 0)
                            view.layoutParams = params
                        }
                        (view.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                            params.setMargins(0, getHeightStatusBar(this), 0, 0)
                            view.layoutParams = params
                        }
                        (view.layoutParams as? RelativeLayout.LayoutParams)?.let { params ->
                            params.setMargins(0, getHeightStatusBar(this), 0, 0)
                            view.layoutParams = params
                        }
                    }
                    useStatusFlag()
                }
            }
        }
    }

    /**
     * On Lollipop and above, picks dark status-bar icons or the default light ones, both over a
     * transparent bar with content drawn behind it.
     */
    fun setStatusBarApp(statusBar: Boolean = true, isDarkStatus: Boolean = false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (statusBar) {
                if (isDarkStatus) {
                    useStatusFlagDark()
                } else {
                    useStatusColorFlag()
                }
            }
        }
    }

    fun useStatusFlagDark() {
        // The KITKAT..LOLLIPOP range includes both ends, so on Lollipop the translucent flag is
        // set here and cleared below; it only stays set on KitKat. The light-status-bar flag only
        // takes effect from API 23.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.KITKAT..Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(this, true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // layout draw behind the status bar
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) // dark status bar icons
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(this, false)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Like useStatusFlagDark but without LAYOUT_FULLSCREEN, so content stays below the status bar,
     * which gets a fixed opaque colour instead of transparency.
     */
    fun useFlagDark() {
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.KITKAT..Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(this, true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) // dark status bar icons
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(this, false)
            mActivity.window.statusBarColor = Color.parseColor("#f1f1f2")
        }
    }

    /**
     * Assigning systemUiVisibility replaces every flag, so this also drops the light-status flag
     * and restores light icons, with content under a transparent bar.
     */
    fun useStatusColorFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(this, false)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Takes a colour resource id, not a colour value; null leaves the bar unchanged.
     */
    fun setStatusBarColor(resColor: Int? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resColor?.let {
                window.setStatusBarColor(ContextCompat.getColor(this, it))
            }
        }
    }

    /**
     * Called by the localization delegate around a language change; subclasses may override either
     * hook.
     */
    override fun onAfterLocaleChanged() {
        // DO NOTHING
    }

    override fun onBeforeLocaleChanged() {
        // DO NOTHING
    }

    fun setLanguage(language: String) {
        localizationDelegate.setLanguage(this, language)
    }

    fun setLanguage(language: Locale) {
        localizationDelegate.setLanguage(this, language)
    }

    fun setDefaultLanguage(language: String) {
        localizationDelegate.setDefaultLanguage(language)
    }

    fun setDefaultLanguage(language: Locale) {
        localizationDelegate.setDefaultLanguage(language)
    }

    /**
     * Read from the delegate on every access, so it reflects the latest setLanguage call.
     */
    public val currentLanguage: Locale
        get() {
            return localizationDelegate.getLanguage(this)
        }

    /**
     * Routes results for both sign-in flows: Facebook results go to callbackManager while a login
     * is pending, Google ones are matched by request code. Google results with null data are
     * dropped, and success receives the result even when it reports a failed sign-in, so callers
     * should check its success state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        // google
        if (requestCode == ConstantUtils.GOOGLE_SIGN_IN && data != null) {
            val result: GoogleSignInResult? =
                Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            result?.let {
                successLoginGooglePlus?.invoke(result)
            }
        }

    }
}
