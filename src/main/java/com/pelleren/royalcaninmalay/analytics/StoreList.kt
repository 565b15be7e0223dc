/*
 * Constant strings for the store list screen: provincial and center tab clicks, a filter click,
 * and a category equal to the screen name.
 */
package com.pelleren.royalcaninmalay.analytics

object StoreList {

    const val screen = "store_list"

    object Event {
        const val clickProvincialTab = "click_provincial_tab"
        const val clickCenterTab = "click_center_tab"
        const val clickFilter = "click_filter"
    }

    object Category {
        const val storeList = "store_list"
    }

}
