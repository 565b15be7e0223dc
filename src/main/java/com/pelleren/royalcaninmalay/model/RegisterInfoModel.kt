/*
 * Holds three nullable registration fields, with Gson helpers that build them from a JSON array or
 * a single JSON object.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RegisterInfoModel() {

    var registerType: String? = null
    var shopCode: String? = null

    var petTypes: String? = null

    companion object {
        fun parseItems(json: String): ArrayList<RegisterInfoModel> {
            // The anonymous TypeToken keeps the list's element type at runtime, so items come back
            // as RegisterInfoModel, not generic maps.
            val type = object : TypeToken<ArrayList<RegisterInfoModel>>() {}.type
            return Gson().fromJson(json, type)
        }

        fun parseItem(json: String): RegisterInfoModel {
            val type = object : TypeToken<RegisterInfoModel>() {}.type
            return Gson().fromJson(json, type)
        }
    }

}
