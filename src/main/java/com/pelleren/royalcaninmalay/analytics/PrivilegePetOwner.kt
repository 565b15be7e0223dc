/*
 * Constant strings for the pet owner privilege screen: campaign view and click events, plus a
 * category equal to the screen name.
 */
package com.pelleren.royalcaninmalay.analytics

object PrivilegePetOwner {

    const val screen = "privilege_pet_owner"

    object Event {
        const val viewCampaign = "view_campaign"
        const val clickCampaign = "click_campaign"
    }

    object Category {
        const val privilegePetOwner = "privilege_pet_owner"
    }

}
