package com.pelleren.royalcaninmalay.model

/**
 * A state of config/petclub/state_city.json; its cities use the same shape.
 */
class AppStateModel {
    var name: String? = null
    var country: String? = null
    var city: ArrayList<AppStateModel> = arrayListOf()
}
