/*
 * Pairs a status string with a list of Pet entries and one single Pet.
 */
package com.pelleren.royalcaninmalay.model

data class PetModel (
    val status : String,
    val pets : ArrayList<Pet>,
    val pet : Pet
)
