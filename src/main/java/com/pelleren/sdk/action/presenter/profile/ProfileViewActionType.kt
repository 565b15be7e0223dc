/*
 * Tags which profile request a profile answer belongs to.
 */
package com.pelleren.sdk.action.presenter.profile

enum class ProfileViewActionType { Get, Update, Language, Notification }
