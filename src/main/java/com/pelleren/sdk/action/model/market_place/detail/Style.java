/*
 * A style option with stock counts and its subitems list.
 */
package com.pelleren.sdk.action.model.market_place.detail;

import java.util.ArrayList;

public class Style {
    public String name;
    public int quantity;
    public int itemCountSold;
    public ArrayList<SubItem> subitems;
}
