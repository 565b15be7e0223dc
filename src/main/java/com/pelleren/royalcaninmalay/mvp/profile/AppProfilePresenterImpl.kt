/*
 * Changes the user's mobile number and loads the state and city list through
 * BzbsInstance.module(), passing each result to an optional AppProfileView. Each call fills
 * ModuleParams in an apply block, registers a typed Response, and names the model class and the
 * HTTP method. On failure, the base Response.onFailure runs first, then the view is told false
 * with a null result.
 */
package com.pelleren.royalcaninmalay.mvp.profile

import android.content.Context
import com.pelleren.royalcaninmalay.model.AppChangeMobileModel
import com.pelleren.royalcaninmalay.model.AppStateModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ModuleParams

class AppProfilePresenterImpl(private val context: Context, private val view: AppProfileView? = null): AppProfilePresenter {

    /**
     * Posts the new number together with the OTP, refcode and password as form parts. Unlike the
     * PDPA calls, the token object itself is set as bzbsToken.
     */
    override fun callApiChangeMobile(contactNumber: String, otp: String, refcode: String, password: String){
        BzbsInstance.module().params(
            ModuleParams().apply {
                this.urlPath = "modules/petclub/profile/me/change_mobile"
                this.bzbsToken = token
                this.params = HttpParams().apply{
                    this.addPart("device_app_id", appId)
                    this.addPart("contact_number", contactNumber)
                    this.addPart("otp", otp)
                    this.addPart("refcode", refcode)
                    this.addPart("password", password)
                }
            }
        ).callback(context, object: Response<AppChangeMobileModel>(){
            override fun onSuccessfully(response: BzbsResponse, result: AppChangeMobileModel?) {
                view?.responseCustomChangeMobile(true, response, result)
            }

            // Calling super keeps the base failure handling before the view is notified.
            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                view?.responseCustomChangeMobile(false, response, null)
            }
        }, AppChangeMobileModel::class.java, HttpRequest.HttpMethod.POST)
    }

    /**
     * Reads a static JSON file from the assets host instead of the default API root. No token is
     * set and isCert is false for this request.
     */
    override fun callApiState(){
        BzbsInstance.module().params(
            ModuleParams().apply {
                this.appId = appId
                this.rootUrl = "https://assets.rewards-platform.example/"
                this.urlPath = "config/petclub/state_city.json"
                this.isCert = false
            }
        ).callback(context, object: Response<ArrayList<AppStateModel>>(){
            // The result is typed as a list, while the class passed to callback below is the
            // element type AppStateModel.
            override fun onSuccessfully(response: BzbsResponse, result: ArrayList<AppStateModel>?) {
                view?.responseState(true, response, result)
            }

            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                view?.responseState(false, response, null)
            }
        }, AppStateModel::class.java, HttpRequest.HttpMethod.GET)
    }
}
