/*
 * A single eagerly created object that the builders read at the moment they send. Changing
 * basePath or appId later therefore affects only requests made afterwards, except ModuleParams,
 * which copies appId when it is constructed.
 */
package com.pelleren.sdk.service;

/**
 * The SDK's settings (filled by ServiceUtils.initialBzbsApplication) and the entry points of its
 * calls: each factory returns a builder with params(...) and callback(...).
 */
public class BzbsInstance {
    public static final BzbsInstance instance = new BzbsInstance();

    /**
     * Null until set. post() falls back to this field when its own appId is null, so the header
     * can still end up absent.
     */
    private String appId;
    private String basePath;
    private boolean isProduction;

    public static BzbsInstance getInstance() { return instance; }

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getBasePath() { return basePath; }
    public void setBasePath(String basePath) { this.basePath = basePath; }
    public boolean isProduction() { return isProduction; }
    public void setProduction(boolean production) { isProduction = production; }

    /**
     * Each factory call returns a fresh builder, so no builder state is shared between requests.
     */
    public static ModuleBuilder module() { return new ModuleBuilder(); }
    public static LoginBuilder login() { return new LoginBuilder(); }
    public static ResumeBuilder resume() { return new ResumeBuilder(); }
    public static LogoutBuilder logout() { return new LogoutBuilder(); }
    public static NotificationBuilder notification() { return new NotificationBuilder(); }
}
