/*
 * Gson model of a registration check result; every field, canRegister and status included, is kept
 * as the raw JSON string and is null when absent.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.annotations.SerializedName

open class AppRegisterVerifyModel {
    @SerializedName("canRegister")
    var canRegister: String? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("refCode")
    var refCode: String? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("workPlace")
    var workPlace: String? = null
}
