/*
 * Shows the pet-profile update screen. It uses the same route-container layout and toolbar setup
 * as the profile screens, with the pet header string, and puts the fragment from
 * fragmentUpdateProfilePetList() into the container.
 */
package com.pelleren.royalcaninmalay.ui.type_user.update_profile.activity

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.fragmentUpdateProfilePetList

class UpdateProfilePetListActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {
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
     * This empty override skips super, so a system back press runs no handling in this class.
     */
    override fun onBackPressed() {
    }

    override fun initView() {
        binding.apply {
            layoutToolbar.apply {
                initToolbar(layoutToolbar.toolbar) {
                    setToolbarShowHome()
                    setDisplayShowTitleDisabled()
                    // The navigation icon is removed after setToolbarShowHome, so the toolbar
                    // shows no back arrow. Because the built-in title is disabled, the pet header
                    // is written into the layout's own title view.
                    layoutToolbar.toolbar.navigationIcon = null
                    title.text = getString(R.string.update_pet_profile_header)
                }
            }
            addFragment(R.id.container, fragmentUpdateProfilePetList(), false)
        }
    }
}
