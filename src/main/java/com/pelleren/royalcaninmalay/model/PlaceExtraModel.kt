/*
 * Holds two optional phone numbers that Gson reads from the snake_case keys named in the
 * annotations.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.annotations.SerializedName

data class PlaceExtraModel(

        @SerializedName("contact_number")
        var contactNumber: String? = null,
        @SerializedName("mobile_number")
        var mobileNumber: String? = null

)
