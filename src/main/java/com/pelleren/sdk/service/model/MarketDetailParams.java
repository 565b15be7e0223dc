/*
 * Holds a campaign id, a relate flag and a relate config string. The flag also has bean-style
 * accessors.
 */
package com.pelleren.sdk.service.model;

public class MarketDetailParams {
    public String campaignId;
    public boolean relate;
    public String relateConfig;

    public boolean isRelate() { return relate; }
    public void setRelate(boolean relate) { this.relate = relate; }
}
