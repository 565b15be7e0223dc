/*
 * Fetches the zone list with a GET request for a JSON file on a separate config storage root, then
 * forwards it to an optional StoreView. The callback is typed as ArrayList<ZoneModel>, while
 * ZoneModel::class.java is passed as the class to parse. On failure, the base handler runs first,
 * and then the view receives success false and no result.
 */
package com.pelleren.royalcaninmalay.mvp.store

import android.content.Context

import com.pelleren.royalcaninmalay.model.ZoneModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ModuleParams

import java.util.ArrayList

class StorePresenterImpl(private val context: Context, private val view: StoreView? = null) : StorePresenter {
    override fun callApiZone() {
        BzbsInstance.module()
                .params(ModuleParams().apply {
                    appId = appId
                    rootUrl = "https://config-storage.example/"
                    urlPath = "config/royalcanin/zone.json"
                    cert = false
                })
                .callback(context, object : Response<ArrayList<ZoneModel>>() {
                    override fun onSuccessfully(response: BzbsResponse, result: ArrayList<ZoneModel>?) {
                        view?.responseZone(true, response, result)
                    }

                    override fun onFailure(response: BzbsResponse) {
                        super.onFailure(response)
                        // Success is passed explicitly as false here, unlike the scan presenter,
                        // which relies on the default.
                        view?.responseZone(false, response)
                    }
                }, ZoneModel::class.java, HttpRequest.HttpMethod.GET)
    }

}
