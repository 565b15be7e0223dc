/*
 * Forgot-password result callbacks; both have empty default bodies and default arguments, so
 * implementers override only what they use.
 */
package com.pelleren.royalcaninmalay.mvp.forgot

import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.service.model.BzbsResponse

interface AppForgotView {
    fun responseVarifyContractNumber(success: Boolean = false, response: BzbsResponse? = null,result: OTPModel?=null) {}
    fun responseResetPassword(success: Boolean = false, response: BzbsResponse? = null) {}

}
