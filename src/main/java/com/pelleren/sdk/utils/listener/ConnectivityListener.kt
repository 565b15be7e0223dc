/*
 * Callback for connectivity changes; true means the device is online.
 */
package com.pelleren.sdk.utils.listener

interface ConnectivityListener {
    fun onChanged(status: Boolean)
}
