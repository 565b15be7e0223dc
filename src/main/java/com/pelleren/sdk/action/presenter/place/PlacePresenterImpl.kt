/*
 * Builds a place query from agencyId, top and mode in PlaceParams and forwards the list answer to
 * the view.
 */
package com.pelleren.sdk.action.presenter.place

import android.content.Context
import com.pelleren.sdk.action.model.place.PlaceModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts
import com.pelleren.sdk.service.model.PlaceParams

/**
 * With no view, the request is still sent but its answer is dropped.
 */
class PlacePresenterImpl(private val context: Context, private val view: PlaceView? = null) : PlacePresenter {

    override fun callApiPlaceList(params: PlaceParams) {
        context.api<ArrayList<PlaceModel>>("api/place", PlaceModel::class.java,
                params = params.run { parts("agencyId" to agencyId, "top" to top, "mode" to mode) }) { success, response, result ->
            view?.responsePlaceList(success, response, result)
        }
    }
}
