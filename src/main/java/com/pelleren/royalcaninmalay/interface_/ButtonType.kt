/*
 * States a redeem button can take; RedeemButtonCallback.buttonType defaults to Pass.
 */
package com.pelleren.royalcaninmalay.interface_

/**
 * Declare Button State
 */
enum class ButtonType {
    Pass,
    MAX_PER_PERSON,
    NEXT_REDEEM_DATE,
    SCAN_CODE,
    NFC_SCAN_CODE,
    NFC,
    SOLD_OUT,
    NoConditionPass,
    MEMBER_CARD,
    RemainingDate
}
