/*
 * Marker interface for the cart presenter; it declares no methods.
 */
package com.pelleren.sdk.action.presenter.actions.cart

interface CartPresenter
