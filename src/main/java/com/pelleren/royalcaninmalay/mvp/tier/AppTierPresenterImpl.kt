/*
 * Fetches the current tier and the tier configuration list from the loyalty module API and
 * forwards each outcome to the optional view. Both methods build a ModuleParams with the same root
 * URL and stored token, differing only in the URL path and the expected result type. Each then
 * issues a GET whose callback reports back through AppTierView. Success passes the parsed result;
 * failure passes only the response, leaving the result null.
 */
package com.pelleren.royalcaninmalay.mvp.tier

import android.content.Context
import com.pelleren.royalcaninmalay.model.TierListModel
import com.pelleren.royalcaninmalay.model.TierModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ModuleParams
import java.util.ArrayList

/**
 * view defaults to null; without it both requests still run but their outcomes are dropped.
 */
class AppTierPresenterImpl(private val context: Context, private val view: AppTierView? = null):AppTierPresenter {

    override fun callApiTier() {
        BzbsInstance.module().params(
            ModuleParams()
                .also {
                    it.apply {
                        appId = appId
                        rootUrl = "https://api.loyalty-platform.example/"
                        bzbsToken = token
                        urlPath = "modules/royalcanin/tier"
                    }
                },
        ).callback(context,object: Response<TierModel>(){
            override fun onSuccessfully(response: BzbsResponse, result: TierModel?) {
                view?.responseAppTier(true,response,result)
            }

            // super.onFailure runs first, then the view gets success false and no result.
            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                view?.responseAppTier(false,response)
            }
        }, clazz = TierModel::class.java, method = HttpRequest.HttpMethod.GET)
    }

    override fun callApiTierList() {
        BzbsInstance.module().params(
            ModuleParams()
                .also {
                    it.apply {
                        appId = appId
                        rootUrl = "https://api.loyalty-platform.example/"
                        bzbsToken = token
                        urlPath = "modules/royalcanin/tier/config"
                    }
                },
        ).callback(context,object: Response<ArrayList<TierListModel>>(){
            override fun onSuccessfully(response: BzbsResponse, result: ArrayList<TierListModel>?) {
                view?.responseAppTierList(true,response,result)
            }

            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                view?.responseAppTierList(false,response)
            }
        },clazz = TierListModel::class.java, method = HttpRequest.HttpMethod.GET)
    }
}
