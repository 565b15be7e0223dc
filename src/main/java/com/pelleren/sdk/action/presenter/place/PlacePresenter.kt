/*
 * Contract for loading places filtered by PlaceParams.
 */
package com.pelleren.sdk.action.presenter.place

import com.pelleren.sdk.service.model.PlaceParams

interface PlacePresenter {
    fun callApiPlaceList(params: PlaceParams)
}
