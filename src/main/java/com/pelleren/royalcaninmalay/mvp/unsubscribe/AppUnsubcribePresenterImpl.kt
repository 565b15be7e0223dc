/*
 * Sends the unsubscribe request for the current profile as a POST and reports the outcome to the
 * optional view. The stored token travels as a request part named "token", and neither bzbsToken
 * nor a root URL is set here, unlike the tier calls. The string result is ignored: the view
 * receives only the success flag and the response.
 */
package com.pelleren.royalcaninmalay.mvp.unsubscribe

import android.content.Context
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ModuleParams

class AppUnsubcribePresenterImpl(private val context: Context, private val view: AppUnsubcribeView? = null):AppUnsubcribePresenter {

    override fun callApiUnsubcribe() {

        BzbsInstance.module().params(ModuleParams().also {

            it.urlPath = "modules/royalcanin/profile/me/unsubscribe"
            it.params = HttpParams().also { httpParams ->
                httpParams.addPart("token",token)
            }

        }).callback(context,object : Response<String>(){

            override fun onSuccessfully(response: BzbsResponse, result: String?) {
                view?.responseUnsubcribe(true,response)
            }

            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                view?.responseUnsubcribe(false,response)
            }

        },clazz = String::class.java, method = HttpRequest.HttpMethod.POST)
    }

}
