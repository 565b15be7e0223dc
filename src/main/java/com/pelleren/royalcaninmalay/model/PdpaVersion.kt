/*
 * Maps the JSON key termandcondition onto a nullable termsAndConditions property.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.annotations.SerializedName

class PdpaVersion {
    @SerializedName("termandcondition")
    var termsAndConditions: String? = null
}
