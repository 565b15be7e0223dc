package com.pelleren.sdk.action.presenter

import android.content.Context
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ModuleParams

/**
 * One module call of the SDK presenters: base URL, session token and app id, the parts in [params]
 * (query string for GET), the body parsed into [clazz] (element class for a JSON array). [done]
 * gets (success, response, result); a failure first runs the base failure handling.
 */
internal fun <T> Context.api(path: String, clazz: Class<*>, method: HttpRequest.HttpMethod = HttpRequest.HttpMethod.GET,
                             params: HttpParams? = null, done: (Boolean, BzbsResponse?, T?) -> Unit) {
    BzbsInstance.module().params(ModuleParams().apply {
        appId = BzbsInstance.instance.appId
        bzbsToken = token
        urlPath = path
        this.params = params
    }).callback(this, object : Response<T>() {
        override fun onSuccessfully(response: BzbsResponse, result: T?) = done(true, response, result)

        override fun onFailure(response: BzbsResponse?) {
            super.onFailure(response)
            done(false, response, null)
        }
    }, clazz = clazz, method = method)
}

/**
 * Builds form or query parts, skipping null values.
 */
internal fun parts(vararg kv: Pair<String, Any?>) = HttpParams().apply { kv.forEach { (k, v) -> if (v != null) addPart(k, v) } }
