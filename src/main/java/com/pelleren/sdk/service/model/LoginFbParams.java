/*
 * Facebook login: fbToken is sent as access_token, and the three notification and points strings
 * under their own names.
 */
package com.pelleren.sdk.service.model;

public class LoginFbParams extends LoginParams {
    public String fbToken;
    public boolean cert;
    public String device_noti_enable;
    public String notification;
    public String transfer_points;
}
