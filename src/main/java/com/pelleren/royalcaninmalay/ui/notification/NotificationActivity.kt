/*
 * Shows the notification list fragment under a toolbar whose title comes from a string resource,
 * and keeps no state of its own across recreation.
 */
package com.pelleren.royalcaninmalay.ui.notification

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.fragmentNotificationFragment

class NotificationActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {
    override fun layoutId() = R.layout.activity_route_container
    override fun createLayout(savedInstanceState: Bundle?) {}
    override fun extra() {}
    override fun savedInstanceState(outState: Bundle) {}
    override fun restoreInstanceState(savedInstanceState: Bundle) {}
    override fun initView() {
        // The safe call skips all toolbar setup when the binding has no toolbar layout.
        binding.layoutToolbar?.run {
            initToolbar(toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                title.text = getString(R.string.notification_header)
            }
        }
        // The fragment is added each time initView runs, with no check of saved state.
        addFragment(R.id.container, fragmentNotificationFragment(), false)
    }

    override fun setupView() {
    }

    override fun bind() {}
}
