/*
 * One postal code with province, district and sub-district levels, each as a code, a name and a
 * separate EN-suffixed name; each stays null when absent.
 */
package com.pelleren.sdk.action.model.zipcode

import com.pelleren.sdk.action.model.BaseModel

class ZipcodeModel : BaseModel() {
    var zipCode: String? = null
    var provinceCode: String? = null
    var provinceName: String? = null
    var provinceNameEN: String? = null
    var districtCode: String? = null
    var districtName: String? = null
    var districtNameEN: String? = null
    var subDistrictCode: String? = null
    var subDistrictName: String? = null
    var subDistrictNameEN: String? = null
}
