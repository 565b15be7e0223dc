/*
 * Carries a zone's id, name and region, each nullable and null unless set or parsed.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.annotations.SerializedName

data class ZoneModel(
    @SerializedName("id")
    var id:String? = null,
    @SerializedName("name")
    var name:String? = null,
    @SerializedName("region")
    var region:String? = null
)
