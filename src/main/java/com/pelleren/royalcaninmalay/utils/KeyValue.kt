package com.pelleren.royalcaninmalay.utils

/**
 * One query parameter of a scheme link.
 */
data class KeyValue(val key: String, val value: String)
