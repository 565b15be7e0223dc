/*
 * Groups constant strings for a news-and-promotion screen: one screen name, four event names for
 * campaign views, campaign clicks and tab switches, and two category names.
 */
package com.pelleren.royalcaninmalay.analytics

object NewsPromotionPetShop {

    const val screen = "news_and_promotion_pet_shop"

    object Event {
        const val viewCampaign = "view_campaign"
        const val clickNewsTab = "click_news_tab"
        const val clickPromotionTab = "click_promotion_tab"
        const val clickCampaign = "click_campaign"
    }

    object Category {
        const val news = "news"
        const val promotion = "promotion"
    }

}
