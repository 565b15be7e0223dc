/*
 * All four calls go through one private helper that picks the HTTP method, parses a ProfileModel
 * and tags the callback with a ProfileViewActionType. One view method can therefore tell which
 * request answered.
 */
package com.pelleren.sdk.action.presenter.profile

import android.content.Context
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.model.ProfileParams

/**
 * Every call answers the whole profile, which is saved before the view is told.
 */
class ProfilePresenterImpl(private val context: Context, private val view: ProfileView? = null) : ProfilePresenter {

    /**
     * No params means GET and any params mean POST; callApiProfile is the only caller that passes
     * none.
     */
    private fun call(path: String, type: ProfileViewActionType, params: HttpParams? = null) {
        context.api<ProfileModel>(path, ProfileModel::class.java,
                if (params == null) HttpRequest.HttpMethod.GET else HttpRequest.HttpMethod.POST, params) { success, response, result ->
            if (success && result != null) save(result)
            view?.responseProfile(success, response, result, type)
        }
    }

    /**
     * Same path as the update; only the method differs, GET here.
     */
    override fun callApiProfile() = call("api/profile/me", ProfileViewActionType.Get)

    override fun callApiUpdateProfile(params: ProfileParams) = call("api/profile/me", ProfileViewActionType.Update, params.run {
        // The profile image is sent under the key data.
        parts("firstname" to firstname, "lastname" to lastname, "email" to email, "address" to address, "zipcode" to zipcode,
                "provinceCode" to provinceCode, "provinceName" to provinceName, "districtCode" to districtCode,
                "districtName" to districtName, "subDistrictCode" to subDistrictCode, "subDistrictName" to subDistrictName,
                "birthdate" to birthdate, "extendjsonstring" to extendjsonstring, "data" to imageProfile)
    })

    override fun callApiLanguage(language: String) =
            call("api/profile/me/language", ProfileViewActionType.Language, parts("language" to language))

    override fun callApiNotification(token: String?, isEnable: Boolean) =
            call("api/profile/me/notification", ProfileViewActionType.Notification, parts("enable" to isEnable))
}
