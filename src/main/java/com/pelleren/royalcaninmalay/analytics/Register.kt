/*
 * Constant strings for the register screen: one next-click event, a category, and five labels
 * naming pet owner, pet shop, shelter, vet and breeder.
 */
package com.pelleren.royalcaninmalay.analytics

object Register {
    const val screen = "register"

    object Event {
        const val clickNext = "click_next"
    }

    object Label {
        const val petOwner = "pet_owner"
        const val petShop = "pet_shop"
        const val shelter = "Shelter"
        const val vet = "vet"
        const val breeder = "breeder"
    }

    object Category {
        const val register = "register"
    }
}
