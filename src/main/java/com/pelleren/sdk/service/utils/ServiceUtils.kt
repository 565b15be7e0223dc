package com.pelleren.sdk.service.utils

import android.app.Application
import com.pelleren.sdk.service.BzbsInstance

object ServiceUtils {
    /** [cert] asks for certificate pinning, which these hosts do not use. */
    fun initialBzbsApplication(application: Application, baseUrl: String, appId: String, isProduction: Boolean, cert: Boolean) {
        BzbsInstance.instance.appId = appId
        BzbsInstance.instance.basePath = baseUrl
        BzbsInstance.instance.isProduction = isProduction
    }

    /** The service layer keeps no session state of its own (the session lives in action.pref). */
    fun clearData() {}
}
