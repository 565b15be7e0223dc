/*
 * A points total with a description, plus a nested Trace pairing an id with points.
 */
package com.pelleren.sdk.action.model.point

import com.pelleren.sdk.action.model.BaseModel

class PointModel : BaseModel() {
    var points: Long = 0
    var description: String? = null

    class Trace {
        var id: String? = null
        var points: Long = 0
    }
}
