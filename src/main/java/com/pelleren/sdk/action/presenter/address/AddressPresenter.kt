/*
 * Sends the fields of ShippingAddressParams to update the profile's shipping address.
 */
package com.pelleren.sdk.action.presenter.address

import com.pelleren.sdk.service.model.ShippingAddressParams

interface AddressPresenter {
    fun callApiUpdateShippingAddress(params: ShippingAddressParams)
}
