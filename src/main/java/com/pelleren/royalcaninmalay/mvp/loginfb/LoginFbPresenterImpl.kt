/*
 * Links the current Facebook session to the loyalty backend. It fills LoginFbParams from device
 * identifiers, the FCM token and the Facebook access token, then runs a resume call first. Only
 * when the resume succeeds does it post form parts to the login endpoint, pinned with the params'
 * cert. A successful login reply is decoded into LoginModel, which is persisted along with its
 * token before the view is notified. A failure at either step reports false to the view.
 */
package com.pelleren.royalcaninmalay.mvp.loginfb

import android.content.Context
import android.os.Build
import com.pelleren.royalcaninmalay.model.LoginInfoParams
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.saveToken
import com.pelleren.sdk.action.pref.tokenFCM
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.LoginFbParams
import com.pelleren.sdk.service.model.ResumeParams
import com.pelleren.sdk.service.utils.json
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getCarrier
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.value
import com.facebook.AccessToken
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class  LoginFbPresenterImpl(val context: Context,val view: LoginFbView?= null)  : LoginFbPresenter {

    override fun callApiConnectFacebook(appId: String?,tokenBzbs: String?) {
        val params = LoginFbParams()
        params.prefix = "android_royalcanin_my"
        // params.appId is filled from the SDK instance, while the appId argument is only handed to
        // the request builder further down.
        params.appId = BzbsInstance.instance.appId.value()
        params.uuid = getAndroidId(context)
        params.deviceToken = tokenFCM
        // With no current Facebook session, accessToken is null and the safe call passes null on
        // to value().
        val accessToken = AccessToken.getCurrentAccessToken()
        params.fbToken = accessToken?.token.value()
        params.macAddress = getMacAddress(context)
        params.carrier = getCarrier(context).value()
        // The login request is built only inside the success branch of the resume call. A resume
        // failure goes straight to the view as false, with no response.
        callResume(context, params) { result ->
            if (result) {
                // cert is read from the same params object and later given to sslPinning for the
                // login request.
                val secureParams = params.cert
                val httpParams = HttpParams().apply {
                    params.appId?.let {
                        addPart("app_id", it)
                    }
                    val prefix = params.prefix
                    // client_version joins prefix and versionName with no separator. For example,
                    // the prefix android_royalcanin_my with version 1.2 gives
                    // android_royalcanin_my1.2. The part is skipped if either value is null.
                    val version = context!!.packageManager.getPackageInfo(context!!.packageName, 0).versionName
                    version?.let { versionParam ->
                        prefix?.let { prefixParam ->
                            addPart("client_version", prefixParam + versionParam)
                        }
                    }

                    // Optional values are added only when they are non-null. The parts without a
                    // let, such as device_noti_enable, notification and transfer_points, are
                    // always sent.
                    params.uuid?.let {
                        addPart("uuid", it)
                    }
                    addPart("os", "android ${Build.VERSION.RELEASE}")
                    addPart("platform", Build.MANUFACTURER + " " + Build.MODEL)
                    params.sponsorId?.let {
                        addPart("sponsorId", it)
                    }
                    params.fbToken?.let {
                        addPart("access_token", it)
                    }
                    params.deviceToken?.let {
                        addPart("device_token", it)
                    }
                    addPart("device_noti_enable", params.device_noti_enable)
                    addPart("notification", params.notification)
                    // mac_address is read from the device again here rather than taken from
                    // params.macAddress.
                    addPart("mac_address", getMacAddress(context))
                    params.carrier?.let {
                        addPart("carrier", it)
                    }
                    params.contactNumber?.let {
                        addPart("contact_number", it)
                    }
                    addPart("transfer_points", params.transfer_points)
                    // info carries tokenBzbs serialized as JSON, so the same token goes both in
                    // the body and through tokenHeader below.
                    val info = LoginInfoParams()
                    info.token= tokenBzbs
                    addPart("info",json(info))
                    addPart("device_locale", params.locale)
                }
                HttpRequest.Builder(context, "https://api.loyalty.example/api/auth/login", object : ResponseListener {

                    override fun onSuccessfully(response: BzbsResponse) {
                        val result = response.result
                        val typeProductCategory = object : TypeToken<LoginModel>() {
                        }.type

                        // The result is parsed as LoginModel, saved, and its token stored, all
                        // before the view is told of success.
                        val model = Gson().fromJson<LoginModel>(result, typeProductCategory)
                        model.save()
                        model?.token.saveToken()
                        view?.responseConnectFacebook(true,response,model)
                    }

                    override fun onFailure(response: BzbsResponse?) {
                        super.onFailure(response)
                        view?.responseConnectFacebook(false,response)
                    }
                })
                    .params(httpParams)
                    .appId(appId)
                    .tokenHeader(tokenBzbs)
                    .method(HttpRequest.HttpMethod.POST)
                    .sslPinning(secureParams)
                    .build()

            } else {
                view?.responseConnectFacebook(false)
            }
        }
    }
    /**
     * Runs the SDK resume call with identifiers copied from the login params and reduces the
     * outcome to a Boolean for the callback; the response itself is not passed on.
     */
    private fun callResume( mContext: Context,params: LoginFbParams, callback: (Boolean) -> Unit) {
        BzbsInstance.resume().params(ResumeParams().apply {
            prefix = params.prefix
            uuid = params.uuid
            deviceToken = params.deviceToken
            bzbsToken = params.bzbsToken
            macAddress = params.macAddress
            appId = params.appId
            locale = params.locale //set language...
        }).callback(mContext, object : ResponseListener {
            override fun onSuccessfully(response: BzbsResponse) {
                //the response request is instance of BzbsResponse
                callback.invoke(true)
            }

            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                callback.invoke(false)
            }
        })
    }
}
