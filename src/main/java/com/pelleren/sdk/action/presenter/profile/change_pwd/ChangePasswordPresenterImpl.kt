/*
 * Sends one POST with the current and new password and passes the answer to the view unchanged.
 */
package com.pelleren.sdk.action.presenter.profile.change_pwd

import android.content.Context
import com.pelleren.sdk.action.model.SuccessModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts
import com.pelleren.sdk.service.http.HttpRequest

class ChangePasswordPresenterImpl(private val context: Context, private val view: ChangePasswordView? = null) : ChangePasswordPresenter {

    override fun callApiChangePassword(oldPassword: CharSequence, newPassword: CharSequence) {
        // CharSequence input, such as an editable field's text, is turned into a String before
        // sending; the keys are current and change.
        context.api<SuccessModel>("api/profile/me/change_password", SuccessModel::class.java, HttpRequest.HttpMethod.POST,
                parts("current" to oldPassword.toString(), "change" to newPassword.toString())) { success, response, result ->
            view?.responseChangePassword(success, response, result)
        }
    }
}
