/*
 * Gson model of a login response holding a token, a user code, an extension JSON string, a detail
 * block of confirmation flags and a topic list. The companion parses one object or a JSON array,
 * and DetailBean offers the same pair of parsers for the detail block alone.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

open class AppLoginModel {

    @SerializedName("ExtensionJsonProperty")
    var extensionJsonProperty: String? = null
    @SerializedName("token")
    var token: String? = null
    @SerializedName("usercode")
    var userCode: String? = null
    /**
     * A missing key leaves this empty DetailBean in place, but an explicit JSON null overwrites it
     * with null.
     */
    @SerializedName("detail")
    var detail = DetailBean()
    @SerializedName("topics")
    var topics = ArrayList<String>()

    companion object {

        fun parse(json: String): AppLoginModel {
            return Gson().fromJson(json, AppLoginModel::class.java)
        }

        fun parses(json: String): ArrayList<AppLoginModel>? {
            // The anonymous TypeToken subclass keeps the ArrayList element type at runtime, so
            // Gson builds AppLoginModel items instead of maps.
            val listType = object : TypeToken<ArrayList<AppLoginModel>>() {

            }.type
            return Gson().fromJson(json, listType)
        }
    }

    class DetailBean {

        @SerializedName("IsConfirmationPetProfile")
        var isConfirmationPetProfile: Boolean = false
        @SerializedName("IsConfirmationProfile")
        var isConfirmationProfile: Boolean = false
        @SerializedName("registerType")
        var registerType: String? = null

        companion object {

            fun parse(json: String): DetailBean {
                return Gson().fromJson(json, DetailBean::class.java)
            }

            fun parses(json: String): ArrayList<DetailBean>? {
                val listType = object : TypeToken<ArrayList<DetailBean>>() {

                }.type
                return Gson().fromJson(json, listType)
            }
        }
    }
}
