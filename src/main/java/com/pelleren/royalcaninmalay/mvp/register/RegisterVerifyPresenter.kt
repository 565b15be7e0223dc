/*
 * Declares the two registration lookup calls, each taking a shop code, contact number and register
 * type.
 */
package com.pelleren.royalcaninmalay.mvp.register

interface RegisterVerifyPresenter {
    fun callApiRegisterVerify(shopCode: String = "", contactNumber: String = "", registerType: String = "")

    fun callApiRegisterWorkPlace(shopCode: String = "" , contactNumber: String = "", registerType: String = "")
}
