/*
 * Bundles two update flags that default to false and an optional LoginModel version entry.
 */
package com.pelleren.royalcaninmalay.model

import com.pelleren.sdk.action.model.login.LoginModel

class ResumeVersionModel(
        var forceUpdate: Boolean = false,
        var newVersion: Boolean = false,
        var version: LoginModel.VersionBean? = null
)
