/*
 * Posts the shipping fields of ShippingAddressParams as form parts to the profile shipping
 * endpoint, then stores the returned profile in Pref and reports to the optional AddressView.
 */
package com.pelleren.sdk.action.presenter.address

import android.content.Context
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.model.ShippingAddressParams

/**
 * The updated profile is saved before the view is told.
 */
class AddressPresenterImpl(private val context: Context, private val view: AddressView? = null) : AddressPresenter {

    override fun callApiUpdateShippingAddress(params: ShippingAddressParams) {
        // parts skips null values, so only the fields that are set are sent; for example, params
        // with only a zipcode send one part.
        val body = params.run {
            parts("shippingFirstName" to shippingFirstName, "shippingLastName" to shippingLastName,
                    "shippingAddress" to shippingAddress, "shippingZipcode" to shippingZipcode,
                    "shippingProvinceCode" to shippingProvinceCode, "shippingProvinceName" to shippingProvinceName,
                    "shippingDistrictCode" to shippingDistrictCode, "shippingDistrictName" to shippingDistrictName,
                    "shippingSubDistrictCode" to shippingSubDistrictCode, "shippingSubDistrictName" to shippingSubDistrictName)
        }
        // result is typed ProfileModel?, so the save below resolves to Pref's profile overload and
        // replaces the profile stored under KEY_PROFILE.
        context.api<ProfileModel>("api/profile/me/shipping", ProfileModel::class.java, HttpRequest.HttpMethod.POST, body) { success, response, result ->
            if (success) save(result)
            // On failure nothing is saved, and result is null.
            view?.responseUpdateShippingAddress(success, response, result)
        }
    }
}
