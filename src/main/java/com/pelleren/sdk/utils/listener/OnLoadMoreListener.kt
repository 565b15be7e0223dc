/*
 * Single callback signalling that more items should be loaded.
 */
package com.pelleren.sdk.utils.listener

interface OnLoadMoreListener {
    fun onLoadMore()
}
