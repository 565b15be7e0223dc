/*
 * Turns each collect-point action (validating a code or a code with serial, looking up a shop
 * code, redeeming scanned items, verifying and performing a point transfer) into a POST through
 * BzbsInstance.module() and routes the reply to the matching CollectPointView callback. Every
 * request carries the stored token as bzbsToken and expects a String body. On success the view
 * gets true plus a parsed model; on failure the base Response.onFailure runs first and the view
 * then gets false with no model. No request state is kept between calls, so calls may be made in
 * any order. callApiRedeemPoint alone reads shared state, the qr list, and parses the reply itself
 * to merge transactions and mission bonuses into one result.
 */
package com.pelleren.royalcaninmalay.mvp.collect_point

import android.content.Context

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.model.CollectPointModel
import com.pelleren.royalcaninmalay.model.CollectPointResultModel
import com.pelleren.royalcaninmalay.model.Product
import com.pelleren.royalcaninmalay.model.TransactionItem
import com.pelleren.royalcaninmalay.model.TransferPointsModel
import com.pelleren.royalcaninmalay.utils.qr
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ModuleParams
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.notEmptyOrNull
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

/**
 * The view is nullable and defaults to null; when it is null requests are still sent, but every
 * result is dropped because each callback goes through view?.
 */
class CollectPointPresenterImpl(private val context: Context, private val view: CollectPointView? = null) : CollectPointPresenter {

    /**
     * Posts only the code to the validate endpoint; callApiValidateBarCode hits the same path with
     * a serial added.
     */
    override fun callApiValidateCode(code: String) {
        BzbsInstance.module().params(
            ModuleParams().apply {
                urlPath = "modules/royalcanin/couponowner/validate"
                bzbsToken = token
                setParams(HttpParams().apply {
                    addPart("device_app_id", appId)
                    addPart("code", code)
                })
            }
        )
            .callback(context, object : Response<BzbsResponse>() {
                // The model comes from CollectPointModel.parseItem on response.result; the second
                // argument, result, is not read.
                override fun onSuccessfully(response: BzbsResponse, result: BzbsResponse) {
                    view?.responseValidateCode(true, response, CollectPointModel.parseItem(response.result))
                }

                override fun onFailure(response: BzbsResponse) {
                    // The base failure handling runs before the view is told, and the view
                    // receives no model, so its result stays at the null default.
                    super.onFailure(response)
                    view?.responseValidateCode(false, response)
                }
            }
                , String::class.java, HttpRequest.HttpMethod.POST
            )
    }


    /**
     * Uses the same endpoint and token as callApiValidateCode; the extra serial part is what sets
     * this request apart, and its reply goes to responseValidateBarCode instead.
     */
    override fun callApiValidateBarCode(serial: String, code: String) =
        BzbsInstance.module().params(ModuleParams().apply {
            urlPath = "modules/royalcanin/couponowner/validate"
            bzbsToken = token
            setParams(HttpParams().apply {
                addPart("device_app_id", appId)
                addPart("code", code)
                addPart("serial", serial)
            })
        })
            .callback(context, object : Response<BzbsResponse>() {
                override fun onSuccessfully(response: BzbsResponse, result: BzbsResponse) {
                    view?.responseValidateBarCode(true, response, CollectPointModel.parseItem(response.result))
                }

                override fun onFailure(response: BzbsResponse) {
                    super.onFailure(response)
                    view?.responseValidateBarCode(false, response)
                }
            }
                , String::class.java, HttpRequest.HttpMethod.POST
            )


    /**
     * Sends refCode under the usercode key to the shop endpoint and reuses
     * CollectPointModel.parseItem for the reply.
     */
    override fun callApiShopCode(refCode: String) =
        BzbsInstance.module().params(ModuleParams().apply {
            urlPath = "modules/royalcanin/couponowner/shop"
            bzbsToken = token
            setParams(HttpParams().apply {
                addPart("device_app_id", appId)
                addPart("usercode", refCode)
            })
        })
            .callback(context, object : Response<BzbsResponse>() {
                override fun onSuccessfully(response: BzbsResponse, result: BzbsResponse) {
                    view?.responseShopCode(true, response, CollectPointModel.parseItem(response.result))
                }

                override fun onFailure(response: BzbsResponse) {
                    super.onFailure(response)
                    view?.responseShopCode(false, response)
                }
            }
                , String::class.java, HttpRequest.HttpMethod.POST
            )

    /**
     * Builds the parameter set first so each entry of qr becomes one transactions[] part, then
     * sends it with usercode to the process endpoint. Example: two qr entries, code A1 with serial
     * S1 and code B2 with serial S2, send transactions[]=A1|S1 and transactions[]=B2|S2. If qr is
     * empty, no transactions[] part is added.
     */
    override fun callApiRedeemPoint(refCode: String) {
        HttpParams().apply params@{
            val list = qr.map {
                addPart("transactions[]", "${it.code}|${it.serial}")
            }
            // Unlike the other calls, which send appId, this one reads device_app_id from the
            // fb_app_id string resource.
            addPart("device_app_id", context.getString(R.string.fb_app_id))
            addPart("usercode", refCode)
            BzbsInstance.module().params(ModuleParams().apply {
                urlPath = "modules/royalcanin/couponowner/process"
                bzbsToken = token
                // this@params is the outer HttpParams, so the parts added above are the ones sent;
                // a plain this here would refer to the ModuleParams.
                setParams(this@params)
            })
                .callback(
                    context, object : Response<BzbsResponse>() {
                        override fun onSuccessfully(response: BzbsResponse, result: BzbsResponse) {
                            // response.result must be a JSON object string, because the JSONObject
                            // constructor throws on anything else. The summary model is read from
                            // jsonObject.value() and later receives the merged transaction list.
                            val jsonObject = JSONObject(response.result)
                            val result = jsonObject.value()
                            val model =
                                Gson().fromJson<CollectPointResultModel>(
                                    result,
                                    object : TypeToken<CollectPointResultModel>() {}.type
                                )
                            // A missing or non-object transactions field becomes an empty object,
                            // so the loop below simply runs zero times.
                            val jsonTransactionItems =
                                jsonObject.optJSONObject("transactions") ?: JSONObject()
                            val transactionKeys = jsonTransactionItems.keys()
                            val transactions = arrayListOf<TransactionItem>()

                            while (transactionKeys.hasNext()) {
                                val key = transactionKeys.next()
                                // Each key of transactions stands for one item, and keys are
                                // visited in the order keys() yields them.
                                val value = jsonTransactionItems.optJSONObject(key).value()
                                // When value() yields null, an empty TransactionItem is added
                                // instead, so the row count still matches the number of keys but
                                // that row has no id.
                                val item: TransactionItem = value?.let {
                                    Gson().fromJson<TransactionItem>(
                                        it,
                                        object : TypeToken<TransactionItem>() {}.type
                                    ).apply {
                                        // Only Gson-parsed items get the map key as their id.
                                        id = key
                                    }
                                } ?: TransactionItem()
                                transactions.add(item)
                            }

                            // Completed missions are appended as extra transaction rows
                            if(jsonObject.optJSONObject("missionfirst").notEmptyOrNull()){
                                // Mission rows are built in a fixed order, missionfirst,
                                // mission180, then mission360, each after the regular
                                // transactions; a block runs only when its object passes
                                // notEmptyOrNull.
                                val json = jsonObject.optJSONObject("missionfirst").toString()
                                val jsonModel =
                                    Gson().fromJson<CollectPointResultModel>(
                                        json,
                                        object : TypeToken<CollectPointResultModel>() {}.type
                                    )
                                // Builds a synthetic row: name and icon come from app resources
                                // rather than the response, and the icon is stored as the drawable
                                // id turned into a string.
                                val item = TransactionItem().apply {
                                    product = Product().apply {
                                        name = this@CollectPointPresenterImpl.context.getString(R.string.app_history_txt_first)
                                        image = R.drawable.ic_point_first.toString()
                                    }
                                    // Only buzzebees.points is taken from the mission object and
                                    // written to both points and pointsEarn; if it is absent, both
                                    // keep their defaults.
                                    jsonModel.buzzebees?.points?.apply {
                                        points = this.toInt()
                                        pointsEarn = this.toInt()
                                    }
                                    // status and note are fixed values marking the row as a
                                    // successful mission, not data from the server.
                                    status = "Success"
                                    note = "mission"
                                }
                                transactions.add(item)
                            }

                            // Builds the same kind of row as the missionfirst block, with the 4in6
                            // text and the buy4 icon.
                            if(jsonObject.optJSONObject("mission180").notEmptyOrNull()){
                                val json = jsonObject.optJSONObject("mission180").toString()
                                val jsonModel =
                                    Gson().fromJson<CollectPointResultModel>(
                                        json,
                                        object : TypeToken<CollectPointResultModel>() {}.type
                                    )
                                val item = TransactionItem().apply {
                                    product = Product().apply {
                                        name = this@CollectPointPresenterImpl.context.getString(R.string.app_history_txt_4in6)
                                        image = R.drawable.ic_point_buy4.toString()
                                    }
                                    jsonModel.buzzebees?.points?.apply {
                                        points = this.toInt()
                                        pointsEarn = this.toInt()
                                    }
                                    status = "Success"
                                    note = "mission"
                                }
                                transactions.add(item)
                            }

                            // Builds the same kind of row again, with the 9in12 text and the buy9
                            // icon; when all three mission objects are present, the list ends with
                            // three mission rows after the regular items.
                            if(jsonObject.optJSONObject("mission360").notEmptyOrNull()){
                                val json = jsonObject.optJSONObject("mission360").toString()
                                val jsonModel =
                                    Gson().fromJson<CollectPointResultModel>(
                                        json,
                                        object : TypeToken<CollectPointResultModel>() {}.type
                                    )
                                val item = TransactionItem().apply {
                                    product = Product().apply {
                                        name = this@CollectPointPresenterImpl.context.getString(R.string.app_history_txt_9in12)
                                        image = R.drawable.ic_point_buy9.toString()
                                    }
                                    jsonModel.buzzebees?.points?.apply {
                                        points = this.toInt()
                                        pointsEarn = this.toInt()
                                    }
                                    status = "Success"
                                    note = "mission"
                                }
                                transactions.add(item)
                            }

                            // The merged list replaces any value already set on transctionList
                            // before the view sees the model. Example: two transaction keys plus
                            // missionfirst and mission360 give four rows, the two items first and
                            // the two mission rows after them.
                            model.transctionList = transactions
                            view?.responseRedeemPoint(true, response, model)
                            Logg.e(model)
                        }

                        // No parsing is attempted on failure, so the view gets false and a null
                        // result.
                        override fun onFailure(response: BzbsResponse) {
                            super.onFailure(response)
                            view?.responseRedeemPoint(false, response)
                        }
                    }
                    , String::class.java, HttpRequest.HttpMethod.POST
                )

        }

    }


    /**
     * Sends refusercode and points as the given strings, with no local checks, to the verify
     * endpoint, and parses the reply with TransferPointsModel.parse.
     */
    override fun callApiVerifyTransferPoint(refCode: String, points: String) =
        BzbsInstance.module().params(ModuleParams().apply {
            urlPath = "modules/royalcanin/main/verify_transfer"
            bzbsToken = token
            setParams(HttpParams().apply {
                addPart("refusercode", refCode)
                addPart("points", points)
            })
        })
            .callback(context, object : Response<BzbsResponse>() {
                override fun onSuccessfully(response: BzbsResponse, result: BzbsResponse) {
                    view?.responseVerifyTransferPoint(true, response, TransferPointsModel.parse(response.result))
                }

                override fun onFailure(response: BzbsResponse) {
                    super.onFailure(response)
                    view?.responseVerifyTransferPoint(false, response)
                }
            }
                , String::class.java, HttpRequest.HttpMethod.POST
            )

    /**
     * Takes the same parameters as callApiVerifyTransferPoint but posts to the transfer endpoint
     * and reports through responseTransferPoint; nothing here requires the verify call to come
     * first.
     */
    override fun callApiTransferPoint(refCode: String, points: String) =
        BzbsInstance.module().params(ModuleParams().apply {
            urlPath = "modules/royalcanin/main/transfer_points"
            bzbsToken = token
            setParams(HttpParams().apply {
                addPart("refusercode", refCode)
                addPart("points", points)
            })
        })
            .callback(context, object : Response<BzbsResponse>() {
                override fun onSuccessfully(response: BzbsResponse, result: BzbsResponse) {
                    view?.responseTransferPoint(true, response, TransferPointsModel.parse(response.result))
                }

                override fun onFailure(response: BzbsResponse) {
                    super.onFailure(response)
                    view?.responseTransferPoint(false, response)
                }
            }
                , String::class.java, HttpRequest.HttpMethod.POST
            )
}
