package com.pelleren.royalcaninmalay

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.pelleren.stubs.keystore.AndroidKeyStoreProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's part before the app starts, which Robolectric leaves out: the device keystore, and the manifest's
 * content providers created before Application.onCreate (Firebase and Facebook initialise through them), and an
 * active network with internet access (the app ignores taps while offline).
 */
class HostApp : App() {

    override fun onCreate() {
        AndroidKeyStoreProvider.install()
        val cm = getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            (Class.forName(it.name).newInstance() as ContentProvider).attachInfo(this, it)
        }
        super.onCreate()
    }
}
