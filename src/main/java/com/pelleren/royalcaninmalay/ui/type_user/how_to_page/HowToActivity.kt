/*
 * Hosts the how-to screen. It switches to dark status-bar styling on creation, puts the
 * welcome-page fragment into the container, and fades the layout in after a short delay. The close
 * button finishes the activity.
 */
package com.pelleren.royalcaninmalay.ui.type_user.how_to_page

import android.os.Bundle

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityHowToBinding
import com.pelleren.royalcaninmalay.utils.fragmentWelcomePage
import com.pelleren.sdk.utils.DelayUtils

class HowToActivity : CustomBaseActivityBinding<ActivityHowToBinding>(){
    override fun layoutId() = R.layout.activity_how_to
    override fun restoreInstanceState(extra: Bundle) {}

    override fun savedInstanceState(params: Bundle) {}

    override fun bind() {}

    override fun createLayout(state: Bundle?) {
        useStatusFlagDark()
    }

    override fun initView() {
        // Only the fade waits for the 0.5 delay passed to the handler. It then animates the root's
        // alpha to fully opaque over 1500 ms, while the fragment below is added at once.
        DelayUtils.DeleyUtils.handler(this, {
            binding.root
                    .animate()
                    .setDuration(1500)
                    .alphaBy(0f)
                    .alpha(1f)
                    .start()

        }, 0.5)
        addFragment(R.id.container, fragmentWelcomePage())
    }

    override fun setupView() {
        binding.btnClose.setOnClickListener {
            finish()
        }
    }

    override fun extra() {}
}
