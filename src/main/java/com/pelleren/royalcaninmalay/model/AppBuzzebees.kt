/*
 * Gson model for a points response: description, point total as a string, trace list and updated
 * points, each null when its JSON key is absent.
 */
package com.pelleren.royalcaninmalay.model

import com.pelleren.sdk.action.model.market_place.detail.UpdatedPoint
import com.pelleren.sdk.action.model.point.PointModel
import com.google.gson.annotations.SerializedName

open class AppBuzzebees {
    @SerializedName("description")
    var description: String? = null
    @SerializedName("points")
    var points: String? = null
    @SerializedName("traces")
    var traces: ArrayList<PointModel.Trace>? = null
    @SerializedName("updated_points")
    var updatedPoint: UpdatedPoint? = null
}
