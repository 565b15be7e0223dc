/*
 * Turns JSON strings into pet objects with Gson: a list of PetModel, one PetModel or one Pet,
 * using a new Gson instance per call.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PetListModel {
    companion object {
        fun parseItems(json: String): ArrayList<PetModel> {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds PetModel entries rather than plain maps.
            val listType = object : TypeToken<ArrayList<PetModel>>() {}.type
            return Gson().fromJson(json, listType)
        }

        fun parseItem(json: String): PetModel {
            val listType = object : TypeToken<PetModel>() {}.type
            return Gson().fromJson(json, listType)
        }

        fun parsePet(json: String): Pet {
            val listType = object : TypeToken<Pet>() {}.type
            return Gson().fromJson(json, listType)
        }
    }
}
