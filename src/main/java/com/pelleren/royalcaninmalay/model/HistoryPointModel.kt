/*
 * Describes one point-history record read from JSON by Gson. parseItems decodes a JSON array into
 * an ArrayList of records, and parseItem decodes a single object. Every field except timestamp is
 * nullable, so absent keys stay null.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class HistoryPointModel {
    @SerializedName("Id")
    var id: String?=null
    @SerializedName("PartitionKey")
    var partitionKey: String?=null
    @SerializedName("RowKey")
    var rowKey: String?=null
    @SerializedName("Name")
    var name: String?=null
    @SerializedName("Code")
    var code: String?=null
    @SerializedName("Batch")
    var Batch: String?=null
    @SerializedName("Points")
    var points: Int?=null

    @SerializedName("ProductWeight")
    var productWeight: Double?=null

    @SerializedName("PointsEarn")
    var pointsEarn: Int?=null

    @SerializedName("ProductPetSize")
    var productPetSize: String?=null
    @SerializedName("ProductName")
    var productName: String?=null
    @SerializedName("ProductDescription")
    var productDescription: String?=null
    @SerializedName("ProductSerial")
    var productSerial: String?=null
    @SerializedName("ProductPoints")
    var productPoints: Int?=null
    @SerializedName("UserCode")
    var userCode: String?=null


    @SerializedName("Type")
    var type: Int?=null

    @SerializedName("UsedDate")
    var usedDate: Long?=null

    /**
     * Non-null with a default of 0, so a record whose JSON lacks Timestamp reads as 0 rather than
     * null.
     */
    @SerializedName("Timestamp")
    var timestamp: Long = 0
    @SerializedName("ProductImage")
    var productImage: String?=null
    @SerializedName("ETag")
    var eTag: String?=null


    companion object {
        fun parseItems(json: String): ArrayList<HistoryPointModel> {
            // The anonymous TypeToken subclass keeps the ArrayList element type at runtime, so
            // Gson builds HistoryPointModel items instead of generic maps; malformed JSON makes
            // Gson throw JsonSyntaxException.
            val myType = object : TypeToken<ArrayList<HistoryPointModel>>() {}.type
            return Gson().fromJson(json, myType)
        }
        fun parseItem(json: String): HistoryPointModel {
            val myType = object : TypeToken<HistoryPointModel>() {}.type
            return Gson().fromJson(json, myType)
        }

    }
}
