/*
 * Holds refCode, otp and expiredate; expiredate stays 0 when the JSON omits it.
 */
package com.pelleren.sdk.action.model.otp

import com.pelleren.sdk.action.model.BaseModel

class OTPModel : BaseModel() {
    var refCode: String? = null
    var otp: String? = null
    var expiredate: Long = 0
}
