/*
 * Callbacks from PdpaPresenterImpl. Each has an empty default body, so implementers override only
 * what they need.
 */
package com.pelleren.royalcaninmalay.mvp.pdpa

import com.pelleren.sdk.service.model.BzbsResponse

interface PdpaView{
    fun responseDeactivate(success: Boolean, response: BzbsResponse?){

    }
    fun responseTempDeactivate(success: Boolean, response: BzbsResponse?){

    }
    fun responseUpdateTermsAndConditions(success: Boolean, response: BzbsResponse?){

    }
    fun openTermsAndCondition(url: String){

    }
}
