/*
 * Declares the two tier requests a presenter starts: current tier and tier configuration.
 */
package com.pelleren.royalcaninmalay.mvp.tier

interface AppTierPresenter {
    fun callApiTier()
    fun callApiTierList()
}
