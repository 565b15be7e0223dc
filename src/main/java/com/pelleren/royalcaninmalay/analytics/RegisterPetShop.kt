/*
 * Mirrors the pet owner registration constants with the same four event strings, so only the
 * screen and the two categories, for registration and OTP, name the pet shop.
 */
package com.pelleren.royalcaninmalay.analytics

object RegisterPetShop {

    const val screen = "register_pet_shop"

    object Event {
        const val clickNext = "click_next"
        const val clickCancel = "click_cancel"
        const val clickConfirmOtp = "click_confirm_otp"
        const val clickReadTermsCons = "click_read_terms_and_cons"
    }

    object Category {
        const val registerPetShopOtp = "register_pet_shop_otp"
        const val registerPetShop = "register_pet_shop"
    }

}
