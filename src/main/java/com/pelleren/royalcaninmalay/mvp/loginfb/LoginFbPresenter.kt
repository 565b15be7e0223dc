/*
 * Facebook-login contract; its arguments default to the SDK app id and the stored token.
 */
package com.pelleren.royalcaninmalay.mvp.loginfb

import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance

interface LoginFbPresenter {
    fun callApiConnectFacebook(appId: String? = BzbsInstance.instance.appId,tokenBzbs: String? = token)
}
