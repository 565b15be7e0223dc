/*
 * Holds the screen name, categories and click events for the forced profile update flow for pet
 * owners.
 */
package com.pelleren.royalcaninmalay.analytics

object ForceUpdateProfilePetOwner {
    const val screen = "force_update_profile_pet_owner"

    object Category {
        const val forceUpdateProfilePetOwner = "force_update_profile_pet_owner"
        /**
         * Its value differs from screen, so events logged under it stay separate from those under
         * forceUpdateProfilePetOwner.
         */
        const val forceUpdateProfilePopUp = "force_update_profile_pop_up"
    }

    object Event {
        const val clickUpdateNow = "click_update_now"
        const val clickUpdateLater = "click_update_later"
        const val clickConfirmMyProfile = "click_confirm_my_profile"
        const val clickSkipUpdate = "click_skip_update"
        const val clickConfirmPetProfile = "click_confirm_pet_profile"
        const val clickGoToMainPage = "click_go_to_main_page"
    }
}
