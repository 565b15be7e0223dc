/*
 * Holds one tier row whose capitalised JSON keys Gson maps onto these properties, with helpers to
 * parse one object or an array of them. The class is open, so other classes may extend it.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

open class TierListModel {

    @SerializedName("ETag")
    var ETag: String? = null
    @SerializedName("Max")
    var Max: Int? = null
    /**
     * The key Min lands in lowercase min while Max keeps its capital, so Kotlin code reads min but
     * Max.
     */
    @SerializedName("Min")
    var min: Int? = null
    @SerializedName("Detail")
    var Detail: String? = null
    @SerializedName("PartitionKey")
    var partitionKey: String? = null
    @SerializedName("RowKey")
    var RowKey: String? = null
    @SerializedName("Timestamp")
    var Timestamp: Long? = null
    @SerializedName("UserLevel")
    var userLevel: Int? = null

    companion object {
        fun parseItems(json: String): ArrayList<TierListModel> {
            val type = object : TypeToken<ArrayList<TierListModel>>() {}.type
            return Gson().fromJson(json, type)
        }

        fun parseItem(json: String): TierListModel {
            val type = object : TypeToken<TierListModel>() {}.type
            return Gson().fromJson(json, type)
        }
    }

}
