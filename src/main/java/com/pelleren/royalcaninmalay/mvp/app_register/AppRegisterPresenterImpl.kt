/*
 * Sends the register fields as a POST form through the BzbsInstance module call and reports the
 * outcome to the optional view. Caller params are merged into the form. The app id goes into both
 * the URL query and ModuleParams, and the view sees success only when a RegisterModel is parsed.
 */
package com.pelleren.royalcaninmalay.mvp.app_register

import android.content.Context
import com.pelleren.sdk.action.model.register.RegisterModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ModuleParams

class AppRegisterPresenterImpl(private val context: Context, private val view: AppRegisterView? = null) :
    AppRegisterPresenter {

    override fun callApiRegister(
        appId: String?,
        contactNumber: String,
        username: String?,
        email: String?,
        password: String?,
        confirmPassword: String?,
        otp: String?,
        refcode: String?,
        params: HttpParams?
    ) {
        val httpParams = HttpParams()
        // A null email falls back to an empty string, so an email part is always sent.
        httpParams.addPart("email",email?:"")
        httpParams.addPart("password",password)
        httpParams.addPart("confirmpassword",confirmPassword)
        httpParams.addPart("contact_number",contactNumber)
        // username, otp and refcode go only when given (a null part is not sent).
        httpParams.addPart("username",username)
        httpParams.addPart("otp",otp)
        httpParams.addPart("refcode",refcode)
        // Caller params are added after these fields; null params adds nothing.
        params?.keyValueModels?.map {
            httpParams.addPart(it.key,it.value)
        }
        BzbsInstance.module().params(ModuleParams().apply {
            // The app id is both put in the query here and set on ModuleParams.appId below.
            this.urlPath = "modules/royalcanin/main/register?app_id=$appId"
            this.appId = appId
            this.params = httpParams
        }).callback(context, object : Response<RegisterModel>() {
            override fun onSuccessfully(response: BzbsResponse, result: RegisterModel?) {
                view?.apply {
                    // A successful HTTP reply with no parsed body is still reported to the view as
                    // a failure.
                    if (result != null) {
                        responseAppRegister(true, response, result)
                    } else {
                        responseAppRegister(false, response, result)
                    }
                }
            }

            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                // Failures pass the response, which may be null, with a null result; with no view
                // attached, the outcome is dropped.
                view?.responseAppRegister(false, response, null)
            }
        }, RegisterModel::class.java, HttpRequest.HttpMethod.POST)
    }
}
