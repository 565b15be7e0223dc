/*
 * Fields shared by review rows; the class is open so ReviewModel can extend it. Numbers and flags
 * start at zero or false, and strings start at null.
 */
package com.pelleren.sdk.action.model.comment

import com.pelleren.sdk.action.model.BaseModel

open class BaseReviewModel : BaseModel() {
    var rowKey: String? = null
    var buzzKey: String? = null
    var isHeader: Boolean = false
    var userId: String? = null
    var name: String? = null
    var message: String? = null
    var imageUrl: String? = null
    var isAdmin: Boolean = false
    var commentCount: Int = 0
    var createdTime: Long = 0
}
