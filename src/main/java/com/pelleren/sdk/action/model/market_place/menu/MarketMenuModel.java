/*
 * A menu category. subcats holds the same type, so categories nest to any depth, and subcats is
 * null when absent.
 */
package com.pelleren.sdk.action.model.market_place.menu;

import com.pelleren.sdk.action.model.BaseModel;

import java.util.ArrayList;

public class MarketMenuModel extends BaseModel {
    public String id;
    public String name;
    public String list_config;
    public ArrayList<MarketMenuModel> subcats;

    public String getId() {
        return id;
    }

    public String getList_config() {
        return list_config;
    }
}
