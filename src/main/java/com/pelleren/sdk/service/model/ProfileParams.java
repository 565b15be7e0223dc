/*
 * Profile fields as public values: names, email and address, with province, district and
 * subdistrict each given as both a code and a name.
 */
package com.pelleren.sdk.service.model;

import java.io.File;

/**
 * birthdate in seconds; imageProfile, when set, is uploaded as the new photo.
 */
public class ProfileParams {
    public String firstname;
    public String lastname;
    public String email;
    public String address;
    public String zipcode;
    public String provinceCode;
    public String provinceName;
    public String districtCode;
    public String districtName;
    public String subDistrictCode;
    public String subDistrictName;
    /**
     * A boxed Long, so an unset birthdate is null, distinct from 0.
     */
    public Long birthdate;
    public File imageProfile;
    public boolean updateProfile;
    public String extendjsonstring;

    public void setExtendjsonstring(String extendjsonstring) { this.extendjsonstring = extendjsonstring; }
}
