/*
 * Holds contact_Number, token and ewalletToken strings, each null when the JSON omits it.
 */
package com.pelleren.sdk.action.model.profile

import com.pelleren.sdk.action.model.BaseModel

class ChangeMobileModel : BaseModel() {
    var contact_Number: String? = null
    var token: String? = null
    var ewalletToken: String? = null
}
