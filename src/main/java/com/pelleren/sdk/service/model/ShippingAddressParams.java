/*
 * Shipping address as public strings. Province, district and subdistrict each have both a code and
 * a name.
 */
package com.pelleren.sdk.service.model;

public class ShippingAddressParams {
    public String shippingFirstName;
    public String shippingLastName;
    public String shippingAddress;
    public String shippingZipcode;
    public String shippingProvinceCode;
    public String shippingProvinceName;
    public String shippingDistrictCode;
    public String shippingDistrictName;
    public String shippingSubDistrictCode;
    public String shippingSubDistrictName;
}
