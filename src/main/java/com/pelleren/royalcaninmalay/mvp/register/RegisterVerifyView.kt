/*
 * Receives registration verify and workplace results. Both callbacks have empty default bodies and
 * default to false and null, so implementers override only what they need.
 */
package com.pelleren.royalcaninmalay.mvp.register

import com.pelleren.royalcaninmalay.model.AppRegisterVerifyModel
import com.pelleren.royalcaninmalay.model.RegisterVerifyModel
import com.pelleren.sdk.service.model.BzbsResponse

interface RegisterVerifyView {
    fun responseVerify(success:Boolean = false, response: BzbsResponse? = null,
                        result: RegisterVerifyModel? = null)
    {

    }

    fun responseWorkPlace(success:Boolean = false, response: BzbsResponse? = null,
                          result: AppRegisterVerifyModel? = null){

    }
}
