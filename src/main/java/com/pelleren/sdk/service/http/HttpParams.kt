package com.pelleren.sdk.service.http

/**
 * Request parts in the order added; a key may repeat (e.g. "codes[]"). A File value makes the
 * request multipart.
 */
class HttpParams {
    val keyValueModels = ArrayList<KeyValueModel>()

    fun addPart(key: String, value: Any?) {
        keyValueModels.add(KeyValueModel(key, value))
    }
}

class KeyValueModel(val key: String, val value: Any?)
