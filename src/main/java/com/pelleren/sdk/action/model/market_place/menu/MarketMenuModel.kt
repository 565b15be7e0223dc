package com.pelleren.sdk.action.model.market_place.menu

import com.pelleren.sdk.action.model.BaseModel

class MarketMenuModel : BaseModel() {
    var id: String? = null
    var name: String? = null
    var list_config: String? = null
    var subcats: ArrayList<MarketMenuModel>? = null
}
