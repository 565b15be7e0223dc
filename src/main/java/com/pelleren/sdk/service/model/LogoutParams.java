/*
 * Logout sends only this value, as the mac_address part.
 */
package com.pelleren.sdk.service.model;

public class LogoutParams {
    public String macAddress;
}
