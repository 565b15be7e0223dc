/*
 * Callback for a URL scheme: onValue receives the scheme and its key-value results, while onFailed
 * receives an error code and optional details.
 */
package com.pelleren.royalcaninmalay.utils

import java.util.ArrayList

abstract class OnSchemesListener {
    abstract fun onValue(urlScheme: String, result: ArrayList<KeyValue>)
    abstract fun onFailed(errorCode: Int, description: String? = null, failingUrl: String? = null)
}
