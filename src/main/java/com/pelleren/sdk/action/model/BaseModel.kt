/*
 * Gives subclasses a mutable selection index and flag, starting at 0 and false.
 */
package com.pelleren.sdk.action.model

open class BaseModel{
    var selectIndex : Int = 0
    var select : Boolean = false
}
