/*
 * Holds two optional text fields that Gson maps from the capitalised keys TermAndCondition and
 * DataPrivacy.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.annotations.SerializedName

data class TermsAndConditions(
        @SerializedName("TermAndCondition")
        var termAndCondition  : String? = null,
        @SerializedName("DataPrivacy")
        var dataPrivacy  : String? = null
)
