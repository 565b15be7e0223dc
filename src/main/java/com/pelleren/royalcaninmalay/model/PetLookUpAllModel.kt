/*
 * Parses lookup JSON with Gson into one LookUpAllModel or into a list of its nested SpecialCare
 * entries.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PetLookUpAllModel {
    companion object {
        fun parseItem(json: String): LookUpAllModel {
            val listType = object : TypeToken<LookUpAllModel>() {}.type
            return Gson().fromJson(json, listType)
        }

        fun parseItemSpecial(json: String): ArrayList<LookUpAllModel.SpecialCare> {
            // The TypeToken keeps the element type, so each array entry becomes a SpecialCare, not
            // a map.
            val listType = object : TypeToken<ArrayList<LookUpAllModel.SpecialCare>>() {}.type
            return Gson().fromJson(json, listType)
        }
    }
}
