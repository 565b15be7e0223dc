/*
 * Names the pet owner history screen, its one category, and click events for its three tabs; the
 * first two tab values equal those in HistoryPetShop.
 */
package com.pelleren.royalcaninmalay.analytics

object HistoryPetOwner {
    const val screen = "history_pet_owner"

    object Category {
        const val historyPetOwner = "history_pet_owner"
    }

    object Event {
        const val clickCollectPointTab = "click_collect_point_tab"
        const val clickUsePointTab = "click_use_point_tab"
        const val clickPurchaseTab = "click_purchase_tab"
    }
}
