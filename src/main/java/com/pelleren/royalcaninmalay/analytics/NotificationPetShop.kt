/*
 * The event strings are identical to those in the pet owner notification constants, so only the
 * screen and category values, both notification_pet_shop, differ.
 */
package com.pelleren.royalcaninmalay.analytics

object NotificationPetShop {
    const val screen = "notification_pet_shop"

    object Event {
        const val clickReadNotification = "click_read_notification"
        const val clickCategoryNotification = "click_category_notification"
        const val clickCampaignNotification = "click_campaign_notification"
    }

    object Category {
        const val notificationPetShop = "notification_pet_shop"
    }

}
