/*
 * Gson target for one detail record, whose JSON keys are given by SerializedName.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.annotations.SerializedName

class Detail {
    @SerializedName("ShopCode")
    var shopCode: String?=null
    @SerializedName("Serial")
    var serial: String?=null
    @SerializedName("Batch")
    var batch: String?=null
    @SerializedName("Name")
    var name: String?=null
    /**
     * Unlike the nullable String fields, the Int fields default to 0, so a missing key reads as 0
     * rather than null.
     */
    @SerializedName("Points")
    var points: Int = 0
    @SerializedName("Type")
    var type: Int = 0
    @SerializedName("ProductPoints")
    var ProductPoints: Int = 0
    @SerializedName("buzzebees")
    var appBuzzebees: AppBuzzebees?=null

}
