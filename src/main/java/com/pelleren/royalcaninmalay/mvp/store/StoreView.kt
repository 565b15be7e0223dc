/*
 * Callback for zone results. Its empty default body and default parameters let implementers skip
 * overriding it, and failure calls leave the result out.
 */
package com.pelleren.royalcaninmalay.mvp.store

import com.pelleren.royalcaninmalay.model.ZoneModel
import com.pelleren.sdk.service.model.BzbsResponse

import java.util.ArrayList

interface StoreView {
    fun responseZone(success: Boolean = false, response: BzbsResponse? = null, result: ArrayList<ZoneModel>? = null) {}
}
