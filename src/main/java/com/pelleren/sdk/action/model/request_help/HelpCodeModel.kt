/*
 * Holds one code string, parsed from the api/help/code response by RequestHelpPresenterImpl.
 */
package com.pelleren.sdk.action.model.request_help

import com.pelleren.sdk.action.model.BaseModel

class HelpCodeModel : BaseModel() {
    var code: String? = null
}
