/*
 * Device login: LoginCallBuilder sends only the fields shared through LoginParams.
 */
package com.pelleren.sdk.service.model;

public class LoginDeviceParams extends LoginParams {
}
