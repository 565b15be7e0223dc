/*
 * Holds one success flag, false until the parsed JSON sets it true.
 */
package com.pelleren.sdk.action.model.otp

import com.pelleren.sdk.action.model.BaseModel

class ConfirmOTPModel : BaseModel() {
    var success: Boolean = false
}
