/*
 * Pet shop counterpart of the pet owner privilege constants: the event strings are identical, and
 * only the screen and category values change.
 */
package com.pelleren.royalcaninmalay.analytics

object PrivilegePetShop {

    const val screen = "privilege_pet_shop"

    object Event {
        const val viewCampaign = "view_campaign"
        const val clickCampaign = "click_campaign"
    }

    object Category {
        const val privilegePetShop = "privilege_pet_shop"
    }

}
