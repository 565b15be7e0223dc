/*
 * A subitem with name, quantity, sold count and points as a long.
 */
package com.pelleren.sdk.action.model.market_place.detail;

public class SubItem {
    public String name;
    public int quantity;
    public int itemCountSold;
    public long points;
}
