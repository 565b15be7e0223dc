/*
 * Provides a base Fragment that bundles navigation, social sign-in, network-status and
 * image-picking helpers, so subclasses only call them and override one hook. Fragment helpers
 * build a transaction on either the parent or the child FragmentManager and tag it with the new
 * fragment's simple class name. They commit through a shared fallback that switches to
 * commitAllowingStateLoss once state is saved or commit throws. Facebook and Google sign-in start
 * an external flow whose result comes back through onActivityResult, so their callbacks are kept
 * in fields until then. A connectivity receiver is registered in onResume and removed in onPause,
 * and its status reaches subclasses through receiverInternetStatus. The gallery helpers need
 * initGallery to run first, because it builds the config and the result handler that the other two
 * read.
 */
package com.pelleren.royalcaninmalay.base.extends_binding

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.pelleren.sdk.utils.ConstantUtils
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.ConnectivityListener
import com.pelleren.sdk.utils.listener.NetworkReceiver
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
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yancy.gallerypick.config.GalleryConfig
import com.yancy.gallerypick.config.GalleryPick
import com.yancy.gallerypick.inter.IHandlerCallBack
import com.yancy.gallerypick.inter.ImageLoader

import java.util.Arrays

import org.json.JSONObject

/**
 * Acts as its own ConnectivityListener: the NetworkReceiver it creates reports back into
 * onChanged.
 */
open class BaseFragmentBinding : Fragment(), ConnectivityListener, LifecycleOwner {
    /**
     * Non-null only from onResume, through initConnectivity, until onPause clears it, so one
     * receiver is registered at a time.
     */
    private var mReceiver: NetworkReceiver? = null
    /**
     * Kept in fields because the sign-in result arrives later in onActivityResult, long after
     * googlePlusLogin has returned; the failure one is also read by the client's auto-manage
     * handler.
     */
    private var successLoginGooglePlus: ((GoogleSignInResult) -> Unit)? = null
    private var failureLoginGooglePlus: ((ConnectionResult) -> Unit)? = null
    /**
     * Built lazily by googlePlusLogin or googlePlusSignOut, and reset to null in onDestroy so the
     * next call builds a new client bound to the current activity.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Non-null from facebookLogin until the login's onSuccess; while set, onActivityResult
     * forwards every result to it.
     */
    var callbackManager: CallbackManager? = null
    /**
     * Stays null until initGallery runs with the fragment attached; openGallery and openCamera
     * read it.
     */
    private var galleryConfig: GalleryConfig? = null
    private var iHandlerCallBack: IHandlerCallBack? = null
    /**
     * Overwritten on each openGallery or openCamera call, so only the most recent request's
     * callbacks fire.
     */
    private var callbackSuccess: ((ArrayList<String>) -> Unit)? = null
    private var callbackFailure: (() -> Unit)? = null

    /**
     * Created on first access from the host activity with a non-null assertion, so the first read
     * must happen while the fragment is attached.
     */
    val rxPermissions: RxPermissions by lazy {
        RxPermissions(activity!!)
    }
    /**
     * Shared buffer filled by the gallery handler; the success callback gets this same list, not a
     * copy.
     */
    private val path: ArrayList<String> = arrayListOf()

    // Life Cycle
    private val mRegistry: LifecycleRegistry
        get() = super.getLifecycle() as LifecycleRegistry

    /**
     * Narrows the return type to LifecycleRegistry by casting the fragment's own lifecycle, so
     * subclasses can drive lifecycle states directly.
     */
    override fun getLifecycle(): LifecycleRegistry {
        return mRegistry
    }

    fun finish() {
        activity?.finish()
    }

    fun setResult(resultCode: Int, intent: Intent? = null) {
        activity?.setResult(resultCode, intent)
    }

    /**
     * The result is set before finishing so that it is in place when the activity closes; both
     * steps do nothing when detached.
     */
    fun setResultFinish(resultCode: Int, intent: Intent? = null) {
        setResult(resultCode, intent)
        finish()
    }

    /**
     * Each call makes a new CallbackManager and registers a new callback; the login result only
     * arrives once onActivityResult passes it to this manager.
     */
    fun facebookLogin(success: ((JSONObject) -> Unit)? = null, failure: ((Exception) -> Unit)? = null) {
        callbackManager = CallbackManager.Factory.create()
        // Logging out first makes the login screen show again, not reuse a cached session.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"))
        LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        // Skipped once callbackManager has been cleared, so a second onSuccess on
                        // the same manager does not start another profile request.
                        if (callbackManager != null) {
                            val request = GraphRequest.newMeRequest(
                                    loginResult.accessToken
                            ) { json, response ->
                                run {
                                    // The success callback fires only on an error-free response; a
                                    // failed Graph request calls neither callback.
                                    if (response.error == null) {
                                        success?.invoke(json)
                                    }
                                }
                            }
                            val parameters = Bundle()
                            // Asks the Graph "me" request for exactly these profile fields; the
                            // JSONObject handed to success holds what the API returns for them.
                            parameters.putString("fields", "id,name,first_name,last_name,email,gender")
                            request.parameters = parameters
                            request.executeAsync()
                        }
                        // Cleared right after the request starts, which also stops
                        // onActivityResult forwarding further results to this manager.
                        callbackManager = null
                    }

                    // A cancelled login invokes neither success nor failure.
                    override fun onCancel() {}

                    override fun onError(exception: FacebookException) {
                        failure?.invoke(exception)
                    }
                })
    }

    /**
     * Starts the Google sign-in screen with request code ConstantUtils.GOOGLE_SIGN_IN;
     * onActivityResult passes the parsed result to success, and connection failures reported by
     * the client go to failure.
     */
    fun googlePlusLogin(success: ((GoogleSignInResult) -> Unit)? = null, failure: ((ConnectionResult) -> Unit)? = null) {
        successLoginGooglePlus = success
        failureLoginGooglePlus = failure

        // The client is built only once per fragment instance; enableAutoManage ties its
        // connection to the activity until onDestroy calls stopAutoManage.
        if (mGoogleApiClient == null) {
            activity?.let { fm ->
                mGoogleApiClient = GoogleApiClient.Builder(fm)
                        .enableAutoManage(fm) { connectionResult -> failureLoginGooglePlus?.invoke(connectionResult) }
                        .addApi(Auth.GOOGLE_SIGN_IN_API, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestEmail()
                                .build())
                        .build()

            }
        }
        // When the fragment is detached no client exists, so nothing starts and neither callback
        // is called.
        mGoogleApiClient?.run {
            val signInIntent = Auth.GoogleSignInApi.getSignInIntent(this)
            startActivityForResult(signInIntent, ConstantUtils.GOOGLE_SIGN_IN)
        }
    }

    /**
     * Builds the same auto-managed client as googlePlusLogin if none exists; connection failures
     * still go to the last failure callback that login stored.
     */
    fun googlePlusSignOut(callback: (() -> Unit)? = null) {
        if (mGoogleApiClient == null) {
            activity?.let { fm ->
                mGoogleApiClient = GoogleApiClient.Builder(fm)
                        .enableAutoManage(fm) { connectionResult -> failureLoginGooglePlus?.invoke(connectionResult) }
                        .addApi(Auth.GOOGLE_SIGN_IN_API, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestEmail()
                                .build())
                        .build()

            }
        }
        mGoogleApiClient?.run {
            // The callback runs when the sign-out result comes back, whatever that result is.
            Auth.GoogleSignInApi.signOut(this).setResultCallback {
                callback?.invoke()
            }
        }
    }

    /**
     * The null check stops a second registration if onResume runs again without an onPause in
     * between.
     */
    private fun initConnectivity() {
        if (mReceiver == null) {
            mReceiver = NetworkReceiver(this)
            activity?.let {
                it.registerReceiver(mReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            }
        }

    }

    /**
     * Hides the soft keyboard whenever the view is torn down, so it does not stay open over the
     * next screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopAutoManage needs the activity it was bound to, so it runs before disconnect; if the
        // fragment is already detached, only disconnect runs.
        activity?.let { mGoogleApiClient?.stopAutoManage(it) }
        mGoogleApiClient?.disconnect()
        mGoogleApiClient = null
    }

    /**
     * Registration happens on each resume, so a status change is reported only while the fragment
     * is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        initConnectivity()
    }

    override fun onPause() {
        super.onPause()
        if (mReceiver != null) {
            try {
                // Unregistering can throw, for example when the activity is gone; the exception is
                // printed and not rethrown.
                activity?.unregisterReceiver(mReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Cleared in finally so that the next onResume registers a fresh receiver even if
                // unregistering failed.
                mReceiver = null
            }
        }
    }

    /**
     * These pop helpers act on the child manager, unlike addFragment and replaceFragment, which
     * use the parent manager.
     */
    protected fun popBackStack() {
        childFragmentManager.popBackStack()
    }

    /**
     * With POP_BACK_STACK_INCLUSIVE, the entry named tag is popped as well as everything above it;
     * the helpers here use the fragment's simple class name as that name.
     */
    protected fun popBackStack(tag: String) {
        childFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * A null name with the inclusive flag pops every entry on the child back stack.
     */
    protected fun popAllBackStack() {
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Detaching and attaching in one transaction destroys and rebuilds the fragment's view while
     * keeping the instance; if no child has this tag, nothing happens.
     */
    protected fun reAttachFragment(TAG: String) {
        getFragment(TAG)?.let {
            val ft: FragmentTransaction = childFragmentManager.beginTransaction().apply {
                detach(it)
                attach(it)
            }
            // commit() throws IllegalStateException once the host state is saved, so
            // commitAllowingStateLoss() is used then, and that change can be lost if the state is restored.
            try {
                if (childFragmentManager.isStateSaved) ft.commitAllowingStateLoss() else ft.commit()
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
     * Looks only among child fragments, so a fragment added through the parent manager is not
     * found here.
     */
    protected fun getFragment(TAG: String): Fragment? {
        return childFragmentManager.findFragmentByTag(TAG)
    }

    /**
     * Adds to the parent manager's container without a back-stack entry by default; when the
     * fragment is detached, fragmentManager is null and every step is skipped.
     */
    protected fun addFragment(@IdRes containerViewId: Int, fragment: Fragment, addToBackStack: Boolean = false) {
        val ft: FragmentTransaction? = fragmentManager?.beginTransaction()
        // The simple class name is both the tag and the back-stack name, so two instances of one
        // class share a tag and popBackStack(tag) stops at the first match it finds.
        val name: String = fragment.javaClass.simpleName

        ft?.add(containerViewId, fragment, name)

        if (addToBackStack) {
            ft?.addToBackStack(name)
        }

        // First commit attempt: commitAllowingStateLoss if state is already saved, otherwise
        // commit; if that throws, one more try with commitAllowingStateLoss, and a second failure
        // is only printed.
        try {
            if (fragmentManager?.isStateSaved == true) ft?.commitAllowingStateLoss() else ft?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ft?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hiding currentFragment keeps it alive in the container, so popping this back-stack entry
     * shows it again instead of recreating it.
     */
    protected fun addFragment(@IdRes containerViewId: Int, currentFragment: Fragment, fragment: Fragment, addToBackStack: Boolean = false) {
        val ft: FragmentTransaction? = fragmentManager?.beginTransaction()
        val name: String = fragment.javaClass.simpleName

        ft?.hide(currentFragment)
        ft?.add(containerViewId, fragment, name)

        if (addToBackStack) {
            ft?.addToBackStack(name)
        }

        try {
            if (fragmentManager?.isStateSaved == true) ft?.commitAllowingStateLoss() else ft?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ft?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same as the hide variant of addFragment, but defaults addToBackStack to true, so Back
     * returns to the hidden fragment.
     */
    protected fun addFragmentHide(@IdRes containerViewId: Int, currentFragment: Fragment, fragment: Fragment, addToBackStack: Boolean = true) {
        val ft: FragmentTransaction? = fragmentManager?.beginTransaction()
        val name: String = fragment.javaClass.simpleName

        ft?.hide(currentFragment)
        ft?.add(containerViewId, fragment, name)

        if (addToBackStack) {
            ft?.addToBackStack(name)
        }

        try {
            if (fragmentManager?.isStateSaved == true) ft?.commitAllowingStateLoss() else ft?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ft?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    protected fun addFragmentHide(@IdRes containerViewId: Int, currentFragment: Fragment, fragment: Fragment, @AnimatorRes @AnimRes enter: Int, @AnimatorRes @AnimRes exit: Int, addToBackStack: Boolean = false) {
        val ft: FragmentTransaction? = fragmentManager?.beginTransaction()
        val name: String = fragment.javaClass.simpleName

        // Custom animations apply only to operations added after this call, which is why they are
        // set before hide and add.
        ft?.setCustomAnimations(enter, exit)
        ft?.hide(currentFragment)
        ft?.add(containerViewId, fragment, name)

        if (addToBackStack) {
            ft?.addToBackStack(name)
        }

        try {
            if (fragmentManager?.isStateSaved == true) ft?.commitAllowingStateLoss() else ft?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ft?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    protected fun addFragmentHide(@IdRes containerViewId: Int, currentFragment: Fragment, fragment: Fragment, @AnimatorRes @AnimRes enter: Int, @AnimatorRes @AnimRes exit: Int, @AnimatorRes @AnimRes popEnter: Int, @AnimatorRes @AnimRes popExit: Int, addToBackStack: Boolean = false) {
        val ft: FragmentTransaction? = fragmentManager?.beginTransaction()
        val name: String = fragment.javaClass.simpleName

        // popEnter and popExit run when this entry is popped, so they only take effect when
        // addToBackStack is true.
        ft?.setCustomAnimations(enter, exit, popEnter, popExit)
        ft?.hide(currentFragment)
        ft?.add(containerViewId, fragment, name)

        if (addToBackStack) {
            ft?.addToBackStack(name)
        }

        try {
            if (fragmentManager?.isStateSaved == true) ft?.commitAllowingStateLoss() else ft?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ft?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Add Child Fragments
    protected fun addChildFragment(@IdRes containerViewId: Int, fragment: Fragment, addToBackStack: Boolean = false) {
        // Child-manager counterpart of addFragment: the fragment is placed inside this fragment's
        // own view hierarchy, so containerViewId must belong to this fragment's layout.
        val ft: FragmentTransaction? = childFragmentManager.beginTransaction()
        val name: String = fragment.javaClass.simpleName

        ft?.add(containerViewId, fragment, name)

        if (addToBackStack) {
            ft?.addToBackStack(name)
        }

        try {
            if (childFragmentManager.isStateSaved) ft?.commitAllowingStateLoss() else ft?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ft?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides currentFragment in the child manager; currentFragment must itself be a child of this
     * fragment for hide to apply.
     */
    protected fun addChildFragment(@IdRes containerViewId: Int, currentFragment: Fragment, fragment: Fragment, addToBackStack: Boolean = false) {
        val ft: FragmentTransaction? = childFragmentManager.beginTransaction()
        val name: String = fragment.javaClass.simpleName

        ft?.hide(currentFragment)
        ft?.add(containerViewId, fragment, name)

        if (addToBackStack) {
            ft?.addToBackStack(name)
        }

        try {
            if (childFragmentManager.isStateSaved) ft?.commitAllowingStateLoss() else ft?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ft?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * enter plays on the added fragment and exit on the hidden one.
     */
    protected fun addChildFragment(@IdRes containerViewId: Int, currentFragment: Fragment, fragment: Fragment, @AnimatorRes @AnimRes enter: Int, @AnimatorRes @AnimRes exit: Int, addToBackStack: Boolean = false) {
        val ft: FragmentTransaction? = childFragmentManager.beginTransaction()
        val name: String = fragment.javaClass.simpleName

        ft?.setCustomAnimations(enter, exit)
        ft?.hide(currentFragment)
        ft?.add(containerViewId, fragment, name)

        if (addToBackStack) {
            ft?.addToBackStack(name)
        }

        try {
            if (childFragmentManager.isStateSaved) ft?.commitAllowingStateLoss() else ft?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ft?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds popEnter and popExit, which run only when this entry is popped from the child back
     * stack.
     */
    protected fun addChildFragment(@IdRes containerViewId: Int, currentFragment: Fragment, fragment: Fragment, @AnimatorRes @AnimRes enter: Int, @AnimatorRes @AnimRes exit: Int, @AnimatorRes @AnimRes popEnter: Int, @AnimatorRes @AnimRes popExit: Int, addToBackStack: Boolean = false) {
        val ft: FragmentTransaction? = childFragmentManager.beginTransaction()
        val name: String = fragment.javaClass.simpleName

        ft?.setCustomAnimations(enter, exit, popEnter, popExit)
        ft?.hide(currentFragment)
        ft?.add(containerViewId, fragment, name)

        if (addToBackStack) {
            ft?.addToBackStack(name)
        }

        try {
            if (childFragmentManager.isStateSaved) ft?.commitAllowingStateLoss() else ft?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ft?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Replace Child Fragments
    protected fun replaceChildFragment(containerViewId: Int, fragment: Fragment, addToBackStack: Boolean = false) {
        // Replace removes every fragment currently in the container before adding this one, unlike
        // the add helpers, which stack on top.
        val name: String = fragment.javaClass.simpleName

        val ft: FragmentTransaction? = childFragmentManager.beginTransaction()
        ft?.replace(containerViewId, fragment, name)

        if (addToBackStack) {
            ft?.addToBackStack(name)
        }

        try {
            if (childFragmentManager.isStateSaved) ft?.commitAllowingStateLoss() else ft?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ft?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Animations are set before replace so they cover both the removal and the add.
     */
    protected fun replaceChildFragment(containerViewId: Int, fragment: Fragment, @AnimatorRes @AnimRes enter: Int, @AnimatorRes @AnimRes exit: Int, @AnimatorRes @AnimRes popEnter: Int, @AnimatorRes @AnimRes popExit: Int, addToBackStack: Boolean = false) {
        val name: String = fragment.javaClass.simpleName

        val ft: FragmentTransaction? = childFragmentManager.beginTransaction()
        ft?.setCustomAnimations(enter, exit, popEnter, popExit)
        ft?.replace(containerViewId, fragment, name)

        if (addToBackStack) {
            ft?.addToBackStack(name)
        }

        try {
            if (childFragmentManager.isStateSaved) ft?.commitAllowingStateLoss() else ft?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ft?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Replace Parent Fragments
    protected fun replaceFragment(containerViewId: Int, fragment: Fragment, addToBackStack: Boolean = false) {
        // Works on the parent manager; when the fragment is detached, fragmentManager is null and
        // nothing happens.
        fragmentManager?.let {
            val name: String = fragment.javaClass.simpleName

            val ft: FragmentTransaction? = it.beginTransaction()
            ft?.replace(containerViewId, fragment, name)

            if (addToBackStack) {
                ft?.addToBackStack(name)
            }

            try {
                if (it.isStateSaved) ft?.commitAllowingStateLoss() else ft?.commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    ft?.commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * Parent-manager replace with enter, exit, popEnter and popExit animations; the pop pair runs
     * only if the entry was added to the back stack.
     */
    protected fun replaceFragment(containerViewId: Int, fragment: Fragment, @AnimatorRes @AnimRes enter: Int, @AnimatorRes @AnimRes exit: Int, @AnimatorRes @AnimRes popEnter: Int, @AnimatorRes @AnimRes popExit: Int, addToBackStack: Boolean = false) {
        fragmentManager?.let {
            val name: String = fragment.javaClass.simpleName

            val ft: FragmentTransaction? = it.beginTransaction()
            ft?.setCustomAnimations(enter, exit, popEnter, popExit)
            ft?.replace(containerViewId, fragment, name)

            if (addToBackStack) {
                ft?.addToBackStack(name)
            }

            try {
                if (it.isStateSaved) ft?.commitAllowingStateLoss() else ft?.commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    ft?.commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * Empty hook for subclasses; it receives the status each time the receiver reports it while
     * the fragment is resumed.
     */
    open fun receiverInternetStatus(connect: Boolean) {}

    /**
     * Called by the NetworkReceiver registered in initConnectivity.
     */
    override fun onChanged(status: Boolean) {
        receiverInternetStatus(status)
    }

    /**
     * Stores the callbacks, adjusts the builder of the stored config, then opens the picker;
     * initGallery must have run first, since galleryConfig is null until then.
     */
    fun openGallery(multiSelect: Boolean = false, maxSize: Int = 1, isCrop: Boolean = true, aspectRatioY: Float = 1.0F, aspectRatioX: Float = 1.0F, maxWidth: Int = 500, maxHeight: Int = 500, callbackSuccess: ((ArrayList<String>) -> Unit)? = null, callbackFailure: (() -> Unit)? = null) {
        this.callbackSuccess = callbackSuccess
        this.callbackFailure = callbackFailure

        activity?.let {
            // Turns the camera off and applies the selection and crop settings, e.g. the defaults
            // give single selection, max 1, crop on at 1:1 and 500 by 500.
            galleryConfig?.builder
                    ?.isShowCamera(false)
                    ?.isOpenCamera(false)
                    ?.multiSelect(multiSelect)
                    ?.maxSize(maxSize)
                    ?.crop(isCrop, aspectRatioY, aspectRatioX, maxWidth, maxHeight)
                    ?.build()
            // GalleryPick receives the galleryConfig field; results come back through the
            // IHandlerCallBack built in initGallery.
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(it)
        }
    }

    /**
     * Same flow as openGallery, but it asks the picker to open the camera directly; it sets only
     * the camera and crop options, not the selection count.
     */
    fun openCamera(isCrop: Boolean = true, aspectRatioY: Float = 1.0F, aspectRatioX: Float = 1.0F, maxWidth: Int = 500, maxHeight: Int = 500, callbackSuccess: ((ArrayList<String>) -> Unit)? = null, callbackFailure: (() -> Unit)? = null) {
        this.callbackSuccess = callbackSuccess
        this.callbackFailure = callbackFailure

        activity?.let {
            galleryConfig?.builder
                    ?.isOpenCamera(true)
                    ?.crop(isCrop, aspectRatioY, aspectRatioX, maxWidth, maxHeight)
                    ?.build()
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(it)
        }
    }

    /**
     * Must be called before openGallery or openCamera, and while the fragment is attached, since
     * the config is built only when activity is non-null.
     */
    fun initGallery(imageLoader: ImageLoader) {
        // Turns the picker's event sequence into the two stored callbacks, using path to carry the
        // photo list from onSuccess to onFinish.
        iHandlerCallBack = object : IHandlerCallBack {
            override fun onStart() {}

            override fun onSuccess(photoList: MutableList<String>) {
                // Replaces earlier results, so path holds only the latest selection.
                path.clear()
                path.addAll(photoList)
            }

            // Clearing here makes the following onFinish skip the success callback.
            override fun onCancel() {
                path.clear()
            }

            // Success fires only with at least one path, e.g. three selected photos give a list of
            // size three, and a cancelled pick gives nothing.
            override fun onFinish() {
                if (path.sizeOf() > 0) {
                    callbackSuccess?.invoke(path)
                }
            }

            // Failure clears the list first, so a later onFinish does not report stale paths.
            override fun onError() {
                path.clear()
                callbackFailure?.invoke()
            }

        }

        // The FileProvider authority is the package name plus ".fileprovider" and must match a
        // provider declared in the manifest.
        activity?.let {
            val builder = GalleryConfig.Builder()
                    .imageLoader(imageLoader)
                    .iHandlerCallBack(iHandlerCallBack)
                    .provider("${it.packageName.value()}.fileprovider")
                    .multiSelect(false)                      // 是否多選
                    .maxSize(1)                             // 配置多選時 的多選數量
                    .crop(false)                             // 快捷開啟裁切功能
                    .crop(false, 1.0f, 1.0f, 500, 500)
                    .isShowCamera(true)            // 是否顯示相機
            // Only this built config is kept; openGallery and openCamera change its options before
            // each launch.
            galleryConfig = builder
                    .filePath("/Gallery/Pictures")          // 圖片存放路徑
                    .build()
        }
    }

    /**
     * Sends every result to the Facebook manager while it is set, then checks separately for the
     * Google sign-in request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ConstantUtils.GOOGLE_SIGN_IN && data != null) {
            // The success callback receives the parsed result as is, so the caller must check
            // whether the sign-in itself succeeded; if data is null, no callback fires.
            Auth.GoogleSignInApi.getSignInResultFromIntent(data)?.run { successLoginGooglePlus?.invoke(this) }
        }
    }
}
