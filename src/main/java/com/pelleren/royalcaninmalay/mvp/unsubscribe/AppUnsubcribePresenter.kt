/*
 * Declares the single request that unsubscribes the current profile.
 */
package com.pelleren.royalcaninmalay.mvp.unsubscribe

interface AppUnsubcribePresenter {
    fun callApiUnsubcribe()
}
