/*
 * Both steps are POSTs whose answers go straight to the view. Nothing is kept between them, so the
 * caller must hold the mobile number, uuid and refCode for the confirm call.
 */
package com.pelleren.sdk.action.presenter.otp

import android.content.Context
import com.pelleren.sdk.action.model.otp.ConfirmOTPModel
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts
import com.pelleren.sdk.service.http.HttpRequest

/**
 * An OTP is requested for a mobile number (the device id goes as uuid) and confirmed with the
 * reference code it came with.
 */
class OTPPresenterImpl(private val context: Context, private val view: OTPView? = null) : OTPPresenter {

    /**
     * imei is sent under the key uuid, so the confirm call should get the same value as its uuid.
     */
    override fun callApiRequestOTP(imei: String, mobile: String) {
        context.api<OTPModel>("api/auth/otp", OTPModel::class.java, HttpRequest.HttpMethod.POST,
                parts("uuid" to imei, "contact_number" to mobile)) { success, response, result ->
            view?.responseRequestOTP(success, response, result)
        }
    }

    override fun callApiConfirmOTP(token: String?, uuid: String, mobile: String, refCode: String, otp: String) {
        // The code and its reference travel under the keys otp and refcode.
        context.api<ConfirmOTPModel>("api/auth/otp/confirm", ConfirmOTPModel::class.java, HttpRequest.HttpMethod.POST,
                parts("uuid" to uuid, "contact_number" to mobile, "refcode" to refCode, "otp" to otp)) { success, response, result ->
            view?.responseConfirmOTP(success, response, result)
        }
    }
}
