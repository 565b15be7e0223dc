/*
 * Constant strings for the tier membership screen: a terms-and-conditions click event and a member
 * tab click event, plus a matching category.
 */
package com.pelleren.royalcaninmalay.analytics

object TierMembership {

    const val screen = "tier_membership"

    object Event {
        const val clickTierTermsCons = "click_tier_terms_and_cons"
        const val clickMemberTab = "click_member_tab"
    }

    object Category {
        const val tierMembership = "tier_membership"
    }

}
