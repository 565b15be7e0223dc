/*
 * Callbacks a tier screen receives; the empty default bodies let an implementer override only the
 * one it needs, with defaults of failure and null values.
 */
package com.pelleren.royalcaninmalay.mvp.tier

import com.pelleren.royalcaninmalay.model.TierListModel
import com.pelleren.royalcaninmalay.model.TierModel
import com.pelleren.sdk.service.model.BzbsResponse
import java.util.ArrayList

interface AppTierView {
    fun responseAppTier(success:Boolean = false, response: BzbsResponse? = null, result: TierModel? = null){}
    fun responseAppTierList(success:Boolean = false, response: BzbsResponse? = null, result: ArrayList<TierListModel>? = null){}
}
