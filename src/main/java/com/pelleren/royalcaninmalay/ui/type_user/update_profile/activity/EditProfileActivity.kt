/*
 * Shows the edit-profile screen. It inflates the shared route-container layout, sets up the
 * toolbar, and puts the fragment from fragmentEditProfile() into the container. Only initView has
 * a body.
 */
package com.pelleren.royalcaninmalay.ui.type_user.update_profile.activity

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.fragmentEditProfile

class EditProfileActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {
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
     * This overrides without calling super, so a system back press is handled by nothing in this
     * class.
     */
    override fun onBackPressed() {
    }

    override fun initView() {
        binding.apply {
            layoutToolbar.apply {
                initToolbar(layoutToolbar.toolbar) {
                    setToolbarShowHome()
                    setDisplayShowTitleDisabled()
                    // The icon is cleared after setToolbarShowHome so none shows. The layout's own
                    // title view holds the header because the built-in title is off.
                    layoutToolbar.toolbar.navigationIcon = null
                    title.text = getString(R.string.update_profile_header)
                }
            }
            addFragment(R.id.container, fragmentEditProfile(), false)

        }
    }
}
