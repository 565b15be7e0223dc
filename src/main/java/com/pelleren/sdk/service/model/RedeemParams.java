/*
 * Redeem request: a campaign id plus the shipping name, address and zipcode fields.
 */
package com.pelleren.sdk.service.model;

public class RedeemParams {
    public String campaignId;
    public String shippingFirstName;
    public String shippingLastName;
    public String shippingAddress;
    public String shippingZipcode;
}
