/*
 * Callbacks for resuming a session and refreshing points and cart count. Every method has an empty
 * default body, so an implementer overrides only the answers it handles.
 */
package com.pelleren.sdk.action.presenter.resume

import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.service.model.BzbsResponse

interface ResumeView {
    fun responseResumeLogin(success: Boolean, response: BzbsResponse?, result: LoginModel?, forceUpdate: Boolean, newVersion: Boolean) {}
    /**
     * Receives only the version part of a login result, where responseResumeLogin receives the
     * whole LoginModel.
     */
    fun responseResumeSkipLogin(success: Boolean, response: BzbsResponse?, result: LoginModel.VersionBean?, forceUpdate: Boolean, newVersion: Boolean) {}
    fun responseMyPoint(success: Boolean, response: BzbsResponse?, result: PointModel?, points: Long) {}
    fun responseCartCount(success: Boolean, response: BzbsResponse?, result: CartModel?, count: Long) {}
}
