package com.pelleren.sdk.action.model.request_help

import com.pelleren.sdk.action.model.BaseModel

class RequestHelpModel : BaseModel() {
    var rowKey: String? = null
    var buzzKey: String? = null
    var userId: String? = null
    var name: String? = null
    var message: String? = null
    var imageUrl: String? = null
    var isAdmin: Boolean = false
    var isHeader: Boolean = false
    var createdTime: Long = 0
}
