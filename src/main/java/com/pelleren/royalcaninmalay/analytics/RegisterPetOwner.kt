/*
 * Constant strings for pet owner registration: next, cancel, OTP confirm and terms-reading click
 * events, with one category for the registration and one for its OTP step.
 */
package com.pelleren.royalcaninmalay.analytics

object RegisterPetOwner {

    const val screen = "register_pet_owner"

    object Event {
        const val clickNext = "click_next"
        const val clickCancel = "click_cancel"
        const val clickConfirmOtp = "click_confirm_otp"
        const val clickReadTermsCons = "click_read_terms_and_cons"
    }

    object Category {
        const val registerPetOwnerOtp = "register_pet_owner_otp"
        const val registerPetOwner = "register_pet_owner"
    }

}
