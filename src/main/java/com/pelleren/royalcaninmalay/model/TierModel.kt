/*
 * Holds one tier record (two Long bounds, a points count and a tier label), decoded by Gson from
 * lowercase keys, with helpers for an array or one object.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

open class TierModel {

    /**
     * Every field is nullable, so a key absent from the JSON stays null rather than becoming zero.
     */
    @SerializedName("start")
    var start: Long? = null
    @SerializedName("end")
    var end: Long? = null
    @SerializedName("points")
    var points: Int? = null
    @SerializedName("tier")
    var tier: String? = null

    companion object {
        fun parseItems(json: String): ArrayList<TierModel> {
            val type = object : TypeToken<ArrayList<TierModel>>() {}.type
            return Gson().fromJson(json, type)
        }

        fun parseItem(json: String): TierModel {
            val type = object : TypeToken<TierModel>() {}.type
            return Gson().fromJson(json, type)
        }
    }

}
