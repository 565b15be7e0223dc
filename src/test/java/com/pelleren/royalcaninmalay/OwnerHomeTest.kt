package com.pelleren.royalcaninmalay

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import com.pelleren.royalcaninmalay.ui.login.LoginActivity
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class OwnerHomeTest : AppTest() {

    private fun signIn(mobile: String = "0123456789", password: String = "pass1234"): Activity {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val mobileField = login.findViewById<android.view.ViewGroup>(R.id.edt_mobile_no)
        fun edit(v: android.view.View): EditText? = v as? EditText ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(mobileField)!!.setText(mobile)
        edit(login.findViewById(R.id.edt_password))!!.setText(password)
        login.findViewById<Button>(R.id.btn_sign_in).performClick()
        return follow(login)
    }

    @Test
    fun explore() {
        val main = signIn()
        println("SCREEN " + main.javaClass.name + " dialog " + ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) })
        settle(2000)
        texts(main.window.decorView).forEach { println("  T: $it") }
        assertTrue(main is MainActivity)
    }
}
