package com.pelleren.royalcaninmalay.model

/**
 * image is a URL, or a drawable resource id for mission rows.
 */
class Product {
    var name: String? = null
    var weight: String? = null
    var image: String? = null
}
