/*
 * Groups the snake_case names logged for the pet owner dashboard: one screen name, plus nested
 * Category and Event objects whose strings fit the category and event parameters of trackEvent in
 * this package.
 */
package com.pelleren.royalcaninmalay.analytics

object DashboardPetOwner {
    const val screen = "dashboard_pet_owner"

    /**
     * These values already use underscores, so trackEvent's whitespace replacement leaves them
     * unchanged when they are sent to Firebase.
     */
    object Category {
        const val dashboardPetOwner = "dashboard_pet_owner"
        const val notificationPetOwner = "notification_pet_owner"
        const val hamburgerMenuPetOwner = "hamburger_menu_pet_owner"
        const val royalCaninCampaign = "royal_canin_campaign"
        const val bannerMyCouponPetOwner = "banner_my_coupon_pet_owner"
        const val bannerPrivilegePetOwner = "banner_privilege_pet_owner"
        const val bannerHistoryPetOwner = "banner_history_pet_owner"
        const val tierMembership = "tier_membership"
        const val dashboardRotate = "dashboard_rotate"
    }

    /**
     * Values such as view_campaign recur in other screen objects, so only the category tells those
     * events apart.
     */
    object Event {
        const val viewCampaign = "view_campaign"
        const val clickCampaign = "click_campaign"
        const val clickNotification = "click_notification"
        const val clickHamburgerMenu = "click_hamburger_menu"
        const val clickBannerMyCoupon = "click_banner_my_coupon"
        const val clickBannerPrivilege = "click_banner_privilege"
        const val clickBannerRedeemHistory = "click_banner_redeem_history"
        const val clickTierMemberShip = "click_tier_membership"
        const val clickPrivilegeButton = "click_privilege_button"

    }
}
