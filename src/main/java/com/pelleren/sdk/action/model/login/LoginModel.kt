/*
 * Login response with a session token, user ids and nested Detail, MasterData, Account and
 * VersionBean objects that mirror the JSON. Flags start false except isAllowUse, which starts
 * true, so an absent field allows use.
 */
package com.pelleren.sdk.action.model.login

import com.pelleren.sdk.action.model.BaseModel

class LoginModel : BaseModel() {
    var token: String? = null
    var userId: String? = null
    var userCode: String? = null
    var detail: Detail? = null
    var account: Account? = null
    var version: VersionBean? = null

    class Detail {
        var ewalletToken: String? = null
        var registerType: String? = null
        var isConfirmationProfile: Boolean = false
        var isConfirmationPetProfile: Boolean = false
        var masterData: MasterData? = null
    }

    class MasterData {
        var branch: String? = null
    }

    class Account {
        var facebookId: String? = null
    }

    class VersionBean {
        var isAllowUse: Boolean = true
        var isHasNewVersion: Boolean = false
        var resumeTimerMinutes: Long = 0
        var welcomePageTime: Int? = null
    }
}
