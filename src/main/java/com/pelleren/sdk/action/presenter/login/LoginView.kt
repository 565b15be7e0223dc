/*
 * Callbacks the login presenter reports to; responseRemoveFacebook has an empty default body, so
 * implementers may leave it out.
 */
package com.pelleren.sdk.action.presenter.login

import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.service.model.BzbsResponse

interface LoginView {
	fun responseLogin(success:Boolean = false, response: BzbsResponse? = null,
						   result: LoginModel? = null)
	fun responseRemoveFacebook(success:Boolean = false, response: BzbsResponse? = null)
		{}
}
