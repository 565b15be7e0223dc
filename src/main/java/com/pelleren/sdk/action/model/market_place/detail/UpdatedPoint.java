/*
 * Carries one points value as a long, zero when absent.
 */
package com.pelleren.sdk.action.model.market_place.detail;

public class UpdatedPoint {
    public long points;
}
