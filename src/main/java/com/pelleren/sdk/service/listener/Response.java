package com.pelleren.sdk.service.listener;

import com.pelleren.sdk.service.model.BzbsResponse;

/**
 * Typed result of a request: the body is parsed into T before onSuccessfully.
 */
public abstract class Response<T> {
    public abstract void onSuccessfully(BzbsResponse response, T result);

    public void onFailure(BzbsResponse response) {
    }
}
