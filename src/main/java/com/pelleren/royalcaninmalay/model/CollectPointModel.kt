/*
 * Gson model of a point-collection result with a name, a quota, a nested TransactionItem result, a
 * code, a serial and ban fields; the companion reads either a JSON array or one object.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

open class CollectPointModel {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("quota")
    var quota: Int? = null
    @SerializedName("result")
    var appResult: TransactionItem? = null
    var code: String? = null
    var serial: String? = null
    @SerializedName("error_count")
    var errorCount: Int? = null
    /**
     * Here banUntil is an Int, so a JSON string that is not a whole number fails to parse.
     */
    @SerializedName("ban_until")
    var banUntil: Int? = null

    companion object {
        fun parseItems(json: String): ArrayList<CollectPointModel> {
            val listType = object : TypeToken<ArrayList<CollectPointModel>>() {

            }.type
            return Gson().fromJson(json, listType)
        }

        fun parseItem(json: String): CollectPointModel {
            val listType = object : TypeToken<CollectPointModel>() {

            }.type
            return Gson().fromJson(json, listType)
        }
    }
}
