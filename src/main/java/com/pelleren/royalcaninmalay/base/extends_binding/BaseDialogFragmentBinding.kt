/*
 * Builds a reusable dialog fragment base that adds social login, network-state callbacks, image
 * picking and dialog sizing to any subclass. The Facebook and Google flows start here and finish
 * in onActivityResult, which hands results to callbacks stored in fields. onResume sizes the
 * dialog to the full display width, centres it and registers a connectivity receiver, and onPause
 * unregisters that receiver. Image picking works only after initGallery has built the shared
 * GalleryConfig, which openGallery and openCamera then adjust before opening the picker.
 */
package com.pelleren.royalcaninmalay.base.extends_binding

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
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
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yancy.gallerypick.config.GalleryConfig
import com.yancy.gallerypick.config.GalleryPick
import com.yancy.gallerypick.inter.IHandlerCallBack
import com.yancy.gallerypick.inter.ImageLoader

import java.util.Arrays

import org.json.JSONObject

open class BaseDialogFragmentBinding : DialogFragment(), ConnectivityListener, LifecycleOwner{
    /**
     * Set by openGallery or openCamera and called later from the gallery handler, so only the most
     * recent request's callbacks are kept.
     */
    private var callbackSuccess:((ArrayList<String>)->Unit)? = null
    private var callbackFailure:(()->Unit)? = null
    /**
     * One list instance is reused for every pick, so a list handed to callbackSuccess is cleared
     * or refilled by the next pick.
     */
    private val path = ArrayList<String>()
    private var galleryConfig: GalleryConfig? = null
    private var iHandlerCallBack: IHandlerCallBack? = null
    protected var callbackManager:CallbackManager? = null
    private var failureLoginGooglePlus:((ConnectionResult)->Unit)? = null
    private var successLoginGooglePlus:((GoogleSignInResult)->Unit)? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mReceiver:NetworkReceiver ?= null
    /**
     * Casts the fragment's own lifecycle, so it throws if super.getLifecycle() is not a
     * LifecycleRegistry.
     */
    private val mRegistry: LifecycleRegistry get() = super.getLifecycle() as LifecycleRegistry
    override fun getLifecycle(): LifecycleRegistry = mRegistry
    fun finish(){
        activity?.finish()
    }
    /**
     * Created on first access with activity!!, so that first access must happen while the fragment
     * is attached.
     */
    val rxPermissions by lazy { RxPermissions(activity!!) }

    fun setResult(resultCode:Int,intent: Intent?=null){
        activity?.setResult(resultCode,intent)
    }

    fun setResultFinish(resultCode:Int,intent: Intent?=null){
        setResult(resultCode,intent)
        finish()
    }

    /**
     * Logging out first makes every call start a fresh login. A new CallbackManager replaces any
     * earlier one, and onActivityResult forwards the login result to it.
     */
    fun facebookLogin(success:((JSONObject)->Unit)? = null,failure:((Exception)->Unit)?=null){
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(this@BaseDialogFragmentBinding, Arrays.asList("public_profile", "user_birthday", "email"))
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                callbackManager?.let {
                    // Asks the Graph API for the listed profile fields. success runs only when the
                    // response has no error, so a failed request calls neither callback.
                    GraphRequest.newMeRequest(loginResult.accessToken) { obj, response ->
                        if (response!!.error == null) {
                            success?.invoke(obj!!)
                        }
                    }.apply {
                        Bundle().apply {
                            putString("fields", "id,name,first_name,last_name,email,gender")
                            setParameters(this)
                        }
                    }.executeAsync()
                }
                // Cleared so later onActivityResult calls no longer forward to this login.
                callbackManager = null
            }

            // Cancelling the login calls neither success nor failure.
            override fun onCancel() {

            }

            override fun onError(e: FacebookException) {
                failure?.invoke(e)
            }
        })
    }

    fun googlePlusLogin(success:((GoogleSignInResult)->Unit)? = null,failure:((ConnectionResult)->Unit)?=null){
        // Kept in fields because the connection-failure listener and onActivityResult run after
        // this method returns.
        successLoginGooglePlus = success
        failureLoginGooglePlus = failure
        // The client is built once and reused. If no activity is attached, no client is built and
        // no sign-in starts.
        if(mGoogleApiClient==null){
            activity?.run {
                mGoogleApiClient = GoogleApiClient.Builder(this)
                        .enableAutoManage(this@run, object:GoogleApiClient.OnConnectionFailedListener{
                            override fun onConnectionFailed(it: ConnectionResult) {
                                failureLoginGooglePlus?.invoke(it)
                            }

                        })
                        .addApi(Auth.GOOGLE_SIGN_IN_API,GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())
                        .build()
            }
        }
        mGoogleApiClient?.let{
            val signInIntent = Auth.GoogleSignInApi.getSignInIntent(it)
            // The result comes back to onActivityResult under the GOOGLE_SIGN_IN request code.
            startActivityForResult(signInIntent, ConstantUtils.GOOGLE_SIGN_IN)
        }
    }

    fun googlePlusSignOut(callback:(()->Unit)?=null){
        // Builds the same auto-managed client as googlePlusLogin when none exists yet, so sign-out
        // also works before any login on this fragment.
        if(mGoogleApiClient==null){
            activity?.run {
                mGoogleApiClient = GoogleApiClient.Builder(this)
                        .enableAutoManage(this@run, object:GoogleApiClient.OnConnectionFailedListener{
                            override fun onConnectionFailed(it: ConnectionResult) {
                                failureLoginGooglePlus?.invoke(it)
                            }

                        })
                        .addApi(Auth.GOOGLE_SIGN_IN_API,GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())
                        .build()
            }
        }
        mGoogleApiClient?.let{
            // callback runs whatever Status the sign-out returns.
            Auth.GoogleSignInApi.signOut(it).setResultCallback(object :ResultCallback<Status>{
                override fun onResult(it: Status) {
                    callback?.invoke()
                }

            })
        }
    }

    private fun initConnectivity(){
        // The null check stops a second registration, because onResume calls this each time the
        // fragment resumes.
        if(mReceiver==null){
            mReceiver = NetworkReceiver(this)
            activity?.registerReceiver(mReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity.hideKeyboard()
    }



    /**
     * Height stays WRAP_CONTENT because setWidthHeight uses that default.
     */
    fun setWidth(width:Int){
        setWidthHeight(width = width)
    }

    fun setHeight(height:Int){
        setWidthHeight(height = height)
    }

    fun setWidthHeight(width:Int=ViewGroup.LayoutParams.WRAP_CONTENT,height:Int=ViewGroup.LayoutParams.WRAP_CONTENT){
        // window!! throws if the dialog or its window is not yet created.
        val window = dialog?.window
        val point = Point()
        window!!.windowManager.defaultDisplay.getSize(point)
        window.setLayout(width, height)
    }

    fun setGravity(gravity:Int){
        val window = dialog?.window
        window?.setGravity(gravity)
    }

    /**
     * Returns the display size in pixels. It needs an existing dialog window, so call it no
     * earlier than the dialog's creation.
     */
    fun getPoint():Point{
        val window = dialog?.window
        val defaultDisplay = window!!.windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)
        return point
    }

    open fun resume(){}

    override fun onResume() {
        // For example, a 1080-pixel-wide display gives a layout of 1080 by WRAP_CONTENT, centred.
        // The subclass hook resume() runs before super.onResume.
        setWidth(getPoint().x)
        setGravity(Gravity.CENTER)
        resume()
        super.onResume()
        initConnectivity()
    }

    override fun onPause() {
        super.onPause()
        // mReceiver is reset to null even if unregistering throws, so the next onResume registers
        // a fresh receiver.
        if(mReceiver!=null){
            try{
                activity?.unregisterReceiver(mReceiver)
            }catch (e:Exception){
                e.printStackTrace()
            }
            mReceiver = null
        }
    }

    /**
     * Called by NetworkReceiver and passed on to the overridable receiverInternetStatus hook.
     */
    override fun onChanged(status: Boolean) {
        receiverInternetStatus(status)
    }

    open fun receiverInternetStatus(connect:Boolean){

    }

    /**
     * Needs initGallery first. While galleryConfig is null, the safe calls skip every option
     * change.
     */
    fun openGallery(multiSelect:Boolean=false, maxSize:Int=1, isCrop:Boolean = true, aspectRatioY:Float = 1F, aspectRatioX:Float = 1F, maxWidth:Int = 500, maxHeight:Int = 500, callbackSuccess:((ArrayList<String>)->Unit)?=null, callbackFailure:(()->Unit)?=null){
        this.callbackSuccess = callbackSuccess
        this.callbackFailure = callbackFailure
        activity?.run {
            galleryConfig?.builder?.isOpenCamera(false)?.isShowCamera(false)?.multiSelect(multiSelect)?.maxSize(maxSize)?.crop(isCrop,aspectRatioY,aspectRatioX,maxWidth,maxHeight)?.build()
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this)
        }
    }

    fun openCamera(isCrop:Boolean = true, aspectRatioY:Float = 1F, aspectRatioX:Float = 1F, maxWidth:Int = 500, maxHeight:Int = 500, callbackSuccess:((ArrayList<String>)->Unit)?=null, callbackFailure:(()->Unit)?=null){
        this.callbackSuccess = callbackSuccess
        this.callbackFailure = callbackFailure
        activity?.run {
            // Sets only camera mode and crop. Other options such as multiSelect and maxSize are
            // not set by this call.
            galleryConfig?.builder?.isOpenCamera(true)?.crop(isCrop,aspectRatioY,aspectRatioX,maxWidth,maxHeight)?.build()
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this)
        }
    }

    /**
     * Builds the handler and base config used by openGallery and openCamera. It must run while an
     * activity is attached, or galleryConfig stays null.
     */
    fun initGallery(imageLoader: ImageLoader){
        iHandlerCallBack = object: IHandlerCallBack {
            override fun onSuccess(photoList: MutableList<String>) {
                // Replaces the contents rather than appending, so path holds only the latest
                // selection.
                path.clear()
                path.addAll(photoList)
            }
            override fun onStart() {}
            override fun onCancel() { path.clear() }
            override fun onFinish() {
                // The result is delivered only at finish and only if sizeOf reports more than zero
                // entries, so a cancelled or empty pick calls neither callback.
                if(path.sizeOf()>0)callbackSuccess?.invoke(path)
            }
            override fun onError() { path.clear(); callbackFailure?.invoke() }
        }
        activity?.run{
            galleryConfig = GalleryConfig.Builder()
                    .imageLoader(imageLoader)
                    .iHandlerCallBack(iHandlerCallBack).provider(this.packageName.value()+".fileprovider").multiSelect(false).maxSize(1).crop(false).crop(false,1F,1F,500,500).isShowCamera(true).filePath("/Gallery/Pictures").build()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to the Facebook login still in progress. This does nothing once
        // callbackManager has been cleared.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ConstantUtils.GOOGLE_SIGN_IN) {
            if(data!=null){
                // A result is delivered whatever its sign-in status, so the success callback must
                // check it. A null intent calls nothing.
                Auth.GoogleSignInApi.getSignInResultFromIntent(data)?.let{
                    successLoginGooglePlus?.invoke(it)
                }
            }
        }
    }

    fun showAllowingStateLoss(manager: FragmentManager? = null, tag:String = this::class.java.simpleName){
        try {
            // A plain commit is tried first. If it throws, for example after state has been saved,
            // the same add is retried with commitAllowingStateLoss. A null manager shows nothing.
            manager?.beginTransaction()?.add(this, tag)?.commit()

        }catch (e:Exception){
            e.printStackTrace()
            try {
                manager?.beginTransaction()?.add(this, tag)?.commitAllowingStateLoss()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }
}
