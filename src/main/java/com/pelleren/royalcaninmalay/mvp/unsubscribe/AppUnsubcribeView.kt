/*
 * Unsubscribe result callback; the empty default body makes overriding optional.
 */
package com.pelleren.royalcaninmalay.mvp.unsubscribe

import com.pelleren.sdk.service.model.BzbsResponse

interface AppUnsubcribeView {
    fun responseUnsubcribe(success:Boolean = false, response: BzbsResponse? = null){}
}
