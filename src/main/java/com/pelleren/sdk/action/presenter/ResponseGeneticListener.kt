package com.pelleren.sdk.action.presenter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts a typed [response] to a raw listener. The body is parsed into the type argument [response]
 * was declared with (`object : Response<ArrayList<X>>()`), or into [clazz] when that is not known;
 * a JSON array then becomes an ArrayList of [clazz]. T = String gets the body as it is, T =
 * BzbsResponse the response itself. A body that does not parse is reported as a failure.
 */
fun <T> responseGeneticListener(response: Response<T>, clazz: Class<*>): ResponseListener = object : ResponseListener {
    override fun onSuccessfully(bzbsResponse: BzbsResponse) {
        val declared = (response.javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.first()
        val type: Type = if (declared is Class<*> || declared is ParameterizedType) declared else clazz
        val body = bzbsResponse.result
        val result = try {
            when {
                type == BzbsResponse::class.java -> bzbsResponse
                type == String::class.java -> body
                type is Class<*> && body?.trimStart()?.startsWith("[") == true ->
                    Gson().fromJson<Any>(body, TypeToken.getParameterized(ArrayList::class.java, type).type)
                else -> Gson().fromJson<Any>(body, type)
            }
        } catch (e: RuntimeException) {
            return response.onFailure(bzbsResponse)
        }
        @Suppress("UNCHECKED_CAST")
        response.onSuccessfully(bzbsResponse, result as T)
    }

    override fun onFailure(bzbsResponse: BzbsResponse?) = response.onFailure(bzbsResponse)
}
