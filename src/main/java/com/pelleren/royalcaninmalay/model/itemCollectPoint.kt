package com.pelleren.royalcaninmalay.model

/**
 * Mutable display data for one collectable item; imageRes starts at 0.
 */
open class itemCollectPoint {

    var imageRes: Int = 0
    var points: String? = null
    var name : String? = ""
    var weight : String? = ""
    var imageUrl : String = ""
    var status : String = ""
}
