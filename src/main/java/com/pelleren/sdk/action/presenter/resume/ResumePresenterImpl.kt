/*
 * Three calls that refresh app state: the resume call renews login and version data, and the
 * others fetch the point balance and the cart count. Each parses its answer and calls the pref
 * helpers before telling the view, so every callback runs after them.
 */
package com.pelleren.sdk.action.presenter.resume

import android.content.Context
import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.saveNextResume
import com.pelleren.sdk.action.pref.saveToken
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.utils.getCurrentTime

class ResumePresenterImpl(private val context: Context, private val view: ResumeView? = null) : ResumePresenter {

    /**
     * Renews the session (if any) and reports the app version (client_version = the given client
     * version, such as "android_royalcanin_my", + this app's versionName): forceUpdate when this version may no longer be used, newVersion when
     * a newer one exists. With a session the renewed login is saved and reported through
     * responseResumeLogin, without one only the version is reported.
     */
    override fun callApiResume(prefix: String?, bzbsToken: String?, accessToken: String?, deviceToken: String?,
                               clientVersion: String?, macAddress: String?, uuid: String?) {
        // Taken before the request because the callback may save a new token; it decides which of
        // the two callbacks the view gets.
        val hadSession = !token.isNullOrEmpty()
        // A null versionName becomes empty, so client_version is then just clientVersion; with
        // clientVersion null and versionName 1.2, client_version is 1.2.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        context.api<LoginModel>("api/auth/device_resume", LoginModel::class.java, HttpRequest.HttpMethod.POST,
                parts("uuid" to uuid, "device_token" to deviceToken, "access_token" to accessToken, "app_id" to BzbsInstance.instance.appId,
                        "client_version" to clientVersion.orEmpty() + versionName, "mac_address" to macAddress)) { success, response, result ->
            val version = result?.version
            // With no version block, neither forceUpdate nor newVersion is set.
            val forceUpdate = version != null && !version.isAllowUse
            val newVersion = version?.isHasNewVersion == true
            if (version != null) {
                save(version)
                // Minutes become milliseconds at 60000 each, so 30 minutes schedules the next
                // resume 1800000 after getCurrentTime().
                if (version.resumeTimerMinutes > 0) saveNextResume(getCurrentTime() + version.resumeTimerMinutes.times(60000))
            }
            if (hadSession) {
                // A failed resume or one without a token skips both saves, yet the view is still
                // told.
                if (success && !result?.token.isNullOrEmpty()) {
                    save(result)
                    saveToken(result?.token)
                }
                view?.responseResumeLogin(success, response, result, forceUpdate, newVersion)
            } else view?.responseResumeSkipLogin(success, response, version, forceUpdate, newVersion)
        }
    }

    override fun callApiPoint() {
        context.api<PointModel>("api/profile/me/points", PointModel::class.java) { success, response, result ->
            if (success && result != null) save(result)
            // A missing answer reports 0 points.
            view?.responseMyPoint(success, response, result, result?.points ?: 0L)
        }
    }

    /**
     * A missing count reports 0; the count is widened to Long.
     */
    override fun callApiCart() {
        context.api<CartModel>("api/cart/count", CartModel::class.java) { success, response, result ->
            view?.responseCartCount(success, response, result, result?.cartCount?.toLong() ?: 0L)
        }
    }
}
