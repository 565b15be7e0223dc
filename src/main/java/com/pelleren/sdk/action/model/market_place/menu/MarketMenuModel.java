package com.pelleren.sdk.action.model.market_place.menu;

import com.pelleren.sdk.action.model.BaseModel;

public class MarketMenuModel extends BaseModel {
    public String id;
    public String name;
    public String list_config;

    public String getId() {
        return id;
    }

    public String getList_config() {
        return list_config;
    }
}
