/*
 * Gson model of a shop QR stamp result: the customer, the campaign and item, prices and points per
 * unit, serial, use and redeem counts, and the agency, branch, terminal and referral identifiers.
 * Primitive fields default to false or zero when their key is absent, while text fields stay null.
 */
package com.pelleren.royalcaninmalay.model

import com.google.gson.annotations.SerializedName

open class AppStampQrShopModel {
    /**
     * The JSON key success fills the property named status.
     */
    @SerializedName("success")
    var status: Boolean = false
    @SerializedName("expireIn")
    var expireIn: Int = 0
    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("lastName")
    var lastName: String? = null
    @SerializedName("idcard")
    var idcard: String? = null
    @SerializedName("privilegeMessage")
    var privilegeMessage: String? = null
    @SerializedName("itemnumber")
    var itemnumber: String? = null
    /**
     * Prices are whole Long values, so a JSON decimal such as 12.5 makes Gson throw rather than
     * round.
     */
    @SerializedName("originalPrice")
    var originalPrice: Long = 0
    @SerializedName("discountPrice")
    var discountPrice: Long = 0
    @SerializedName("campaignId")
    var campaignId: String? = null
    @SerializedName("campaignName")
    var campaignName: String? = null
    @SerializedName("pricePerUnit")
    var pricePerUnit: Long = 0
    @SerializedName("pointPerUnit")
    var pointPerUnit: Long = 0
    @SerializedName("merchant")
    var merchant: String? = null
    @SerializedName("serial")
    var serial: String? = null
    /**
     * Read as a Long number, so a non-numeric string here fails to parse.
     */
    @SerializedName("useDate")
    var useDate: Long = 0
    @SerializedName("redeemCount")
    var redeemCount: Int = 0
    @SerializedName("useCount")
    var useCount: Int = 0
    @SerializedName("isUsed")
    var isUsed: Boolean = false
    @SerializedName("agencyId")
    var agencyId: String? = null
    @SerializedName("locationAgencyId")
    var locationAgencyId: String? = null
    @SerializedName("categoryId")
    var categoryId: String? = null
    @SerializedName("appId")
    var appId: String? = null
    @SerializedName("branchId")
    var branchId: String? = null
    @SerializedName("terminalId")
    var terminalId: String? = null
    @SerializedName("userId")
    var userId: String? = null
    @SerializedName("referralUserId")
    var referralUserId: String? = null
    @SerializedName("referralType")
    var referralType: String? = null
    @SerializedName("referralName")
    var referralName: String? = null
    /**
     * Unlike the numeric fields above, this is kept as a string.
     */
    @SerializedName("totalPoints")
    var totalPoints: String? = null
}
