/*
 * Declares the login calls for each sign-in route: device, Facebook, Google, username with
 * password and Line, plus removing a Facebook link. Each takes an app id. Most also take a prefix,
 * the device identity, extra HttpParams and a useVersion flag. All return Unit.
 */
package com.pelleren.sdk.action.presenter.login

import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.model.LoginDeviceParams
import com.pelleren.sdk.service.model.LoginFbParams
import com.pelleren.sdk.service.model.LoginGoogleParams
import com.pelleren.sdk.service.model.LoginUserParams

interface LoginPresenter {
	/**
	 * Several routes come in pairs: the shorter form takes only loose fields, and the longer one
	 * adds a typed params object for that route, which may be null.
	 */
	fun callApiDevice(prefix: String, appId: String, uuid: String, macAddress: String, deviceToken: String,
					  customParams: HttpParams?, useVersion: Boolean)

	fun callApiFacebook(prefix: String, appId: String, uuid: String, macAddress: String, deviceToken: String,
						fbToken: String, customParams: HttpParams?, useVersion: Boolean)

	/**
	 * This username form differs from the other: its device fields are named deviceId, mac and
	 * fcmToken, it takes contract and autoLogin, and it has no useVersion.
	 */
	fun callApiUsername(prefix: String, appId: String, deviceId: String, mac: String, fcmToken: String,
						contract: String, password: String, httpParam: HttpParams?, autoLogin: Boolean)

	fun callApiDevice(prefix: String, appId: String, uuid: String, macAddress: String, deviceToken: String,
					  loginParams: LoginDeviceParams?, customParams: HttpParams?, useVersion: Boolean)

	fun callApiFacebook(prefix: String, appId: String, uuid: String, macAddress: String, deviceToken: String,
						fbToken: String, loginParams: LoginFbParams?, customParams: HttpParams?, useVersion: Boolean)

	fun callApiGoogle(prefix: String, appId: String, uuid: String, macAddress: String, deviceToken: String,
					  ggToken: String, loginParams: LoginGoogleParams?, customParams: HttpParams?, useVersion: Boolean)

	fun callApiUsername(prefix: String, appId: String, uuid: String, macAddress: String, deviceToken: String,
						username: String, loginParams: LoginUserParams?, password: String, customParams: HttpParams?,
						useVersion: Boolean)

	/**
	 * Takes a whole url instead of a prefix.
	 */
	fun callRemoveFacebook(url: String, appId: String, tokenBzbs: String)

	fun callApiLineLogin(prefix: String, appId: String, line_access_token: String, useVersion: Boolean)
}
