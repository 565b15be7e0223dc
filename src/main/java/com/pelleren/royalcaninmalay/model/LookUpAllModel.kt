/*
 * Holds one lookup response decoded by Gson, where each @SerializedName string must match the JSON
 * key exactly for its field to be filled. The response carries a status string plus six lists, and
 * every list entry has the same core fields: display order, English and Thai names, an active
 * flag, a key and a type. FoodType and SpecialCare entries add a mutable isChecked flag that the
 * JSON may leave out.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.annotations.SerializedName

/**
 * Every list is a mutable ArrayList, so code holding this object can change entries in place, and
 * anything sharing the same instance sees those changes.
 */
data class LookUpAllModel(
    @SerializedName("cat_breed")
    var catBreed: ArrayList<CatBreed>,
    @SerializedName("dog_breed")
    var dogBreed: ArrayList<DogBreed>,
    @SerializedName("food_type")
    var foodType: ArrayList<FoodType>,
    @SerializedName("product_brand")
    var productBrand: ArrayList<ProductBrand>,
    @SerializedName("special_care")
    var specialCare: ArrayList<SpecialCare>,
    @SerializedName("status")
    var status: String,
    @SerializedName("vet_frequency")
    var vetFrequency: ArrayList<VetFrequency>
) {
    /**
     * Entries are kept in the order received; nothing here sorts them by displayOrder or drops
     * those whose isActive is false.
     */
    data class CatBreed(
        @SerializedName("displayOrder")
        var displayOrder: Int,
        @SerializedName("englishName")
        var englishName: String,
        @SerializedName("isActive")
        var isActive: Boolean,
        @SerializedName("key")
        var key: String,
        @SerializedName("thaiName")
        var thaiName: String,
        @SerializedName("type")
        var type: String
    )

    /**
     * Same fields and JSON keys as CatBreed, but a distinct type, so a list of one cannot be
     * passed where the other is expected.
     */
    data class DogBreed(
        @SerializedName("displayOrder")
        var displayOrder: Int,
        @SerializedName("englishName")
        var englishName: String,
        @SerializedName("isActive")
        var isActive: Boolean,
        @SerializedName("key")
        var key: String,
        @SerializedName("thaiName")
        var thaiName: String,
        @SerializedName("type")
        var type: String
    )

    /**
     * isChecked starts false when the JSON lacks that key; as a data class property it feeds
     * equals and hashCode, so toggling an entry already stored in a hash-based set or map can make
     * it unfindable there.
     */
    data class FoodType(
        @SerializedName("displayOrder")
        var displayOrder: Int,
        @SerializedName("englishName")
        var englishName: String,
        @SerializedName("isActive")
        var isActive: Boolean,
        @SerializedName("key")
        var key: String,
        @SerializedName("thaiName")
        var thaiName: String,
        @SerializedName("type")
        var type: String,
        @SerializedName("isChecked")
        var isChecked: Boolean = false
    )

    data class ProductBrand(
        @SerializedName("displayOrder")
        var displayOrder: Int,
        @SerializedName("englishName")
        var englishName: String,
        @SerializedName("isActive")
        var isActive: Boolean,
        @SerializedName("key")
        var key: String,
        @SerializedName("thaiName")
        var thaiName: String,
        @SerializedName("type")
        var type: String
    )

    /**
     * Carries isChecked like FoodType, with the same effect on equality when it changes.
     */
    data class SpecialCare(
        @SerializedName("displayOrder")
        var displayOrder: Int,
        @SerializedName("englishName")
        var englishName: String,
        @SerializedName("isActive")
        var isActive: Boolean,
        @SerializedName("key")
        var key: String,
        @SerializedName("thaiName")
        var thaiName: String,
        @SerializedName("type")
        var type: String,
        @SerializedName("isChecked")
        var isChecked: Boolean = false
    )

    data class VetFrequency(
        @SerializedName("displayOrder")
        var displayOrder: Int,
        @SerializedName("englishName")
        var englishName: String,
        @SerializedName("isActive")
        var isActive: Boolean,
        @SerializedName("key")
        var key: String,
        @SerializedName("thaiName")
        var thaiName: String,
        @SerializedName("type")
        var type: String
    )
}
