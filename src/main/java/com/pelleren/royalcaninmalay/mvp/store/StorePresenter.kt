/*
 * Contract for the store presenter's single request, which fetches zones.
 */
package com.pelleren.royalcaninmalay.mvp.store

interface StorePresenter{
    fun callApiZone()
}
