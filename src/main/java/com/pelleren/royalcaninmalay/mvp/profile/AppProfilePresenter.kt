/*
 * Profile actions that AppProfilePresenterImpl performs through the SDK's module calls.
 */
package com.pelleren.royalcaninmalay.mvp.profile

interface AppProfilePresenter{
    fun callApiChangeMobile(contactNumber: String, otp: String, refcode: String, password: String)
    fun callApiState()
}
