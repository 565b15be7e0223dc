/*
 * Holds a success flag whose initial value is true.
 */
package com.pelleren.sdk.action.model

class SuccessModel : BaseModel() {
    var success: Boolean = true
}
