/*
 * Receives the register outcome. Every parameter has a default, and AppRegisterPresenterImpl
 * passes a null result whenever success is false.
 */
package com.pelleren.royalcaninmalay.mvp.app_register

import com.pelleren.sdk.action.model.register.RegisterModel
import com.pelleren.sdk.service.model.BzbsResponse

interface AppRegisterView {
    fun responseAppRegister(success: Boolean = false,
                            response: BzbsResponse? = null,
                            result: RegisterModel? = null)
}
