/*
 * One entry of a points log: campaign, product and text fields, two Int point counts and a Long
 * timestamp, each zero or null when the JSON omits it.
 */
package com.pelleren.sdk.action.model.purchase

import com.pelleren.sdk.action.model.BaseModel

class PointLogModel : BaseModel() {
    var rowKey: String? = null
    var type: String? = null
    var campaignId: String? = null
    var campaignName: String? = null
    var detail: String? = null
    var info: String? = null
    var points: Int = 0
    var pointsEarn: Int = 0
    var productImage: String? = null
    var productName: String? = null
    var productWeight: String? = null
    var timestamp: Long = 0
}
