/*
 * Parses a JSON string with Gson into one LookUpSizeModel, creating a new Gson instance on each
 * call.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PetLookUpSizeModel{
    companion object{
        fun parseItem(json:String):LookUpSizeModel{
            val listType = object : TypeToken<LookUpSizeModel>(){}.type
            return Gson().fromJson(json,listType)
        }
    }
}
