/*
 * Immutable value holding a name, code, maxLength and country; data class equality compares all
 * four.
 */
package com.pelleren.royalcaninmalay.model

data class CountryCodeModel(
    val name: String,
    val code: String,
    val maxLength: Int,
    val country: String
)
