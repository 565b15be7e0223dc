/*
 * Mirrors a JSON reply made of a status string and a petAge object. petAge carries an age group, a
 * campaign category id, English and Thai age range and life stage text, and a nested current age.
 * Gson maps each property by its SerializedName key.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.annotations.SerializedName

data class LookUpSizeModel(
    @SerializedName("petAge")
    var petAge: PetAge,
    @SerializedName("status")
    var status: String
) {
    data class PetAge(
        @SerializedName("ageGroup")
        var ageGroup: Int,
        @SerializedName("campaignCategoryId")
        var campaignCategoryId: Int,
        @SerializedName("currentAge")
        var currentAge: CurrentAge,
        @SerializedName("englishAgeRange")
        var englishAgeRange: String,
        @SerializedName("englishLifeStage")
        var englishLifeStage: String,
        @SerializedName("thaiAgeRange")
        var thaiAgeRange: String,
        @SerializedName("thaiLifeStage")
        var thaiLifeStage: String
    ) {
        /**
         * The current age is given as two integers, one for years and one for months.
         */
        data class CurrentAge(
            @SerializedName("month")
            var month: Int,
            @SerializedName("year")
            var year: Int
        )
    }
}
