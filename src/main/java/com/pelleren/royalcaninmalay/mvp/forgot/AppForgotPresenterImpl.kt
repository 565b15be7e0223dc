/*
 * Runs the forgot-password flow against the loyalty backend and reports each outcome to the
 * optional view. Verification is a GET built by hand with HttpRequest, and its JSON result is
 * decoded into an OTPModel. The reset is a POST through the SDK module call, carrying the number,
 * OTP, refcode and new password. Neither method keeps state between calls, so the OTP and refcode
 * for the reset must come from the caller.
 */
package com.pelleren.royalcaninmalay.mvp.forgot

import android.content.Context
import android.net.Uri
import com.pelleren.royalcaninmalay.R
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ModuleParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * With a null view both calls still go out, but their results are dropped, since every callback
 * goes through view?.
 */
class AppForgotPresenterImpl(private val context: Context, private val view: AppForgotView?= null) : AppForgotPresenter {
    override fun callApiVarifyContractNumber(contract_number: String) {
        // The number is URL-encoded so characters such as + or spaces survive the query string.
        // The fb_app_id string serves here as device_app_id and is passed again through appId()
        // below.
        val url="https://api.loyalty.example/modules/royalcanin/profile/verify_contactnumber"+"?contactNumber=${Uri.encode(contract_number)}&device_app_id="+context.getString(R.string.fb_app_id)
        HttpRequest.Builder(context, url, object : ResponseListener {

            override fun onSuccessfully(response: BzbsResponse) {
                val result = response.result
                val typeProductCategory = object : TypeToken<OTPModel>() {
                }.type

                // The response's result string is parsed as OTPModel. On success the view receives
                // the decoded model; on failure it gets only the flag and the response.
                val model = Gson().fromJson<OTPModel>(result, typeProductCategory)

                view?.responseVarifyContractNumber(true,response,model)
            }

            override fun onFailure(response: BzbsResponse?) {
                view?.responseVarifyContractNumber(false,response)
            }
        })
            .appId(context.getString(R.string.fb_app_id))
            .cache(false) //cache http request (POST/GET)
            .method(HttpRequest.HttpMethod.GET)
            .build()

    }

    override fun callApiResetPassword(contactNumber: String, otp: String, refcode: String, newPassword: String) {
        BzbsInstance.module()
            .params(ModuleParams().apply {
                // This is a relative path, unlike the full URL in the verification call, and the
                // parts below go out with the POST method named at the end.
                urlPath = "modules/royalcanin/profile/forget_password"
                params = HttpParams().apply {
                    addPart("device_app_id", appId)
                    addPart("contactNumber", contactNumber)
                    addPart("otp", otp)
                    addPart("refcode", refcode)
                    addPart("newPassword",newPassword)
                }
            })
            .callback(context, object : Response<String>() {
                // The reply is typed as a plain String and not used; only success or failure
                // reaches the view.
                override fun onSuccessfully(response: BzbsResponse, result: String?) {
                    view?.responseResetPassword(true,response)
                }
                override fun onFailure(response: BzbsResponse?) {
                    // super.onFailure runs first, then the view hears false along with whatever
                    // response came back, which may be null.
                    super.onFailure(response)
                    view?.responseResetPassword(false,response)
                }
            }, String::class.java, HttpRequest.HttpMethod.POST)

    }
}
