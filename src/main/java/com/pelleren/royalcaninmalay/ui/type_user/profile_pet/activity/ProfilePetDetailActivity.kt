/*
 * Shows one pet's detail inside a container fragment built from the keyId extra. The toolbar
 * header is the add header when there is no id and the normal header otherwise. The edit icon
 * opens the edit screen for the same id.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity

import android.app.Activity
import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyId
import com.pelleren.royalcaninmalay.utils.fragmentProfilePetDetail
import com.pelleren.royalcaninmalay.utils.intentProfilePetDetailEdit
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.show

class ProfilePetDetailActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {
    override fun layoutId(): Int = R.layout.activity_route_container

    override fun extra() {}

    override fun initView() {
        val toolbar = binding.layoutToolbar.toolbar
        initToolbar(toolbar) {
            setToolbarShowHome()
            setDisplayShowTitleDisabled()
            // An empty or missing keyId means a new pet is being added, so the add header is
            // shown.
            binding.layoutToolbar.title.text = getString(
                    if (intent.extras?.getString(keyId, "").emptyOrNull())
                        R.string.profile_pet_header_add
                    else
                        R.string.profile_pet_header)
            binding.layoutToolbar.imgEdit.show()
            // Reads keyId again at click time and passes an empty string when the bundle lacks the
            // key.
            binding.layoutToolbar.imgEdit.setOnClickListener {
                (mActivity as Activity).intentProfilePetDetailEdit(intent.extras?.getString(keyId, ""))
            }

        }
        val id = intent.extras?.getString(keyId, "")
        // The `!!` throws only when the intent has no extras bundle. A bundle without keyId gives
        // the fragment an empty id, which matches the add-header case above.
        addFragment(R.id.container, fragmentProfilePetDetail(id!!), false)

    }

    override fun setupView() {

    }

    override fun bind() {

    }

    override fun createLayout(state: Bundle?) {}

    override fun restoreInstanceState(state: Bundle) {}

    override fun savedInstanceState(state: Bundle) {}
}
