/*
 * Strings for editing the pet owner profile: one screen, categories for editing, password change,
 * phone change with one-time password and account deletion, and their click events.
 */
package com.pelleren.royalcaninmalay.analytics

object MyProfilePetOwner {
    const val screen = "my_profile_pet_owner"

    object Category {
        const val editProfilePetOwner = "edit_profile_pet_owner"
        const val editProfilePetOwnerChangePassword = "edit_profile_pet_owner_change_password"
        const val editProfilePetOwnerChangePhone = "edit_profile_pet_owner_change_phone_no_otp"
        const val deleteAccount = "delete_account"
    }

    object Event {
        const val clickEditProfile = "click_edit_profile"
        const val clickConfirmChangePassword = "click_confirm_to_change_password"
        const val clickConfirmOtp = "click_confirm_otp"
        const val clickSendOtpAgain = "click_send_otp_again"
        const val clickCancelOtp = "click_cancel"
        const val clickSaveProfile = "click_save_profile"
        const val clickDeleteAccount = "click_delete_account"
        /**
         * clickCancelOtp also holds click_cancel, so the category decides whether a cancel came
         * from the OTP step or from deletion.
         */
        const val clickCancelDelete = "click_cancel"
        const val clickConfirmDelete = "click_confirm_to_delete"
    }
}
