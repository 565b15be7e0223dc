/*
 * LINE login fields. LineLoginBuilder sends only these two, as app_id and access_token.
 */
package com.pelleren.sdk.service.model;

public class LoginLineParams {
    public String line_access_token;
    public String appId;
}
