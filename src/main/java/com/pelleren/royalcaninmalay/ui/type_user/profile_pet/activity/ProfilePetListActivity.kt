/*
 * Shows the pet list screen. It reuses the route container layout, sets the toolbar to show home
 * with a title from string resources, and adds the list fragment into the container during
 * initView. Unlike the special-care screen it reads no intent extras, and every other lifecycle
 * hook is left empty.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.fragmentProfilePetList

class ProfilePetListActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {


    //region INIT
    override fun layoutId(): Int = R.layout.activity_route_container

    override fun extra() {}

    override fun initView() {
        binding.layoutToolbar.apply {
            initToolbar(toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                title.text = getString(R.string.drawer_owner_menu_pet_profile)
            }
        }

        // The fragment factory takes no arguments, so nothing from the intent reaches the list.
        addFragment(R.id.container, fragmentProfilePetList(),false)

    }

    //endregion

    //region BASIC FUNCTION

    override fun bind() {}

    override fun createLayout(state: Bundle?) {}

    override fun savedInstanceState(state: Bundle) {}

    override fun restoreInstanceState(state: Bundle) {
    }

    override fun setupView() {
    }

    //endregion
}
