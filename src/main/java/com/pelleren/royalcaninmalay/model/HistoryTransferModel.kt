/*
 * Holds one transfer history record read from JSON, with each Kotlin property tied to a
 * capitalised JSON key through SerializedName. The setters are private, so values come only from
 * Gson, which writes fields by reflection, and callers can only read them. The companion functions
 * build one record from an object, or a list of records from an array.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

open class HistoryTransferModel {
    @SerializedName("ETag")
    var eTag: String? = null
        /**
         * Private setters keep every property read-only to callers while still letting Gson fill
         * it.
         */
        private set
    @SerializedName("PartitionKey")
    var partitionKey: String? = null
        private set
    @SerializedName("RowKey")
    var rowKey: String? = null
        private set
    @SerializedName("BranchName")
    var branchName: String? = null
        private set
    @SerializedName("Brand")
    var brand: String? = null
        private set
    @SerializedName("CreateDate")
    var createDate: Int? = null
        private set
    @SerializedName("Message")
    var message: String? = null
        private set
    @SerializedName("Pair")
    var pair: String? = null
        private set
    @SerializedName("Points")
    var points: Int? = null
        private set
    @SerializedName("ReferralCode")
    var referralCode: String? = null
        private set
    @SerializedName("ShopCode")
    var shopCode: String? = null
        private set
    @SerializedName("Timestamp")
    var timestamp: Long = 0
        private set
    @SerializedName("Type")
    var type: String? = null
        private set
    @SerializedName("ShopId")
    var shopId: String? = null
        private set

    companion object {

        fun parse(json: String): HistoryTransferModel {
            return Gson().fromJson(json, HistoryTransferModel::class.java)
        }

        fun parses(json: String): ArrayList<HistoryTransferModel> {
            // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
            // HistoryTransferModel objects instead of plain maps.
            val listType = object : TypeToken<ArrayList<HistoryTransferModel>>() {

            }.type
            return Gson().fromJson<ArrayList<HistoryTransferModel>>(json, listType)
        }
    }

}
