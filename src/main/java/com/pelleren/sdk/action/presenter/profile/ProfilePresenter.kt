/*
 * Contract for reading and changing the user's profile, language and notification setting.
 */
package com.pelleren.sdk.action.presenter.profile

import com.pelleren.sdk.service.model.ProfileParams

interface ProfilePresenter {
    fun callApiProfile()
    fun callApiUpdateProfile(params: ProfileParams)
    fun callApiLanguage(language: String)
    fun callApiNotification(token: String?, isEnable: Boolean)
}
