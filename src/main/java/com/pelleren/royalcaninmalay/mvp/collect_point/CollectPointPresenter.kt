/*
 * Declares the point calls: validating a code, or a serial with a code, redeeming, shop codes, and
 * transferring or verifying string point amounts.
 */
package com.pelleren.royalcaninmalay.mvp.collect_point

interface CollectPointPresenter {
    fun callApiValidateCode(code: String)

    fun callApiValidateBarCode(serial: String, code: String)

    fun callApiRedeemPoint(refCode: String)

    fun callApiTransferPoint(refCode: String, points: String)

    fun callApiShopCode(refCode: String)

    fun callApiVerifyTransferPoint(refCode: String, points: String)
}
