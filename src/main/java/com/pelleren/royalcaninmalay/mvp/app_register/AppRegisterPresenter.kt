/*
 * Declares the register call; only contactNumber is required, appId defaults to the shared
 * BzbsInstance app id, and params carries any extra form parts.
 */
package com.pelleren.royalcaninmalay.mvp.app_register

import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams

interface AppRegisterPresenter {
    fun callApiRegister(
        appId: String? = BzbsInstance.instance.appId,
        contactNumber: String,
        username: String? = null,
        email: String? = null,
        password: String? = null,
        confirmPassword: String? = null,
        otp: String? = null,
        refcode: String? = null,
        params: HttpParams? = null
    )
}
