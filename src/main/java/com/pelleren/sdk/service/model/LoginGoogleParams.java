/*
 * Google login: LoginCallBuilder sends ggToken as the id_token part.
 */
package com.pelleren.sdk.service.model;

public class LoginGoogleParams extends LoginParams {
    public String ggToken;
}
