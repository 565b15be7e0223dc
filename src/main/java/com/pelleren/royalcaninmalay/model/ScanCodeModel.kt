/*
 * Holds four nullable fields that Gson fills by plain property name, with helpers to parse one
 * JSON object or an array of them.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ScanCodeModel() {

    var code: String? = null
    var point: Int? = null
    /**
     * With no SerializedName, the JSON keys must be exactly code_shop and campign_id as spelled
     * here.
     */
    var code_shop: String? = null
    var campign_id: String? = null

    companion object {
        fun parseItems(json: String): ArrayList<ScanCodeModel> {
            val type = object : TypeToken<ArrayList<ScanCodeModel>>() {}.type
            return Gson().fromJson(json, type)
        }

        fun parseItem(json: String): ScanCodeModel {
            val type = object : TypeToken<ScanCodeModel>() {}.type
            return Gson().fromJson(json, type)
        }
    }

}
