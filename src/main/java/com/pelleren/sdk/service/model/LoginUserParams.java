/*
 * Username login: both fields are sent as form parts with these names.
 */
package com.pelleren.sdk.service.model;

public class LoginUserParams extends LoginParams {
    public String username;
    public String password;
}
