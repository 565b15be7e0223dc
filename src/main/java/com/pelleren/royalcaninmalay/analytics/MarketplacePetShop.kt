/*
 * Marketplace pet shop screen and category, plus view and click campaign events whose values match
 * those in ELearningPetShop.
 */
package com.pelleren.royalcaninmalay.analytics

object MarketplacePetShop {
    const val screen = "marketplace_pet_shop"

    object Category {
        const val marketplacePetShop = "marketplace_pet_shop"
    }

    object Event {
        const val viewCampaign = "view_campaign"
        const val clickCampaign = "click_campaign"
    }
}
