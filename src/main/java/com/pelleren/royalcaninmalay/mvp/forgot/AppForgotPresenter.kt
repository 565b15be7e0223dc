/*
 * Contract for the forgot-password flow: phone verification, then an OTP-based password reset.
 */
package com.pelleren.royalcaninmalay.mvp.forgot

interface AppForgotPresenter {
    fun callApiVarifyContractNumber(contract_number:String)
    fun callApiResetPassword(contactNumber: String, otp: String,refcode:String,newPassword:String)
}
