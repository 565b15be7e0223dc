package com.pelleren.sdk.service.model;

import com.pelleren.sdk.service.http.HttpParams;

/**
 * Fields shared by every login call; params are extra parts sent as they are.
 */
public class LoginParams {
    public String prefix;
    public String appId;
    public String uuid;
    public String deviceToken;
    public String macAddress;
    public HttpParams params;
    public String contactNumber;
    public String sponsorId;
    public String carrier;
    public String locale;
    public String subUrl;
    public String bzbsToken;
    public boolean useVersion;
}
