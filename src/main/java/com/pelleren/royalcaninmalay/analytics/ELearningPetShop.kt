/*
 * Names the e-learning pet shop screen, its single category, and two campaign events whose values
 * are shared with other screen objects.
 */
package com.pelleren.royalcaninmalay.analytics

object ELearningPetShop {
    const val screen = "e_learning_pet_shop"

    object Category {
        const val eLearningPetShop = "e_learning_pet_shop"
    }

    object Event {
        const val viewCampaign = "view_campaign"
        const val clickCampaign = "click_campaign"
    }
}
