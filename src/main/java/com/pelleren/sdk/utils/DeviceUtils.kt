/*
 * Reads device and app facts and offers intent helpers: ids, Wi-Fi address, carrier, app version,
 * connectivity, GPS, dialing, task clearing and launcher badges. Most readers are Context?
 * extensions that accept a null context without throwing. A top-level twin with its own JvmName
 * gives Java callers a plain static call.
 */
package com.pelleren.sdk.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.net.NetworkInterface
import java.util.Locale
import java.util.UUID

/**
 * For example, "Google Pixel 7 Android 13".
 */
val deviceOS: String
    get() = "${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"

@SuppressLint("HardwareIds")
fun Context?.getAndroidId(): String =
    this?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }.value()

@JvmName("getAndroidIdOf")
fun getAndroidId(context: Context?): String = context.getAndroidId()

/**
 * A stable id for this install, derived from the Android id.
 */
fun Context?.getUUID(): String = UUID.nameUUIDFromBytes(getAndroidId().toByteArray()).toString()

@JvmName("getUUIDOf")
fun getUUID(context: Context?): String = context.getUUID()

/**
 * Apps cannot read the IMEI since Android 10, so the device's Android id stands for it.
 */
fun getImei(context: Context?): String = context.getAndroidId()

/**
 * The Wi-Fi hardware address, or the placeholder Android reports when it is hidden.
 */
@Suppress("UnusedReceiverParameter")
fun Context?.getMacAddress(): String {
    // Picks the interface named wlan0, ignoring case. No such interface, no hardware address or
    // any exception all lead to the placeholder.
    val mac = try {
        NetworkInterface.getNetworkInterfaces()?.toList()?.firstOrNull { it.name.equals("wlan0", true) }?.hardwareAddress
    } catch (e: Exception) {
        null
    }
    // Each byte becomes two uppercase hex digits joined by colons; for example, bytes 0x0a and
    // 0x1b give "0A:1B".
    return mac?.joinToString(":") { String.format(Locale.ENGLISH, "%02X", it) } ?: "02:00:00:00:00:00"
}

@JvmName("getMacAddressOf")
fun getMacAddress(context: Context?): String = context.getMacAddress()

/**
 * Null for a null context or when the service is not a TelephonyManager.
 */
private fun Context?.telephony(): TelephonyManager? = this?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

/**
 * The network operator code (MCC+MNC), "" without a SIM.
 */
fun getCarrier(context: Context?): String = context.telephony()?.networkOperator.value()

fun Context?.getCarrierName(): String = telephony()?.networkOperatorName.value()

@JvmName("getCarrierNameOf")
fun getCarrierName(context: Context?): String = context.getCarrierName()

/**
 * Any exception from the package manager, such as a missing package, yields "".
 */
fun Context?.getAppVersionNumber(): String = try {
    this?.packageManager?.getPackageInfo(packageName, 0)?.versionName.value()
} catch (e: Exception) {
    ""
}

@JvmName("getAppVersionNumberOf")
fun getAppVersionNumber(context: Context?): String = context.getAppVersionNumber()

@Suppress("DEPRECATION")
fun Context?.isConnected(): Boolean {
    // No context or no ConnectivityManager counts as not connected.
    val manager = this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    // API 23 and up check the active network's INTERNET capability. Older versions ask the
    // deprecated NetworkInfo.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        manager.getNetworkCapabilities(manager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    } else manager.activeNetworkInfo?.isConnected == true
}

@JvmName("isConnectedOf")
fun isConnected(context: Context?): Boolean = context.isConnected()

/**
 * False when the location service is missing or the GPS provider is off.
 */
fun Context.isGPSOpen(): Boolean =
    (getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

fun Context.intentTel(number: String) {
    // ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}

/**
 * Starts [intent] as the only activity of a new task.
 */
@JvmName("clearActivityOf")
fun clearActivity(intent: Intent): Intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

@JvmName("clearActivityTyped")
fun <T : Activity> clearActivity(intent: Intent): Intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

/**
 * Extension form of clearActivity, adding the same NEW_TASK and CLEAR_TASK flags to this intent.
 */
fun Intent.clearActivity(): Intent = clearActivity(this)

/**
 * Shows [count] on the launcher icon, through the badge broadcast that launchers supporting it listen to.
 */
fun Context?.setBadge(count: Int) {
    val context = this ?: return
    // Without a launch intent or component, nothing is broadcast.
    val launcher: ComponentName = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
    // The launcher activity's package and class name tell the receiving launcher which icon gets
    // the count.
    context.sendBroadcast(Intent("android.intent.action.BADGE_COUNT_UPDATE").apply {
        putExtra("badge_count", count)
        putExtra("badge_count_package_name", launcher.packageName)
        putExtra("badge_count_class_name", launcher.className)
    })
}

@JvmName("setBadgeOf")
fun setBadge(context: Context?, count: Int) = context.setBadge(count)
