/*
 * Mutable data class of profile fields, where SerializedName maps the snake_case JSON keys
 * first_name and last_name onto camelCase properties.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.annotations.SerializedName

data class FacebookRegisterModel(
    @SerializedName("id")
    var id: String ,
    @SerializedName("name")
    var name: String,
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("gender")
    var gender: String

)
