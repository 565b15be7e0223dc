package com.pelleren.sdk.action.utils

import com.pelleren.sdk.action.model.login.LoginModel

/**
 * This version may not be used -> [forceUpdate]; a newer one exists -> [alertUpdate]; otherwise,
 * and when no version is known, [notUpdate].
 */
fun LoginModel.VersionBean?.checkVersion(forceUpdate: () -> Unit, alertUpdate: () -> Unit, notUpdate: () -> Unit) = when {
    this != null && !isAllowUse -> forceUpdate()
    this != null && isHasNewVersion -> alertUpdate()
    else -> notUpdate()
}
