/*
 * Shows a special-care selection screen. It reads two strings from the launching intent, sets the
 * toolbar to show home navigation with a fixed title, and adds a fragment built from both strings
 * into the shared route container. Both strings are lazy, so the intent is first read inside
 * initView, not at construction.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentProfilePetDetailEditChooseSpecial
import com.pelleren.sdk.utils.value

class ProfilePetDetailEditChooseSpecialActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {


    //region KEY BUNDLE
    private val data: String by lazy { intent.extras?.getString(RouteUtils.keyData,"")?:"" }
    private val dataChecked: String by lazy { intent.extras?.getString(RouteUtils.keyData2,"")?:"" }
    //endregion

    //region INIT
    override fun layoutId(): Int = R.layout.activity_route_container

    override fun extra() {}

    override fun initView() {
        binding.layoutToolbar.apply {
            initToolbar(toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                title.text = getString(R.string.profile_pet_title_select_special_care)
            }
        }

        // The order of arguments matters: data goes in as the fragment's first argument and
        // dataChecked as its second.
        addFragment(R.id.container, fragmentProfilePetDetailEditChooseSpecial(data.value(),dataChecked.value()),false)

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
