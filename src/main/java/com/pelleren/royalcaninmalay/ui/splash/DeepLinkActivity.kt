/*
 * Splash screen for deep links. It fades its layout in shortly after it is created, then after a
 * longer delay opens the customer main, shop main or login screen and closes itself. createLayout
 * sets up the transition and the fade, and bind schedules the routing.
 */
package com.pelleren.royalcaninmalay.ui.splash

import android.os.Bundle

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivitySplashBinding
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.intentMain
import com.pelleren.royalcaninmalay.utils.intentMainShop
import com.pelleren.royalcaninmalay.utils.intentMenuLogin
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.notEmptyOrNull

class DeepLinkActivity : CustomBaseActivityBinding<ActivitySplashBinding>() {

    override fun extra() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun savedInstanceState(outState: Bundle) {

    }

    override fun initView() {

    }

    override fun setupView() {

    }

    override fun createLayout(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        useStatusFlagDark()
        // After a 0.5 delay, the root view fades to full opacity over 1500 milliseconds. Unlike
        // the call in bind, this call passes the activity as its first argument.
        DelayUtils.handler(this, {
            binding.root.animate()
                    .setDuration(1500.toLong())
                    .alphaBy(0.0f)
                    .alpha(1.0f)
                    .start()
        }, 0.5)
    }

    override fun bind() {
        // Route to the main screen for the saved login type, or to login when no token is stored
        DelayUtils.handler({

            // If a token exists but appLoginType is null, the login screen is started instead.
            if (notEmptyOrNull(token)) {
                // Copied into a local so the null check lets the when below match on a non-null
                // value.
                val loginType = appLoginType
                if (loginType != null) {
                    // A login type other than Customer, Farm or Shop starts no screen, but finish
                    // still closes this activity.
                    when (loginType) {
                        LoginType.Customer -> {
                            this.intentMain()
                        }
                        // Farm and Shop share one main screen, which is passed the login type.
                        LoginType.Farm, LoginType.Shop -> {
                            this.intentMainShop(appLoginType)
                        }
                        else -> {}
                    }
                } else {
                    mActivity.intentMenuLogin()
                }
            } else {
                mActivity.intentMenuLogin()
            }

            // Runs after every branch, so the splash screen does not stay on the back stack.
            finish()
        }, 3.0)
    }

    override fun onPause() {
        super.onPause()
        // Applies the same fade animations when leaving this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
