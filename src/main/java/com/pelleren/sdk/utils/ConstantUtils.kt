/*
 * Integer constant shared by code that handles the Google sign-in flow.
 */
package com.pelleren.sdk.utils

object ConstantUtils {
    const val GOOGLE_SIGN_IN = 9001
}
