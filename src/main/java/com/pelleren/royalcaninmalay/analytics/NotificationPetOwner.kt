/*
 * Groups constant strings for the pet owner notification screen: a screen name, three click event
 * names, and one category that equals the screen string.
 */
package com.pelleren.royalcaninmalay.analytics

object NotificationPetOwner {

    const val screen = "notification_pet_owner"

    object Event {
        const val clickReadNotification = "click_read_notification"
        const val clickCategoryNotification = "click_category_notification"
        const val clickCampaignNotification = "click_campaign_notification"
    }

    object Category {
        const val notificationPetOwner = "notification_pet_owner"
    }

}
