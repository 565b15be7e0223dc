/*
 * Facebook-login result callback with an empty default body; result stays null on every failure
 * path.
 */
package com.pelleren.royalcaninmalay.mvp.loginfb

import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.service.model.BzbsResponse

interface LoginFbView {
    fun responseConnectFacebook(success: Boolean = false, response: BzbsResponse? = null, result:LoginModel?=null) {}
}
