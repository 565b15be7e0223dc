package com.pelleren.royalcaninmalay.ui.dialog

/**
 * Called by AppShippingDialog's confirm button with the checkbox state and the entered address.
 */
interface OnShippingAddrPositive {
    fun onSuccess(
        isCheckBox: Boolean,
        firstName: String,
        lastName: String,
        simpleAddress: String,
        fullAddress: String,
        zipcode: String,
        provinceNme: String,
        provinceId: String,
        districtNme: String,
        districtId: String,
        subDistrictNme: String,
        subDistrictId: String
    )
}
