package com.pelleren.royalcaninmalay

import androidx.annotation.StringRes
import com.pelleren.royalcaninmalay.model.CountryCodeModel

object ConstantApp {

    /** Countries a mobile number may belong to; the first is the default. */
    val COUNTRY_CODES = arrayListOf(
        CountryCodeModel("+60", "60", 11, "Malaysia"),
        CountryCodeModel("+65", "65", 8, "Singapore"),
        CountryCodeModel("+673", "673", 7, "Brunei")
    )

    /** Store-list tabs: value is the zones' region, resId the tab title. */
    class Region(val value: String, @StringRes val resId: Int)

    val REGIONS = arrayListOf(
        Region("Malaysia", R.string.store_region_malaysia),
        Region("Brunei", R.string.store_region_brunei)
    )
}
