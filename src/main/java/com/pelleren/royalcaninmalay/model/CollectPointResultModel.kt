/*
 * Holds one point-collection response decoded by Gson, with JSON keys taken from each
 * SerializedName annotation. The companion functions turn a JSON string into one such object or
 * into a list of them.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class CollectPointResultModel {
    @SerializedName("Count")
    var Count: Int?=null
    @SerializedName("quota")
    var quota: Int?=null
    @SerializedName("error_count")
    var errorCount: Int?=null
    @SerializedName("ban_until")
    var banUntil: Int?=null

    @SerializedName("buzzebees")
    var buzzebees: AppBuzzebees?=null
    /**
     * This field has no SerializedName, so Gson matches it under its own spelling, transctionList.
     */
    var transctionList: ArrayList<TransactionItem>?=null

    companion object {
        fun parseItems(json: String): ArrayList<CollectPointResultModel> {
            val myType = object : TypeToken<ArrayList<CollectPointResultModel>>() {}.type
            return Gson().fromJson(json, myType)
        }
        fun parseItem(json: String): CollectPointResultModel {
            val myType = object : TypeToken<CollectPointResultModel>() {}.type
            return Gson().fromJson(json, myType)
        }

    }
}
