package com.pelleren.royalcaninmalay.model

/**
 * Answer of the change-mobile call; the new session token replaces the stored one.
 */
class AppChangeMobileModel {
    var token: String? = null
}
