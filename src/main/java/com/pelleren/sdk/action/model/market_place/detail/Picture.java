/*
 * One picture with an id and its fullImageUrl.
 */
package com.pelleren.sdk.action.model.market_place.detail;

public class Picture {
    public String id;
    public String fullImageUrl;
}
