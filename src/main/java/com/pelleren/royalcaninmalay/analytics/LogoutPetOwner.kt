/*
 * Strings for the pet owner log-out confirmation: the screen, one category, and confirm and cancel
 * events.
 */
package com.pelleren.royalcaninmalay.analytics

object LogoutPetOwner {
    const val screen = "log_out_pet_owner"

    object Category {
        const val logoutPetOwner = "log_out_pet_owner"
    }

    object Event {
        const val clickConfirmLogout = "click_confirm_to_log_out"
        const val clickCancel = "click_cancel"
    }
}
