/*
 * Holds only a share type string, null until set.
 */
package com.pelleren.sdk.action.model.actions

import com.pelleren.sdk.action.model.BaseModel

class ShareModel : BaseModel() {
    var type: String? = null
}
