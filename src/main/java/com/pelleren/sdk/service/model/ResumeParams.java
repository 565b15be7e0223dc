package com.pelleren.sdk.service.model;

/**
 * bzbsToken is the saved session token; without one the server answers only the version.
 */
public class ResumeParams {
    public String prefix;
    public String uuid;
    public String deviceToken;
    public String bzbsToken;
    public String macAddress;
    public String appId;
    public String locale;
}
