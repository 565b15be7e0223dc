package com.pelleren.sdk.action.model.market_place.detail;

import com.google.gson.Gson;
import com.pelleren.sdk.action.model.BaseModel;

import java.util.ArrayList;

public class MarketDetailModel extends BaseModel {
    public String ID;
    public String id;
    public String name;
    public String type;
    public String detail;
    public String fullImageUrl;
    public ArrayList<Picture> pictures;
    public SubCampaignStyle subCampaignStyle;
    public long pointPerUnit;
    public String pointType;
    public double pricePerUnit;
    public double originalPrice;
    public double discount;
    public String condition;
    public String conditionAlertId;
    public boolean isConditionPass;
    public long currentDate;
    public long expireDate;
    public long dayRemain;
    public int qty;
    public int quantity;
    public int itemCountSold;
    public int redeemCount;
    public int redeemMostPerPerson;
    public int redeemMostPerCard;
    public Long nextRedeemDate;
    public Long nextRedeemDatePerCard;
    public boolean isLike;
    public int peopleLike;
    public int buzz;
    public String location;
    public String website;
    public String categoryID;
    public String categoryId;
    public String privilegeMessage;
    public String defaultPrivilegeMessage;
    public Long redeemDate;
    public String redeemKey;
    public long voucherExpireDate;
    public boolean isDelivered;
    public String extra;
    public String conditionAlert;
    public String redeemMedia;
    public long startDate;

    public static MarketDetailModel parseObj(String json) {
        return new Gson().fromJson(json, MarketDetailModel.class);
    }

    public String getID() {
        return ID;
    }
}
