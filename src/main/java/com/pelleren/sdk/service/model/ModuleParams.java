/*
 * Settings for one ModuleBuilder call, each read when the request is built.
 */
package com.pelleren.sdk.service.model;

import com.pelleren.sdk.service.BzbsInstance;
import com.pelleren.sdk.service.http.HttpParams;

/**
 * A call to any path: rootUrl (default BzbsInstance basePath) + urlPath.
 */
public class ModuleParams {
    /**
     * Copied from BzbsInstance when this object is created, so a later change to the instance's
     * app id does not reach it.
     */
    public String appId = BzbsInstance.getInstance().getAppId();
    public String rootUrl;
    public String urlPath;
    public String bzbsToken;
    public HttpParams params;
    /**
     * ModuleBuilder passes this flag to HttpRequest's sslPinning.
     */
    public boolean cert;

    public void setParams(HttpParams params) { this.params = params; }
    public boolean isCert() { return cert; }
    public void setCert(boolean cert) { this.cert = cert; }
}
