/*
 * Names the pet owner coupon screen, its category, two tab events and two campaign events for
 * logging from that screen.
 */
package com.pelleren.royalcaninmalay.analytics

object MyCouponPetOwner {
    const val screen = "my_coupon_pet_owner"

    object Category {
        const val myCouponPetOwner = "my_coupon_pet_owner"
    }

    object Event {
        const val clickPetShopTab = "click_pet_shop_tab"
        const val clickDeliveryTab = "click_deliveryr_tab"
        const val viewCampaign = "view_campaign"
        const val clickCampaign = "click_campaign"
    }
}
