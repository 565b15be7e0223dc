/*
 * Carries only a userId, null when the parsed JSON has none.
 */
package com.pelleren.sdk.action.model.register

import com.pelleren.sdk.action.model.BaseModel

class RegisterModel : BaseModel() {
    var userId: String? = null
}
