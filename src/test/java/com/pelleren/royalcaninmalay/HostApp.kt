package com.pelleren.royalcaninmalay

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.pelleren.stubs.keystore.AndroidKeyStoreProvider

/**
 * The host's part before the app starts, which Robolectric leaves out: the device keystore, and the manifest's
 * content providers created before Application.onCreate (Firebase and Facebook initialise through them).
 */
class HostApp : App() {

    override fun onCreate() {
        AndroidKeyStoreProvider.install()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            (Class.forName(it.name).newInstance() as ContentProvider).attachInfo(this, it)
        }
        super.onCreate()
    }
}
