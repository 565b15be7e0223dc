/*
 * id and type are fixed by the constructor. rootUrl and bzbsToken are optional and may stay null,
 * and NotificationBuilder then uses basePath and sends no token.
 */
package com.pelleren.sdk.service.model;

public class TrackNotificationParams {
    public final String id;
    public final String type;
    public String rootUrl;
    public String bzbsToken;

    public TrackNotificationParams(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
