/*
 * Receives redeem-button updates: which points to show, button text (nullable) and button state.
 */
package com.pelleren.royalcaninmalay.interface_

interface RedeemButtonCallback {
    fun showPoint(pointType: PointType = PointType.All, campaignType: CampaignType = CampaignType.None)
    fun showCalculatePoint()
    fun buttonText(text: String?)
    fun buttonType(buttonType: ButtonType = ButtonType.Pass)
}
