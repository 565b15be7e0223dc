/*
 * Gson model of a code-scan result: error count, ban time, a list of per-code outcomes and the
 * point data, which parseItem reads from one JSON object.
 */
package com.pelleren.royalcaninmalay.model

import com.pelleren.sdk.action.model.point.PointModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

open class AppScancodeProcessModel {

    class CodeModel {
        /**
         * Has no SerializedName, so Gson matches the JSON key id exactly.
         */
        var id: String? = null
        @SerializedName("points")
        var points: String? = null
        @SerializedName("status")
        var status: String? = null
    }

    @SerializedName("error_count")
    var errorCount: Int? = null
    @SerializedName("ban_until")
    var banUntil: String? = null
    /**
     * Has no SerializedName, so Gson matches the JSON key codeList exactly.
     */
    var codeList: ArrayList<CodeModel>? = null
    @SerializedName("buzzebees")
    var buzzebees: PointModel? = null

    companion object {
        fun parseItem(json: String): AppScancodeProcessModel {
            // A TypeToken of a non-generic type gives the same result as passing the class.
            val listType = object : TypeToken<AppScancodeProcessModel>() {

            }.type
            return Gson().fromJson(json, listType)
        }


    }
}
