/*
 * The user's profile, with contact and shipping details, as Gson maps it from JSON; Pref keeps it
 * under KEY_PROFILE, and AddressPresenterImpl replaces it after a shipping update.
 */
package com.pelleren.sdk.action.model.profile

import com.google.gson.annotations.SerializedName
import com.pelleren.sdk.action.model.BaseModel

class ProfileModel : BaseModel() {
    var userId: String? = null
    var name: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var displayName: String? = null
    var email: String? = null
    var contact_Number: String? = null
    var address: String? = null
    var zipcode: String? = null
    var provinceName: String? = null
    var districtName: String? = null
    var birthDate: String? = null
    /**
     * Gson builds this class through its no-arg constructor, so a flag missing from the JSON stays
     * true.
     */
    var isNotificationEnable: Boolean = true
    var shippingFirstName: String? = null
    var shippingLastName: String? = null
    var shippingAddress: String? = null
    var shippingZipcode: String? = null
    var shippingProvinceName: String? = null
    var shippingDistrictName: String? = null

    /**
     * Only this field's JSON key differs from its Kotlin name.
     */
    @SerializedName("ExtensionJsonProperty")
    var extensionJsonProperty: ExtensionJsonProperty? = null

    class ExtensionJsonProperty {
        var referralType: String? = null
    }
}
