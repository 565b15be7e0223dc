/*
 * A style switch plus a styles list; styles stays null when absent.
 */
package com.pelleren.sdk.action.model.market_place.detail;

import java.util.ArrayList;

public class SubCampaignStyle {
    public boolean isHasStyle;
    public ArrayList<Style> styles;
}
