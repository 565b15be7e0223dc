/*
 * Constant strings for the pet shop customer QR scan screen: scan-next, close, OK and view-report
 * click events, with one category for the screen and one for its pop-up.
 */
package com.pelleren.royalcaninmalay.analytics

object ScanQrCustomerPetShop {

    const val screen = "scan_qr_customer_pet_shop"

    object Event {
        const val clickScanNext = "click_scan_next"
        const val clickClose = "click_close"
        const val clickOk = "click_ok"
        const val clickViewReport = "click_view_report"
    }

    object Category {
        const val scanQrCustomerPetShop = "scan_qr_customer_pet_shop"
        const val scanQrCustomerPetShopPopup = "scan_qr_customer_pet_shop_popup"
    }

}
