/*
 * Implements the empty CartPresenter, holding only a context and an optional CartView.
 */
package com.pelleren.sdk.action.presenter.actions.cart

import android.content.Context

class CartPresenterImpl(private val context: Context, private val view: CartView? = null) : CartPresenter
