/*
 * Constant strings for the pet profile screen: one edit click event and a category matching the
 * screen name.
 */
package com.pelleren.royalcaninmalay.analytics

object PetProfile {

    const val screen = "pet_profile"

    object Event {
        const val clickEditPetProfile = "click_edit_pet_profile"
    }

    object Category {
        const val petProfile = "pet_profile"
    }

}
