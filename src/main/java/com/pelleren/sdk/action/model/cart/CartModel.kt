/*
 * Holds cartCount as a Long, starting at zero.
 */
package com.pelleren.sdk.action.model.cart

import com.pelleren.sdk.action.model.BaseModel

class CartModel : BaseModel() {
    var cartCount: Long = 0
}
