/*
 * Constant strings for the pet edit profile screen: save and delete click events, with a category
 * equal to the screen name.
 */
package com.pelleren.royalcaninmalay.analytics

object PetEditProfile {

    const val screen = "pet_edit_profile"

    object Event {
        const val clickSavePetProfile = "click_save_pet_profile"
        const val clickDeletePetProfile = "click_delete_pet_profile"
    }

    object Category {
        const val petEditProfile = "pet_edit_profile"
    }

}
