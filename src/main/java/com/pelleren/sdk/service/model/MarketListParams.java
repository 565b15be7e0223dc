/*
 * Paging and filter fields for a list request: skip and top are ints and cache is a flag. Setters
 * exist for config, categoryId, skip and cache, but not for top or locale.
 */
package com.pelleren.sdk.service.model;

public class MarketListParams {
    public String config;
    public String categoryId;
    public int skip;
    public int top;
    public boolean cache;
    public String locale;

    public void setConfig(String config) { this.config = config; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public void setSkip(int skip) { this.skip = skip; }
    public void setCache(boolean cache) { this.cache = cache; }
}
