/*
 * Shows the entry screen offering sign-in or registration, fading its views in after a delay and
 * logging analytics for the screen and for each button. The two buttons only log an event and open
 * the matching screen.
 */
package com.pelleren.royalcaninmalay.ui.login

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityMenuLoginBinding
import com.pelleren.royalcaninmalay.utils.intentLogin
import com.pelleren.royalcaninmalay.utils.intentRegister
import com.pelleren.sdk.utils.DelayUtils

class MenuLoginActivity : CustomBaseActivityBinding<ActivityMenuLoginBinding>() {

    override fun createLayout(savedInstanceState: Bundle?) {
        // Fade animations apply to the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
        DelayUtils.DeleyUtils.handler(this, {
            // alpha(1f) follows alphaBy(0f) on the same property, so each view ends fully opaque.
            // All six fades start together, but the welcome text finishes first at 200 ms and the
            // logo and background finish last at 1400 ms.
            binding.imageViewLogo.animate().setDuration(1400).alphaBy(0f).alpha(1f).start()
            binding.textViewWelcome1.animate().setDuration(200).alphaBy(0f).alpha(1f).start()
            binding.btnSignIn.animate().setDuration(800).alphaBy(0f).alpha(1f).start()
            binding.textViewOr.animate().setDuration(1000).alphaBy(0f).alpha(1f).start()
            binding.btnRegister.animate().setDuration(1200).alphaBy(0f).alpha(1f).start()
            binding.imageViewBG.animate().setDuration(1400).alphaBy(0f).alpha(1f).start()
        }, 1.0)
    }

    override fun extra() {
    }

    override fun bind() {
    }

    override fun initView() {
    }

    override fun savedInstanceState(outState: Bundle) {
    }

    override fun layoutId(): Int {
        return R.layout.activity_menu_login
    }

    override fun setupView() {
        binding.btnSignIn.setOnClickListener {
            trackEvent("log_in","click_log_in_button")
            mActivity.intentLogin()
        }
        binding.btnRegister.setOnClickListener {
            trackEvent("register","click_register_button")
            mActivity.intentRegister()
        }
    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onPause() {
        super.onPause()
        // When this screen is paused, the next screen fades in and this one has no exit animation.
        overridePendingTransition(R.anim.fade_in, 0)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from login or register records the screen again.
        trackScreen(this,"log_in")
    }
}
