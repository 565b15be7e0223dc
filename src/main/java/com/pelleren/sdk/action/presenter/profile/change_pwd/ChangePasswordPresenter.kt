/*
 * Contract for changing the password from the old and new values.
 */
package com.pelleren.sdk.action.presenter.profile.change_pwd

interface ChangePasswordPresenter {
    fun callApiChangePassword(oldPassword: CharSequence, newPassword: CharSequence)
}
