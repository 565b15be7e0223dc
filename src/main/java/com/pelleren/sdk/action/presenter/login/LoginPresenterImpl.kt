/*
 * Sends login requests through BzbsInstance.login() for device, Facebook, Google, username and
 * LINE sign-in, plus a DELETE request that unlinks Facebook. Every login method builds a fresh
 * params object and hands it to callback with the one shared response object, so all logins end in
 * the same success path: the result, its tokens and its version go to the save helpers, then
 * view.responseLogin is called. The removal request uses its own listener and reports through
 * view.responseRemoveFacebook without saving anything. Because view is optional, login data is
 * still passed to the save helpers when no view is attached.
 */
package com.pelleren.sdk.action.presenter.login

import android.content.Context
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.saveToken
import com.pelleren.sdk.action.pref.saveWToken
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.responseGeneticListener
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.LoginDeviceParams
import com.pelleren.sdk.service.model.LoginFbParams
import com.pelleren.sdk.service.model.LoginGoogleParams
import com.pelleren.sdk.service.model.LoginLineParams
import com.pelleren.sdk.service.model.LoginUserParams

class LoginPresenterImpl(private val context: Context, private val view: LoginView? = null):LoginPresenter {

	/**
	 * Shared by every login call; on success the view is called only after save, saveToken and
	 * saveWToken have returned.
	 */
	private val response = object : Response<LoginModel>(){
		override fun onSuccessfully(bzbsResponse: BzbsResponse, result: LoginModel?) {
			save(result)
			// The ?. chain turns a missing result or detail into a null argument rather than an
			// exception.
			saveToken(result?.token)
			saveWToken(result?.detail?.ewalletToken)
			save(result?.version)
			view?.responseLogin(true, bzbsResponse, result)
		}

		override fun onFailure(bzbsResponse: BzbsResponse) {
			// Base handling runs first, then the view gets false with no result, so result takes
			// its null default.
			super.onFailure(bzbsResponse)
			view?.responseLogin(false, bzbsResponse)
		}
	}

	override fun callApiDevice(prefix: String, appId: String, uuid: String, macAddress: String,
							   deviceToken: String, customParams: HttpParams?, useVersion: Boolean) {
		// Each callApi method sets up one request through the builder from BzbsInstance.login()
		// and routes the reply to response, parsed as LoginModel.
		BzbsInstance.login().device()
				.params(LoginDeviceParams().apply {
					this.prefix = prefix
					this.appId = appId
					this.uuid = uuid
					this.deviceToken = deviceToken
					this.macAddress = macAddress
					this.params = customParams
					this.useVersion = useVersion
				})
				.callback(context, response, LoginModel::class.java)
	}

	override fun callApiFacebook(prefix: String, appId: String, uuid: String, macAddress: String,
								 deviceToken: String, fbToken: String,
								 customParams: HttpParams?, useVersion: Boolean) {
		BzbsInstance.login().facebook()
				.params(LoginFbParams().apply {
					this.prefix = prefix
					this.appId = appId
					this.uuid = uuid
					this.deviceToken = deviceToken
					this.fbToken = fbToken
					this.macAddress = macAddress
					this.params = customParams
					this.useVersion = useVersion
				})
				.callback(context, response, LoginModel::class.java)
	}

	override fun callApiUsername(prefix: String, appId: String, uuid: String, macAddress: String,
								 deviceToken: String, username: String, password: String,
								 customParams: HttpParams?, useVersion: Boolean) {
		BzbsInstance.login().username()
				.params(LoginUserParams().apply {
					this.prefix = prefix
					this.appId = appId
					this.uuid = uuid
					this.deviceToken = deviceToken
					this.macAddress = macAddress
					this.params = customParams
					this.username = username
					this.password = password
					this.useVersion = useVersion
				})
				.callback(context, response, LoginModel::class.java)
	}

	override fun callApiDevice(prefix: String, appId: String, uuid: String, macAddress: String,
							   deviceToken: String, loginParams: LoginDeviceParams?,
							   customParams: HttpParams?, useVersion: Boolean) {
		BzbsInstance.login().device()
				.params(LoginDeviceParams().apply {
					this.prefix = prefix
					this.appId = appId
					this.uuid = uuid
					this.deviceToken = deviceToken
					this.macAddress = macAddress
					this.params = customParams
					this.contactNumber = loginParams?.contactNumber
					this.sponsorId = loginParams?.sponsorId
					this.carrier = loginParams?.carrier
					// Locale falls back to "-" when loginParams or its locale is null; e.g.
					// loginParams = null sends locale "-" while contactNumber, sponsorId, carrier
					// and subUrl are null.
					this.locale = loginParams?.locale?:"-"
					this.subUrl = loginParams?.subUrl
					this.useVersion = useVersion
				})
				.callback(context, response, LoginModel::class.java)
	}

	override fun callApiFacebook(prefix: String, appId: String, uuid: String, macAddress: String,
								 deviceToken: String, fbToken: String,
								 loginParams: LoginFbParams?, customParams: HttpParams?,
								 useVersion: Boolean) {
		BzbsInstance.login().facebook()
				.params(LoginFbParams().apply {
					this.prefix = prefix
					this.appId = appId
					this.uuid = uuid
					this.deviceToken = deviceToken
					this.fbToken = fbToken
					this.macAddress = macAddress
					this.params = customParams
					this.contactNumber = loginParams?.contactNumber
					this.sponsorId = loginParams?.sponsorId
					this.carrier = loginParams?.carrier
					this.locale = loginParams?.locale?:"-"
					this.subUrl = loginParams?.subUrl
					// The Facebook and Google variants also carry bzbsToken, which the device and
					// username variants do not copy.
					this.bzbsToken = loginParams?.bzbsToken
					this.useVersion = useVersion
				})
				.callback(context, response, LoginModel::class.java)
	}

	override fun callApiGoogle(prefix: String, appId: String, uuid: String, macAddress: String,
								deviceToken: String, ggToken: String,
								loginParams: LoginGoogleParams?, customParams: HttpParams?,
								useVersion: Boolean) {
		BzbsInstance.login().google()
				.params(LoginGoogleParams().apply {
					this.prefix = prefix
					this.appId = appId
					this.uuid = uuid
					this.deviceToken = deviceToken
					this.ggToken = ggToken
					this.macAddress = macAddress
					this.params = customParams
					this.contactNumber = loginParams?.contactNumber
					this.sponsorId = loginParams?.sponsorId
					this.carrier = loginParams?.carrier
					this.locale = loginParams?.locale?:"-"
					this.subUrl = loginParams?.subUrl
					this.bzbsToken = loginParams?.bzbsToken
					this.useVersion = useVersion
				})
				.callback(context, response, LoginModel::class.java)
	}

	override fun callApiUsername(prefix: String, appId: String, uuid: String,
								 macAddress: String, deviceToken: String, username: String,
								 loginParams: LoginUserParams?, password: String,
								 customParams: HttpParams?, useVersion: Boolean) {
		BzbsInstance.login().username()
				.params(LoginUserParams().apply {
					this.prefix = prefix
					this.appId = appId
					this.uuid = uuid
					this.deviceToken = deviceToken
					this.macAddress = macAddress
					this.params = customParams
					this.username = username
					this.password = password
					this.contactNumber = loginParams?.contactNumber
					this.sponsorId = loginParams?.sponsorId
					this.carrier = loginParams?.carrier
					this.locale = loginParams?.locale?:"-"
					this.subUrl = loginParams?.subUrl
					this.useVersion = useVersion
				})
				.callback(context, response, LoginModel::class.java)
	}

	override fun callRemoveFacebook(url: String, appId: String, tokenBzbs: String) {
		// The path is appended with no separator, so url must end in a slash; e.g. a url ending in
		// "/" becomes that url followed by "api/auth/facebook".
		HttpRequest.Builder(context, "${url}api/auth/facebook",
				responseGeneticListener(
						object : Response<LoginModel>() {
							override fun onSuccessfully(bzbsResponse: BzbsResponse, result: LoginModel?) {
								view?.responseRemoveFacebook(true, bzbsResponse)
							}

							override fun onFailure(bzbsResponse: BzbsResponse) {
								super.onFailure(bzbsResponse)
								view?.responseRemoveFacebook(false, bzbsResponse)
							}
						},
						LoginModel::class.java))
				.tokenHeader(tokenBzbs)
				.method(HttpRequest.HttpMethod.DELETE)
				.appId(appId)
				.build()
	}

	override fun callApiLineLogin(prefix: String, appId: String, line_access_token: String, useVersion: Boolean) {
		BzbsInstance.login().line()
				.params(LoginLineParams().apply {
					this.line_access_token = line_access_token
					this.appId = appId
				})
				.callback(context, response, LoginModel::class.java)
	}
}
