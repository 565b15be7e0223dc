/*
 * Receives results from AppProfilePresenterImpl. The methods have empty defaults, so a screen
 * overrides only the ones it uses.
 */
package com.pelleren.royalcaninmalay.mvp.profile

import com.pelleren.royalcaninmalay.model.AppChangeMobileModel
import com.pelleren.royalcaninmalay.model.AppStateModel
import com.pelleren.sdk.service.model.BzbsResponse

interface AppProfileView{
    fun responseCustomChangeMobile(success: Boolean = false, response: BzbsResponse? = null, result: AppChangeMobileModel? = null){

    }
    /**
     * response has no default, so callers must always pass it, even when it is null.
     */
    fun responseState(success: Boolean = false, response: BzbsResponse?, result: ArrayList<AppStateModel>? = null){

    }
}
