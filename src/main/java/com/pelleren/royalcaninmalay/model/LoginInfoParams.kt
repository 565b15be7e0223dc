/*
 * Holds a nullable token that stays null until a caller assigns it.
 */
package com.pelleren.royalcaninmalay.model

class LoginInfoParams {
    var token: String? = null
}
