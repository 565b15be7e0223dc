/*
 * Sends the registration verify and workplace requests as GET calls with URL-encoded query values,
 * using the app id from string resources. It reports each outcome to the optional view. The verify
 * call parses its result with RegisterVerifyModel.parseItem, and the workplace call parses its
 * result with Gson into AppRegisterVerifyModel. When the view is null, the requests are still sent
 * but their results go nowhere.
 */
package com.pelleren.royalcaninmalay.mvp.register

import android.content.Context
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.model.AppRegisterVerifyModel
import com.pelleren.royalcaninmalay.model.RegisterVerifyModel
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URLEncoder

class RegisterVerifyPresenterImpl(private val context: Context, private val view: RegisterVerifyView? = null) : RegisterVerifyPresenter {
    override fun callApiRegisterVerify(shopCode: String, contactNumber: String, registerType: String) {

        // Query values are URL-encoded before being concatenated.
        var URL = "https://api.rewards-platform.example//modules/petcare/auth/verifyregister?shopCode=" + URLEncoder.encode(shopCode, "UTF-8")
        URL += "&contactNumber=" + URLEncoder.encode(contactNumber, "UTF-8")
        URL += "&registerType=" + URLEncoder.encode(registerType, "UTF-8")

        // This call uses the builder's setter style and sets the URL through load, while the
        // workplace call passes the context, URL and listener to the constructor.
        HttpRequest.Builder()
            .with(context)
            .appId(context.getString(R.string.fb_app_id))
            .method(HttpRequest.HttpMethod.GET)
            .load(URL)
            .callback(object : ResponseListener{
                override fun onSuccessfully(response: BzbsResponse) {
                    view?.responseVerify(true, response, RegisterVerifyModel.parseItem(response.result))
                }

                override fun onFailure(response: BzbsResponse?) {
                    // On failure the response, which may be null, is passed on without a result.
                    view?.responseVerify(false, response)
                }

            })
            .build()

    }

    override fun callApiRegisterWorkPlace(shopCode: String, contactNumber: String, registerType: String) {
        // URLEncoder applies form encoding, so a contact number of "+60 12" is sent as "%2B60+12".
        val ApiUrl = "https://api.rewards-platform.example/modules/petcare/data/workplace?shopCode=" + URLEncoder.encode(shopCode, "UTF-8") + "&contactNumber=" + URLEncoder.encode(contactNumber, "UTF-8") + "&registerType=" + URLEncoder.encode(registerType, "UTF-8")
        HttpRequest.Builder(context, ApiUrl, object : ResponseListener {
            override fun onSuccessfully(response: BzbsResponse) {
                // The parsed result is declared nullable, so a missing or empty result reaches the
                // view as null.
                val appRegisterVerify: AppRegisterVerifyModel? = Gson().fromJson(response.result, object : TypeToken<AppRegisterVerifyModel>() {}.type)
                view?.responseWorkPlace(true, response, appRegisterVerify)
            }

            override fun onFailure(response: BzbsResponse?) {
                // Unlike the verify failure path, this one drops the failure response and passes
                // null for both the response and the result.
                view?.responseWorkPlace(false, null, null)
            }

        })
            .appId(context.getString(R.string.fb_app_id))
            .cache(false)
            .method(HttpRequest.HttpMethod.GET)
            .build()

    }
}
