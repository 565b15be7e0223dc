/*
 * Holds one points-transfer record as Gson maps it from JSON, pairing source and target user and
 * shop fields with the current points and a success flag. The companion turns a JSON object into
 * one model or a JSON array into a list, building a new Gson instance on each call.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

open class TransferPointsModel {
    @SerializedName("current_points")
    var currentPoints: String? = null

    /**
     * Filled from the src_shop_brand key; Gson matches on the annotation, not on the property
     * name.
     */
    @SerializedName("src_shop_brand")
    var srcDhopBrand: String? = null

    @SerializedName("src_name")
    var srcName: String? = null

    @SerializedName("src_shop_branch")
    var srcShopBranch: String? = null

    @SerializedName("src_shop_code")
    var srcShopCode: String? = null

    @SerializedName("src_shopId")
    var srcShopId: String? = null

    @SerializedName("src_userId")
    var srcUserId: String? = null

    /**
     * The no-arg constructor runs, so this stays false when the key is absent.
     */
    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("target_name")
    var targetName: String? = null

    @SerializedName("target_shop_branch")
    var targetShopBranch: String? = null

    @SerializedName("target_shop_brand")
    var targetShopBrand: String? = null

    @SerializedName("target_shop_code")
    var targetShopCode: String? = null

    @SerializedName("target_shopId")
    var targetShopId: String? = null

    @SerializedName("target_userId")
    var targetUserId: String? = null

    companion object {
        fun parse(json:String):TransferPointsModel{
            return Gson().fromJson(json, TransferPointsModel::class.java)
        }

        fun parses(json:String):ArrayList<TransferPointsModel>{
            // The anonymous TypeToken subclass keeps the element type at runtime, so array entries
            // become TransferPointsModel objects rather than generic maps.
            val type = (object : TypeToken<ArrayList<TransferPointsModel>>(){}).type
            return  Gson().fromJson(json, type)
        }
    }
}
