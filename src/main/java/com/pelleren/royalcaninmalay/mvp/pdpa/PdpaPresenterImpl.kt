/*
 * Sends the consent and deactivation requests for the PDPA flow and reports each outcome to an
 * optional PdpaView. Each method builds an HttpRequest bound to the given context, sets the stored
 * token as a header, and handles the reply in an anonymous ResponseListener.
 * checkTermsAndCondition compares the version the server reports with the locally held
 * latestPdpaVersion and asks the view to open the terms page when they differ.
 * callApiUpdateTermsAndConditions then posts that same local version back. The view is nullable,
 * so with a null view every callback does nothing.
 */
package com.pelleren.royalcaninmalay.mvp.pdpa

import android.content.Context
import com.pelleren.royalcaninmalay.model.TermsAndConditions
import com.pelleren.royalcaninmalay.utils.latestPdpaVersion
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * The context is handed to every request through with(). The view may be null, which is why each
 * callback reaches it through a safe call.
 */
class PdpaPresenterImpl(val context: Context, val view: PdpaView?) : PdpaPresenter{

    override fun checkTermsAndCondition(){
        HttpRequest.Builder().with(context)
            .method(HttpRequest.HttpMethod.GET)
            .load("https://api.rewards-platform.example/api/consent")
            .tokenHeader(token.value())
            .callback(object : ResponseListener {
                override fun onSuccessfully(response: BzbsResponse) {
                    try {
                        // If the body is not valid JSON for TermsAndConditions, the catch below
                        // ends the callback quietly and no terms page opens.
                        val termsAndConditions = Gson().fromJson(
                            response.result,
                            TermsAndConditions::class.java
                        )
                        // Open the stored latest terms when the server's accepted version differs
                        latestPdpaVersion?.run{
                            // Inside run, this.termsAndConditions is the stored latest version.
                            // The bare termsAndConditions is the object just parsed from the
                            // server.
                            if(this.termsAndConditions != null){
                                // The page opens when the server has no accepted version or a
                                // different one. For example, stored "3" against a server value of
                                // "2" opens version 3, while "3" against "3" does nothing.
                                if(termsAndConditions.termAndCondition == null || termsAndConditions.termAndCondition != this.termsAndConditions) {
                                    // The URL carries the stored version, not the one reported by
                                    // the server.
                                    val url = "https://misc.rewards-platform.example/vuemisc/#/pdpa/terms/appid/YOUR_APP_ID/version/${this.termsAndConditions}/locale/1054"
                                    view?.openTermsAndCondition(url)
                                }
                            }
                        }
                    }catch (e: JsonSyntaxException){}
                }
            })
            .build()
    }

    /**
     * A POST with no body parameters. Success and failure both go to responseDeactivate, told
     * apart by the boolean.
     */
    override fun callApiDeactivate(){
        HttpRequest.Builder().with(context)
            .method(HttpRequest.HttpMethod.POST)
            .load("https://api.rewards-platform.example/modules/petclub/deactivate")
            .tokenHeader(token.value())
            .callback(object : ResponseListener{
                override fun onSuccessfully(response: BzbsResponse) {
                    view?.responseDeactivate(true, response)
                }

                override fun onFailure(response: BzbsResponse?) {
                    view?.responseDeactivate(false, response)
                }
            })
            .build()
    }

    /**
     * Uses the same consent URL as the GET and the update POST. Here the DELETE method and
     * block=true select the temporary deactivation.
     */
    override fun callApiTempDeactivate() {
        HttpRequest.Builder().with(context)
            .method(HttpRequest.HttpMethod.DELETE)
            .params(HttpParams().apply{
                this.addPart("block", true)
            })
            .load("https://api.rewards-platform.example/api/consent")
            .tokenHeader(token.value())
            .callback(object : ResponseListener{
                override fun onSuccessfully(response: BzbsResponse) {
                    view?.responseTempDeactivate(true, response)
                }

                override fun onFailure(response: BzbsResponse?) {
                    view?.responseTempDeactivate(false, response)
                }
            })
            .build()
    }

    /**
     * Sends the locally held latest version so that the server's accepted version matches it on
     * the next checkTermsAndCondition.
     */
    override fun callApiUpdateTermsAndConditions(){
        HttpRequest.Builder().with(context)
            .method(HttpRequest.HttpMethod.POST)
            .params(HttpParams().apply {
                // Both fields carry the same version. A null latestPdpaVersion still sends the
                // request, with whatever value() yields.
                this.addPart("termandcondition", latestPdpaVersion?.termsAndConditions.value())
                this.addPart("dataprivacy", latestPdpaVersion?.termsAndConditions.value())
            })
            .load("https://api.rewards-platform.example/api/consent")
            .tokenHeader(token.value())
            .callback(object : ResponseListener{
                override fun onSuccessfully(response: BzbsResponse) {
                    view?.responseUpdateTermsAndConditions(true, response)
                }

                override fun onFailure(response: BzbsResponse?) {
                    view?.responseUpdateTermsAndConditions(false, response)
                }
            })
            .build()
    }
}
