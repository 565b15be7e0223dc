/*
 * Holds five nullable fields that Gson fills from JSON keys spelled exactly like these property
 * names, plus helpers to parse an array or one object.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RegisterVerifyModel {

    var status: String? = null
    /**
     * A missing key leaves null, which differs from false, so callers face three states.
     */
    var canRegister: Boolean? = null
    var refCode: String? = null
    var message: String? = null
    var workPlace: String? = null

    companion object {
        fun parseItems(json: String): ArrayList<RegisterVerifyModel> {
            val type = object : TypeToken<ArrayList<RegisterVerifyModel>>() {}.type
            return Gson().fromJson(json, type)
        }

        fun parseItem(json: String): RegisterVerifyModel {
            // Malformed JSON makes Gson throw JsonSyntaxException rather than return a value.
            val type = object : TypeToken<RegisterVerifyModel>() {}.type
            return Gson().fromJson(json, type)
        }
    }
}
