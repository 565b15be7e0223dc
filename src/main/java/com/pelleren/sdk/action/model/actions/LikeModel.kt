/*
 * Holds a like state flag and a people-like count.
 */
package com.pelleren.sdk.action.model.actions

import com.pelleren.sdk.action.model.BaseModel

class LikeModel : BaseModel() {
    var isLike: Boolean = false
    var peopleLike: Int = 0
}
