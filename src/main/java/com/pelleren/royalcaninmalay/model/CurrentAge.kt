/*
 * Immutable age split into whole years and months; data class equality compares both fields.
 */
package com.pelleren.royalcaninmalay.model

data class CurrentAge(
        val year: Int,
        val month: Int
)
