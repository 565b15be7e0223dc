/*
 * Which result screen a redeem or used coupon answer leads to.
 */
package com.pelleren.sdk.action.presenter.redeem

enum class ResponseRedeemType { ShowCode, DeliveryOrDraw }
