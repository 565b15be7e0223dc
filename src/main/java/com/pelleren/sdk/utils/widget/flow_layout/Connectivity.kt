/*
 * Aliases the listener package's connectivity types under this package's names.
 */
package com.pelleren.sdk.utils.widget.flow_layout

typealias ConnectivityListener = com.pelleren.sdk.utils.listener.ConnectivityListener

typealias NetworkReceiver = com.pelleren.sdk.utils.listener.NetworkReceiver
