/*
 * Holds a place's id, name, description, contact number, expert, region and category, all nullable
 * strings that stay null when absent.
 */
package com.pelleren.sdk.action.model.place

import com.pelleren.sdk.action.model.BaseModel

class PlaceModel : BaseModel() {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var contactNumber: String? = null
    var expert: String? = null
    var region: String? = null
    var category: String? = null
}
