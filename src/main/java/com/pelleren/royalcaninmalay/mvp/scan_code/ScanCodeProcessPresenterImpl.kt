/*
 * Sends scanned codes to two remote endpoints through the SDK module builder and reports each
 * outcome to an optional view. callApiScanProductProcess posts all codes together with the stored
 * token, then builds its reply from the raw JSON: the top-level object becomes the model, and each
 * entry under "codes" becomes a CodeModel whose id is its key. callApiScanDiscount posts a single
 * code with the e-wallet token to a separate root URL and passes the SDK's parsed result through
 * unchanged. On failure, both methods call the base handler first and then call the view with only
 * the response, so success stays false.
 */
package com.pelleren.royalcaninmalay.mvp.scan_code

import android.content.Context

import com.pelleren.royalcaninmalay.model.AppScancodeProcessModel
import com.pelleren.royalcaninmalay.model.AppStampQrShopModel
import com.pelleren.sdk.action.pref.login
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ModuleParams
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

/**
 * The view is nullable; without one, requests still run but their results are dropped.
 */
class ScanCodeProcessPresenterImpl(private val context: Context, private val view: ScanCodeProcessView? = null) : ScancodeProcessPresenter {
    override fun callApiScanProductProcess(codes: List<String>) {
        val params = HttpParams()
        params.addPart("token", token)
        // every code is sent as its own "codes[]" part
        val upcode = codes.map { code -> params.addPart("codes[]", code.value()) }

        BzbsInstance.module()
                .params(ModuleParams().apply {
                    appId = appId
                    urlPath = "modules/royalcanin/coupon/process"
                    this.params = params
                })
            .callback(context, object : Response<AppScancodeProcessModel>() {
                override fun onSuccessfully(response: BzbsResponse, result: AppScancodeProcessModel?) {
                    // The typed result parameter is ignored and response.result is parsed again,
                    // so the "codes" map can be turned into a list; if the result is not a JSON
                    // object, this constructor throws a JSONException.
                    val objs = JSONObject(response.result)
                    val model = Gson().fromJson<AppScancodeProcessModel>(objs.value(), object : TypeToken<AppScancodeProcessModel>() {}.type)
                    val listCode = arrayListOf<AppScancodeProcessModel.CodeModel>()
                    // "codes" is an object keyed by code id, not an array
                    val codes = objs.optJSONObject("codes") ?: JSONObject()
                    val keys = codes.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val codeObjs = codes.optJSONObject(key)
                        val itemModel = Gson().fromJson<AppScancodeProcessModel.CodeModel>(codeObjs.value(), object : TypeToken<AppScancodeProcessModel.CodeModel>() {}.type)
                        // For example, {"codes":{"A1":{...},"B2":{...}}} gives two CodeModels with
                        // ids "A1" and "B2", in the order keys() returns them.
                        itemModel.id = key
                        listCode.add(itemModel)
                    }
                    // This replaces whatever Gson set for codeList when it parsed the top-level
                    // object.
                    model.codeList = listCode
                    view?.responseScanProduct(true, response, model)
                }

                override fun onFailure(response: BzbsResponse) {
                    super.onFailure(response)
                    // The named argument leaves success false and result null.
                    view?.responseScanProduct(response = response)
                }
            }, AppScancodeProcessModel::class.java, HttpRequest.HttpMethod.POST)
    }

    override fun callApiScanDiscount(code: String) {
        BzbsInstance.module()
                .params(ModuleParams().apply {
                    appId = appId
                    // This endpoint uses the e-wallet token from the login detail instead of the
                    // session token used by the product call, and it has its own root URL.
                    bzbsToken = login?.detail?.ewalletToken.value()
                    urlPath = "modules/royalcaninwallet/main/redeem"
                    rootUrl = "https://wallet.loyalty-platform.example/"
                    params = HttpParams().apply {
                        addPart("code", code)
                    }
                })
                .callback(context, object : Response<AppStampQrShopModel>() {
                    override fun onSuccessfully(response: BzbsResponse, result: AppStampQrShopModel?) {
                        // Unlike the product call, the result is passed to the view as the SDK
                        // parsed it.
                        view?.responseScanDiscount(true, response, result)
                    }

                    override fun onFailure(response: BzbsResponse) {
                        super.onFailure(response)
                        view?.responseScanDiscount(response = response)
                    }
                }, AppStampQrShopModel::class.java, HttpRequest.HttpMethod.POST)
    }
}
