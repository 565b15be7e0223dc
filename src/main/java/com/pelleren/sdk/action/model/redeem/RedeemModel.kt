/*
 * Holds a redeem key, serial, message and shipping fields; expireIn is a nullable Long, so it
 * stays null rather than 0 when absent.
 */
package com.pelleren.sdk.action.model.redeem

import com.pelleren.sdk.action.model.BaseModel

class RedeemModel : BaseModel() {
    var redeemKey: String? = null
    var serial: String? = null
    var privilegeMessage: String? = null
    var expireIn: Long? = null
    var shippingFirstName: String? = null
    var shippingLastName: String? = null
    var shippingAddress: String? = null
    var shippingZipcode: String? = null
    var shippingProvinceName: String? = null
    var shippingDistrictName: String? = null
}
