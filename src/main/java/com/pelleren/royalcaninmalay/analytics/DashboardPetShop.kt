/*
 * Holds the screen name and the category and event strings for the pet shop dashboard, as
 * compile-time constants in nested objects.
 */
package com.pelleren.royalcaninmalay.analytics

object DashboardPetShop {
    /**
     * A const val is inlined where it is used, so changing a value here means recompiling its
     * callers.
     */
    const val screen = "dashboard_pet_shop"

    object Category {
        const val notificationPetShop = "notification_pet_shop"
        const val privilegePetShop = "privilege_pet_shop"
        const val marketplacePetShop = "marketplace_pet_shop"
        const val scanQrCustomerPetShop = "scan_qr_customer_pet_shop"
        const val historyPetShop = "history_pet_shop"
        const val eLearningPetShop = "e_learning_pet_shop"
        const val newsPromotionPetShop = "news_and_promotion_pet_shop"
        const val myProfilePetShop = "my_profile_pet_shop"
    }

    /**
     * Each event lines up by name with a category above, for example clickHistory with
     * historyPetShop.
     */
    object Event {
        const val clickNotification = "click_notification"
        const val clickPrivilegeForYou = "click_privilege_for_you"
        const val clickMarketplace = "click_marketplace"
        const val clickScanQrCustomer = "click_scan_qr_customer"
        const val clickHistory = "click_history"
        const val clickELearning = "click_e_learning"
        const val clickNewsPromotion = "click_news_and_promotion"
        const val clickMyProfile = "click_my_profile"
    }
}
