/*
 * Names the pet owner news and promotion screen, with categories for the screen and for its news
 * and promotion tabs, plus tab click events and campaign events.
 */
package com.pelleren.royalcaninmalay.analytics

object NewsAndPromotionPetOwner {
    const val screen = "news_and_promotion_pet_owner"

    object Category {
        const val newsPromotionPetOwner = "news_and_promotion_pet_owner"
        const val news = "news"
        const val promotion = "promotion"
    }

    object Event {
        const val clickNewsTab = "click_news_tab"
        const val clickPromotionTab = "click_promotion_tab"
        const val clickNewsButton = "click_news_button"
        const val viewCampaign = "view_campaign"
        const val clickCampaign = "click_campaign"
    }
}
