/*
 * Collects the strings for the pet shop profile area, which also covers log-out, notification
 * settings, contact, help chat, about, Q&A and terms, each with its own category.
 */
package com.pelleren.royalcaninmalay.analytics

object MyProfilePetShop {
    const val screen = "my_profile_pet_shop"

    object Category {
        const val myProfilePetShop = "my_profile_pet_shop"
        const val myProfilePetShopChangePhoneNo = "my_profile_pet_shop_change_phone_no"
        const val myProfilePetShopChangePhoneNoOtp = "my_profile_pet_shop_change_phone_no_otp"
        /**
         * log_out_pet_shop and log_out_pet_shop_popup are separate categories, so clickLogOut and
         * clickConfirmLogOut can be sent under the page or under the pop-up.
         */
        const val logOutPetShop = "log_out_pet_shop"
        const val logOutPetShopPopup = "log_out_pet_shop_popup"
        const val notificationSettingPetShop = "notification_setting_pet_shop"
        const val contactUsPetShop = "contact_us_pet_shop"
        const val helpChatPetShop = "help_chat_pet_shop"
        const val aboutUsPetShop = "about_us_pet_shop"
        const val questionAndAnswerPetShop = "question_and_answer_pet_shop"
        const val termsAndConsPetShop = "terms_and_cons_pet_shop"
    }

    object Event {
        const val clickBack = "click_back"
        const val clickMyReferralCode = "click_my_referral_code"
        const val clickSaveNewPhoneNo = "click_save_new_phone_no"
        const val clickConfirmOtp = "click_confirm_otp"
        const val clickLogOut = "click_log_out"
        const val clickQuestionAndAnswer = "click_question_and_answer"
        const val clickContactUs = "click_contact_us"
        const val clickAboutUs = "click_about_us"
        const val clickTermsAndCons = "click_terms_and_cons"
        const val clickOffNotification = "click_off_notification"
        const val clickHelpChat = "click_help_chat"
        /**
         * click_cancel is the same text as cancel events in other objects, so it needs a category
         * from this object to point to this screen.
         */
        const val clickCancel = "click_cancel"
        const val clickConfirmLogOut = "click_confirm_log_out"
    }
}
