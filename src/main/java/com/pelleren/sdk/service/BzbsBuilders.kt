/*
 * Builds the SDK's login, resume, logout, notification and generic calls. Each builder takes a
 * params object through params(...). Its callback(...) turns those fields into HttpParams parts
 * and passes them to HttpRequest.Builder, whose build() queues the request. Base URL and app id
 * come from the shared BzbsInstance settings when a callback runs, so
 * ServiceUtils.initialBzbsApplication has to have filled them first.
 */
package com.pelleren.sdk.service

import android.content.Context
import android.os.Build
import com.pelleren.sdk.action.presenter.responseGeneticListener
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.LoginDeviceParams
import com.pelleren.sdk.service.model.LoginFbParams
import com.pelleren.sdk.service.model.LoginGoogleParams
import com.pelleren.sdk.service.model.LoginLineParams
import com.pelleren.sdk.service.model.LoginParams
import com.pelleren.sdk.service.model.LoginUserParams
import com.pelleren.sdk.service.model.LogoutParams
import com.pelleren.sdk.service.model.ModuleParams
import com.pelleren.sdk.service.model.ResumeParams
import com.pelleren.sdk.service.model.TrackNotificationParams

/**
 * Shared POST path for the login, resume, logout and notification builders. A null appId falls
 * back to BzbsInstance's, and a null listener attaches no callback. build() queues the request
 * immediately.
 */
private fun post(context: Context, url: String, token: String?, appId: String?, parts: HttpParams, listener: ResponseListener?) =
        HttpRequest.Builder().with(context)
                .load(url)
                .method(HttpRequest.HttpMethod.POST)
                .tokenHeader(token)
                .appId(appId ?: BzbsInstance.instance.appId)
                .params(parts)
                .apply { listener?.let { callback(it) } }
                .build()

/** prefix + versionName, e.g. "android_app1.2". */
private fun clientVersion(context: Context, prefix: String?) =
        prefix.orEmpty() + context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

/**
 * Calls any endpoint with any HTTP method, where the other builders use fixed paths and POST.
 */
class ModuleBuilder {
    // The default ModuleParams copies BzbsInstance's appId when the builder is created. A builder
    // made before initialization therefore carries a null app id unless params(...) replaces it.
    private var params = ModuleParams()

    fun params(params: ModuleParams) = apply { this.params = params }

    /** Parses the body into the type argument of [response] (else [clazz]; an array into ArrayList). */
    fun <T> callback(context: Context, response: Response<T>, clazz: Class<*>, method: HttpRequest.HttpMethod) {
        val p = params
        HttpRequest.Builder(context, (p.rootUrl ?: BzbsInstance.instance.basePath) + p.urlPath.orEmpty(), responseGeneticListener(response, clazz))
                .method(method)
                .appId(p.appId)
                .tokenHeader(p.bzbsToken)
                .sslPinning(p.cert)
                .apply { p.params?.let { params(it) } }
                .build()
    }
}

/**
 * Each factory fixes the endpoint path and the params subtype it accepts. line() has its own
 * builder because LoginLineParams does not extend LoginParams.
 */
class LoginBuilder {
    fun device() = LoginCallBuilder<LoginDeviceParams>("api/auth/device_login")
    fun facebook() = LoginCallBuilder<LoginFbParams>("api/auth/login")
    fun google() = LoginCallBuilder<LoginGoogleParams>("api/auth/google_login")
    fun username() = LoginCallBuilder<LoginUserParams>("api/auth/login_username")
    fun line() = LineLoginBuilder()
}

class LoginCallBuilder<P : LoginParams>(private val path: String) {
    private var params: P? = null

    fun params(params: P) = apply { this.params = params }

    fun <T> callback(context: Context, response: Response<T>, clazz: Class<*>) {
        // If params(...) was never called, nothing is sent and the response is never invoked.
        val p = params ?: return
        val parts = HttpParams().apply {
            // Null values are added here, but HttpRequest filters them out before sending, so
            // unset fields do not reach the server.
            addPart("app_id", p.appId)
            addPart("uuid", p.uuid)
            addPart("device_token", p.deviceToken)
            addPart("mac_address", p.macAddress)
            // os and platform come from the device, e.g. "android 13" and "Google Pixel 7".
            addPart("os", "android ${Build.VERSION.RELEASE}")
            addPart("platform", "${Build.MANUFACTURER} ${Build.MODEL}")
            // client_version is sent only when useVersion is set. clientVersion appends the app's
            // versionName to the prefix.
            if (p.useVersion) addPart("client_version", clientVersion(context, p.prefix))
            addPart("device_locale", p.locale)
            addPart("contact_number", p.contactNumber)
            addPart("sponsorId", p.sponsorId)
            addPart("carrier", p.carrier)
            // Adds the subtype's own fields. LoginDeviceParams matches no branch and sends only
            // the common parts.
            when (p) {
                is LoginUserParams -> {
                    addPart("username", p.username)
                    addPart("password", p.password)
                }
                is LoginFbParams -> {
                    addPart("access_token", p.fbToken)
                    addPart("device_noti_enable", p.device_noti_enable)
                    addPart("notification", p.notification)
                    addPart("transfer_points", p.transfer_points)
                }
                is LoginGoogleParams -> addPart("id_token", p.ggToken)
            }
            // Caller-supplied extra parts go last. A key equal to a standard one is sent twice,
            // not replaced.
            p.params?.keyValueModels?.forEach { addPart(it.key, it.value) }
        }
        // When subUrl is set, it replaces the whole path after basePath. bzbsToken, if any, goes
        // in the Authorization header.
        post(context, BzbsInstance.instance.basePath + (p.subUrl ?: path), p.bzbsToken, p.appId, parts,
                responseGeneticListener(response, clazz))
    }
}

class LineLoginBuilder {
    /**
     * Defaults to empty LoginLineParams, so callback without params(...) still sends a request.
     * Both parts are then null and dropped, and the App-Id header falls back to BzbsInstance.
     */
    private var params = LoginLineParams()

    fun params(params: LoginLineParams) = apply { this.params = params }

    fun <T> callback(context: Context, response: Response<T>, clazz: Class<*>) {
        val parts = HttpParams().apply {
            addPart("app_id", params.appId)
            addPart("access_token", params.line_access_token)
        }
        post(context, BzbsInstance.instance.basePath + "api/auth/line_login", null, params.appId, parts,
                responseGeneticListener(response, clazz))
    }
}

class ResumeBuilder {
    private var params = ResumeParams()

    fun params(params: ResumeParams) = apply { this.params = params }

    fun callback(context: Context, listener: ResponseListener) {
        val p = params
        val parts = HttpParams().apply {
            addPart("uuid", p.uuid)
            addPart("device_token", p.deviceToken)
            // The saved token travels twice: as the access_token part and, through post, in the
            // Authorization header.
            addPart("access_token", p.bzbsToken)
            addPart("app_id", p.appId)
            // Unlike the login builders, resume sends client_version unconditionally.
            addPart("client_version", clientVersion(context, p.prefix))
            addPart("mac_address", p.macAddress)
            addPart("device_locale", p.locale)
        }
        post(context, BzbsInstance.instance.basePath + "api/auth/device_resume", p.bzbsToken, p.appId, parts, listener)
    }
}

class LogoutBuilder {
    private var params = LogoutParams()

    fun params(params: LogoutParams) = apply { this.params = params }

    /**
     * No token and no listener are passed, so the server's answer is not reported to anyone. The
     * app id comes from BzbsInstance.
     */
    fun callback(context: Context) {
        post(context, BzbsInstance.instance.basePath + "api/auth/logout", null, null,
                HttpParams().apply { addPart("mac_address", params.macAddress) }, null)
    }
}

class NotificationBuilder {
    private var params: TrackNotificationParams? = null

    fun params(params: TrackNotificationParams) = apply { this.params = params }

    fun callback(context: Context) {
        // With no params set nothing is sent. There is no default here because
        // TrackNotificationParams needs id and type in its constructor.
        val p = params ?: return
        val parts = HttpParams().apply {
            addPart("id", p.id)
            addPart("type", p.type)
        }
        // rootUrl can point tracking at another host. The answer is dropped because no listener is
        // passed.
        post(context, (p.rootUrl ?: BzbsInstance.instance.basePath) + "api/notification/track", p.bzbsToken, null, parts, null)
    }
}
