package com.pelleren.sdk.utils.view_model

/**
 * Posted on AppSubscription when connectivity changes.
 */
data class SubscriptionNetworkModel(val connected: Boolean)
