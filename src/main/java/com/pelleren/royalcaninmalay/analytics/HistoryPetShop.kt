/*
 * Screen, category and tab events for the pet shop history screen, which has a point-transfer tab
 * where the owner version has a purchase tab.
 */
package com.pelleren.royalcaninmalay.analytics

object HistoryPetShop {
    const val screen = "history_pet_shop"

    object Category {
        const val historyPetShop = "history_pet_shop"
    }

    object Event {
        const val clickCollectPointTab = "click_collect_point_tab"
        const val clickUsePointTab = "click_use_point_tab"
        const val clickPointTransferTab = "click_point_transfer_tab"
    }
}
