/*
 * Reads error bodies shaped {"error":{"id","code","message"}}. parse gives null when Gson throws
 * JsonSyntaxException. isForceDialog parses only a result whose trimmed text starts with "{", so
 * plain text or a null response reports no error. It reports code 0 whenever there is no code.
 */
package com.pelleren.sdk.action.model.error

import com.pelleren.sdk.service.model.BzbsResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class ErrorModel {
    var error: Error? = null

    class Error {
        var id: Int? = null
        var code: Int? = null
        var message: String? = null
    }

    companion object {
        fun parse(json: String): ErrorModel? = try {
            Gson().fromJson(json, ErrorModel::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }

        /**
         * Calls back (isError, id, code, message): isError is true when the response body carries an error.
         */
        fun isForceDialog(response: BzbsResponse?, callback: (Boolean, Int?, Int, String?) -> Unit) {
            val error = response?.result?.let { if (it.trim().startsWith("{")) parse(it)?.error else null }
            callback(error != null, error?.id, error?.code ?: 0, error?.message)
        }
    }
}
