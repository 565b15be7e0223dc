/*
 * Reports whether the device has an NFC adapter and whether it is switched on.
 */
package com.pelleren.sdk.utils

import android.content.Context
import android.nfc.NfcAdapter

object NFCUtils {
    fun isNfcOnDevice(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context) != null

    fun isNfcEnable(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true
}
