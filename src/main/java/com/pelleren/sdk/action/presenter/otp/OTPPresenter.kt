/*
 * Contract for asking for a one-time password and then confirming it.
 */
package com.pelleren.sdk.action.presenter.otp

interface OTPPresenter {
    fun callApiRequestOTP(imei: String, mobile: String)
    fun callApiConfirmOTP(token: String?, uuid: String, mobile: String, refCode: String, otp: String)
}
