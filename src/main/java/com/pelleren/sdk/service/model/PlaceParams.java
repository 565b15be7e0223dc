/*
 * Holds three public String fields with no behaviour of its own.
 */
package com.pelleren.sdk.service.model;

public class PlaceParams {
    public String agencyId;
    public String top;
    public String mode;
}
