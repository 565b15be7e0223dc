/*
 * Holds one pet's profile as parsed from JSON by PetListModel.parsePet, with every property
 * optional so absent keys stay null.
 */
package com.pelleren.royalcaninmalay.model

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor, so keys
 * missing from JSON keep these defaults, including false for setDefault.
 */
data class Pet(
    val id: String? = null,
    val hashTag: String? = null,
    val petName: String? = null,
    val petType: String? = null,
    val petBreed: String? = null,
    val birthdate: Long? = null,
    val lifeStyle: String? = null,
    val specialCare: String? = null,
    val isNeutered: Boolean? = null,
    val useMostFoodType: String? = null,
    val useMostBrand: String? = null,
    val gender: String? = null,
    val vetFrequency: String? = null,
    val createTimestamp: Int? = null,
    val petAge: PetAge? = null,
    val petPhotoUrl: String? = null,
    val setDefault: Boolean? = false
)
