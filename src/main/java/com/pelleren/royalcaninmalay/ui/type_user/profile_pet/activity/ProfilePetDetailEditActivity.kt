/*
 * Hosts the pet profile edit form in a container fragment, with the pet id and a flow type read
 * from the keyId and keyData extras. The toolbar's save text logs an analytics event for the
 * current flow, then asks the ProfilePetDetailEditFragment in the fragment manager to save. In the
 * "update_profile" flow, pressing back first calls intentUpdateProfilePetList and then runs the
 * normal back handling.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment.ProfilePetDetailEditFragment
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyData
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyId
import com.pelleren.royalcaninmalay.utils.fragmentProfilePetDetailEdit
import com.pelleren.royalcaninmalay.utils.intentUpdateProfilePetList
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.show

class ProfilePetDetailEditActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    /**
     * Lazy, so the extras are read on first use. The `!!` throws only if there is no extras
     * bundle, and a missing key gives an empty string.
     */
    private val id by lazy { intent.extras?.getString(keyId, "")!! }
    private val type by lazy { intent.extras?.getString(keyData, "")!!  }

    override fun extra() {

    }

    override fun layoutId(): Int = R.layout.activity_route_container

    override fun initView() {
        val toolbar = binding.layoutToolbar.toolbar
        initToolbar(toolbar) {
            setToolbarShowHome()
            setDisplayShowTitleDisabled()
            // An empty or missing id shows the add header. Any other id shows the edit-pet header.
            binding.layoutToolbar.title.text = getString(
                    if (intent.extras?.getString(keyId, "").emptyOrNull())
                        R.string.profile_pet_header_add
                    else
                        R.string.update_pet_profile_header_edit_pet)
            binding.layoutToolbar.textSave.show()
            // Each save click logs the event of the flow that opened the screen.
            binding.layoutToolbar.textSave.setOnClickListener {
                if (type == "update_profile") {
                    // update_profile
                    trackEvent("force_update_profile_pet_owner", "click_confirm_pet_profile")
                } else {
                    // Edit Profile
                    trackEvent("pet_edit_profile", "click_save_pet_profile")
                }

                // Takes the first attached fragment of the edit type. If none is found, the click
                // only logs the event and nothing is saved.
                val fragment = fragmentManager.fragments.filterIsInstance<ProfilePetDetailEditFragment>().firstOrNull()
                fragment?.saveProfile()
            }

        }
        // The fragment receives both the id and the flow type, so it gets the same values the save
        // handler and back handling use.
        addFragment(R.id.container, fragmentProfilePetDetailEdit(id, type), false)
    }

    override fun setupView() {

    }

    override fun onBackPressed() {
        // Only the "update_profile" type runs the extra call before going back. Every other type,
        // including an empty one, just goes back.
        if (type == "update_profile") {
            mActivity.intentUpdateProfilePetList()
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }


    override fun bind() {

    }

    override fun createLayout(state: Bundle?) {}

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun savedInstanceState(state: Bundle) {

    }
}
