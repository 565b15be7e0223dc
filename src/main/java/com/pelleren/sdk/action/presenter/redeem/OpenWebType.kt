/*
 * Kinds of web page a redeem can open; Website is the only one.
 */
package com.pelleren.sdk.action.presenter.redeem

enum class OpenWebType { Website }
