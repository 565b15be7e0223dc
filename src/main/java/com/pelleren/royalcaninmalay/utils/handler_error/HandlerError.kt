/*
 * Turns a failed service response into a user-facing alert and also offers callbacks guarded by a
 * connectivity check. A BzbsResponse is parsed into an ErrorModel only when its result text is a
 * JSON object. The ErrorModel overload then shows an AppAlertDialog. Unless the caller supplies
 * content, the dialog body comes from handlerError, which maps the error's code, id and message
 * onto string resources. When there is no usable error, callbackOther runs instead of a dialog.
 */
package com.pelleren.royalcaninmalay.utils.handler_error

import android.content.Context
import androidx.fragment.app.Fragment
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.isJsonObject
import com.pelleren.sdk.utils.value

/**
 * A null response, or a result that is missing or not a JSON object, goes to callbackOther and
 * shows no dialog.
 */
fun BzbsResponse?.error(
    context: Context,
    title: String? = null,
    content: String? = null,
    negative: String? = null,
    positive: String? = null,
    callbackNegative: (() -> Unit)? = null,
    callbackPositive: (() -> Unit)? = null,
    callbackOther: (() -> Unit)? = null
) {
    if (this == null) callbackOther?.invoke()
    else {
        val result = result
        if (result != null && result.isJsonObject())
            ErrorModel.parse(result)
                .error(context, title, content, negative, positive, callbackNegative, callbackPositive, callbackOther)
        else callbackOther?.invoke()
    }
}

fun ErrorModel?.error(
    context: Context,
    title: String? = null,
    content: String? = null,
    negative: String? = null,
    positive: String? = null,
    callbackNegative: (() -> Unit)? = null,
    callbackPositive: (() -> Unit)? = null,
    callbackOther: (() -> Unit)? = null
) {
    // A model without an error part counts as no error and goes to callbackOther. The title
    // defaults to empty text and the negative button to the close string. Positive stays null when
    // it is not given.
    if (this == null || this.error == null) callbackOther?.invoke()
    else AppAlertDialog(context).onBind(
        title ?: "",
        content ?: this.execute(context),
        negative ?: context.getString(R.string.action_close),
        positive,
        callbackNegative,
        callbackPositive
    ).show()
}

/**
 * Returns the mapped text for this model's error. value() is applied to the code, id and message
 * before mapping, and again to the final result.
 */
private fun ErrorModel?.execute(mContext: Context): String {
    return this?.error?.let { error ->
        mContext.handlerError(error.code.value(), error.id.value(), error.message.value())
    }.value()
}

/**
 * Starts from the server message and replaces it only when a branch matches, so an unmapped code
 * such as 500 returns the message unchanged. Example: code 409, id 1416 and message Expired
 * lowercases to expired and selects the version-expired text.
 */
private fun Context.handlerError(code: String, id: String, message: String): String {
    var content: String = message
    when (code) {
        "400" -> {
            content = getString(R.string.error_redeem_400)
        }
        "401" -> {
            // Messages are lowercased before matching, so case is ignored but the exact wording is
            // still required, including the trailing period of the duplicate-username text. One
            // entry matches a fixed non-Latin message.
            when (message.lowercase()) {
                "usernotfound" -> content = getString(R.string.error_auth_login_401_usernotfound)
                "unauthorized" -> content = getString(R.string.error_auth_login_401_unauthorized)
                "invalidusernameorpassword" -> content = getString(R.string.error_auth_login_401_invalidusernameorpassword)
                "invalid username or password" -> content = getString(R.string.error_auth_login_401_invalidusernameorpassword)
                "this username has already been taken." -> content = getString(R.string.error_authlogin_401duplicate)
                "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a\u0e01\u0e48\u0e2d\u0e19\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e1f\u0e31\u0e07\u0e01\u0e4c\u0e0a\u0e31\u0e48\u0e19" -> content = getString(R.string.alert_current_password_incorrect)
            }
        }
        //409
        "409" -> {
            // Code 409 is decided by id. Ids 1201 and 2099 share the same text, and an unknown id
            // keeps the server message.
            when (id) {
                "1" -> content = getString(R.string.error_redeem_409_1)
                "2" -> content = getString(R.string.error_redeem_409_2)
                "3" -> content = getString(R.string.error_redeem_409_3)
                "1201" -> content = getString(R.string.error_auth_wallet_stamp_1201)
                "1202" -> content = getString(R.string.error_redeem_409_1202)
                "1406" -> content = getString(R.string.error_redeem_409_1406)
                "1409" -> content = getString(R.string.error_redeem_409_1409)
                "1410" -> content = getString(R.string.error_redeem_409_1410)
                "1416" -> content =
                    if (message.lowercase() == "expired") getString(R.string.error_redeem_409_1416_versionexpired) else getString(R.string.error_redeem_409_1416)
                "1417" -> content = getString(R.string.error_redeem_409_1417)
                "1422" -> content = getString(R.string.error_redeem_409_1422)
                "1423" -> content = getString(R.string.error_profile_update_409_1423)
                "1424" -> content = getString(R.string.error_redeem_409_1424)
                "1905" -> content = getString(R.string.error_redeem_409_1905)
                "2076" -> content = getString(R.string.error_redeem_409_2076)
                "2078" -> content = getString(R.string.error_redeem_409_2078)
                "2089" -> content = getString(R.string.error_auth_register_409_2089)
                "2100" -> content = getString(R.string.error_not_found_ewallet_2100)
                "2099" -> content = getString(R.string.error_auth_wallet_stamp_1201)
                "2090" -> content = getString(R.string.error_redeem_409_2090)
                "2091" -> content = getString(R.string.error_incorrect_otp)
                "2092" -> content = getString(R.string.alert_otp_server_format)
                "2093" -> content = getString(R.string.error_redeem_409_2093)
                "4025" -> content = getString(R.string.error_redeem_409_4025)
            }
        }
        "403" -> {
            content = getString(R.string.error_profile_update_403)
        }
        "404" -> {
            content = getString(R.string.error_profile_update_404)
        }
    }
    return content
}

/**
 * Runs callback only when the host activity reports a connection. When offline, nothing happens
 * and the caller is not told.
 */
fun Fragment.isConnect(callback: (() -> Unit)? = null) {
    if (activity.isConnected() && callback != null) {
        callback()
    }
}
/**
 * Same guard as the Fragment version, checked against this Context.
 */
fun Context.isConnect(callback: (() -> Unit)? = null) {
    if (isConnected() && callback != null) {
        callback()
    }
}
