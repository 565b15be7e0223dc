/*
 * A purchased item as Gson reads it from JSON, with public fields named exactly as the JSON keys.
 */
package com.pelleren.sdk.action.model.purchase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelleren.sdk.action.model.BaseModel;

import java.util.ArrayList;

public class PurchaseModel extends BaseModel {
    /**
     * Gson matches names case-sensitively, so "ID" and "id" fill separate fields.
     */
    public String ID;
    public String id;
    public String name;
    public int type;
    public String fullImageUrl;
    public long pointPerUnit;
    public double originalPrice;
    public String privilegeMessage;
    public String condition;
    public long expireIn;
    public String serial;
    public String redeemKey;
    public long redeemDate;
    public boolean isUsed;
    public boolean isDelivered;

    /**
     * The TypeToken keeps the ArrayList's element type for Gson; a null body returns null.
     */
    public static ArrayList<PurchaseModel> parseItems(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<PurchaseModel>>() {}.getType());
    }

    /**
     * Returns the upper-case ID, not id.
     */
    public String getID() {
        return ID;
    }
}
