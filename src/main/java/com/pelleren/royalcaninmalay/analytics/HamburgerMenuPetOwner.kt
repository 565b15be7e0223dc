/*
 * Names the hamburger menu screen for pet owners, with 13 categories, one for each menu entry, and
 * 13 click events.
 */
package com.pelleren.royalcaninmalay.analytics

object HamburgerMenuPetOwner {
    const val screen = "hamburger_menu_pet_owner"

    object Category {
        const val myProfilePetOwner = "my_profile_pet_owner"
        const val petProfile = "pet_profile"
        const val historyPetOwner = "history_pet_owner"
        const val storeList = "store_list"
        /**
         * Same string as DashboardPetOwner.Category.tierMembership, so both objects give the same
         * category.
         */
        const val tierMembership = "tier_membership"
        const val contactUsPetOwner = "contact_us_pet_owner"
        const val helpChatPetOwner = "help_chat_pet_owner"
        const val aboutUsPetOwner = "about_us_pet_owner"
        const val questionAnswerPetOwner = "question_and_answer_pet_owner"
        const val tutorialsPetOwner = "tutorials_pet_owner"
        const val termsConsPetOwner = "terms_and_cons_pet_owner"
        /**
         * Its event is clickOffNotification, not a name built from this category.
         */
        const val notificationSettingPetOwner = "notification_setting_pet_owner"
        const val logoutPetOwner = "log_out_pet_owner"
    }

    /**
     * click_contact_us and click_help_chat also appear in MyProfilePetShop.Event, so the category
     * is needed to tell owner events from shop events.
     */
    object Event {
        const val clickMyProfile = "click_my_profile"
        const val clickPetProfile = "click_pet_profile"
        const val clickHistory = "click_history"
        const val clickStoreList = "click_store_list"
        const val clickTierMembership = "click_tier_membership"
        const val clickContactUs = "click_contact_us"
        const val clickHelpChat = "click_help_chat"
        const val clickLogout = "click_log_out"
        const val clickAboutUs = "click_about_us"
        const val clickQuestionAnswer = "click_question_and_answer"
        const val clickTermsCons = "click_terms_and_cons"
        const val clickOffNotification = "click_off_notification"
        const val clickTutorials = "click_tutorials"
    }
}
