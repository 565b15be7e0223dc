/*
 * Callback contract in which onSuccess receives an otp string together with its refcode.
 */
package com.pelleren.royalcaninmalay.ui.dialog

interface OnOTPPositive {
    fun onSuccess(otp : String, refcode : String)
}
