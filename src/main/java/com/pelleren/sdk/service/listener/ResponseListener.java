package com.pelleren.sdk.service.listener;

import com.pelleren.sdk.service.model.BzbsResponse;

/**
 * Raw result of a request: the body stays a String in {@link BzbsResponse#getResult()}.
 */
public interface ResponseListener {
    void onSuccessfully(BzbsResponse response);

    default void onFailure(BzbsResponse response) {
    }
}
