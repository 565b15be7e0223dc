/*
 * List row of a marketplace item. Gson maps fields by exact name, so ID and id, and extra and
 * Extra, are distinct keys. The getters read only ID and name.
 */
package com.pelleren.sdk.action.model.market_place.list;

import com.pelleren.sdk.action.model.BaseModel;

public class MarketListModel extends BaseModel {
    public String ID;
    public String id;
    public String name;
    public String fullImageUrl;
    public String type;
    public String categoryId;
    public String detail;
    public String pointType;
    public long pointPerUnit;
    public long startDate;
    public long expireDate;
    public long redeemDate;
    public String image_url;
    public String line1;
    public String website;
    public String extra;
    public String Extra;

    public String getID() {
        return ID;
    }

    public String getName() {
        return name;
    }
}
