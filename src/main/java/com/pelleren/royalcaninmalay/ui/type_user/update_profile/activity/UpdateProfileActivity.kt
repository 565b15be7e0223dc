/*
 * Shows the update-profile screen in the shared route-container layout. initView sets the toolbar
 * and adds the fragment from fragmentUpdateProfile() to the container. Its header string is the
 * same one the edit-profile screen uses.
 */
package com.pelleren.royalcaninmalay.ui.type_user.update_profile.activity

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.fragmentUpdateProfile

class UpdateProfileActivity: CustomBaseActivityBinding<ActivityRouteContainerBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun extra() {

    }

    override fun setupView() {

    }

    override fun bind() {

    }

    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun createLayout(state: Bundle?) {
    }

    /**
     * Without a super call, a system back press does not close this screen through this class.
     */
    override fun onBackPressed() {
    }

    override fun initView() {
        binding.apply {
            layoutToolbar.apply {
                initToolbar(layoutToolbar.toolbar) {
                    setToolbarShowHome()
                    setDisplayShowTitleDisabled()
                    // The icon is nulled only after the home setup, so that setup does not leave a
                    // visible navigation icon. The header text goes into the layout's title view,
                    // not into the toolbar title.
                    layoutToolbar.toolbar.navigationIcon = null
                    title.text = getString(R.string.update_profile_header)
                }
            }
            addFragment(R.id.container, fragmentUpdateProfile(), false)

        }
    }
}
