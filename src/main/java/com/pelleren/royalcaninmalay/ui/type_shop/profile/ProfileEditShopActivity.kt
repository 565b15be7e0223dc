/*
 * Hosts the shop profile edit fragment in a container layout and picks the toolbar title from an
 * edit mode taken from the launch intent. extra reads the mode into edit, and initView then uses
 * it both for the title and for building the fragment.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.profile

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentProfileEdit
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.value

class ProfileEditShopActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    /**
     * Stays "" when the intent has no extras or no value under RouteUtils.keyEditProfile, since
     * getString falls back to its "" default.
     */
    var edit:String? = ""

    override fun layoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun createLayout(inBundle: Bundle?) {}

    override fun savedInstanceState(outState: Bundle) {}

    override fun restoreInstanceState(inBundle: Bundle) {}

    override fun extra() {
        if(intent.notEmptyOrNull()){
            if(intent.extras.notEmptyOrNull()){
                val bundle = intent.extras
                edit = bundle?.getString(RouteUtils.keyEditProfile, "")
            }
        }
    }

    override fun setupView() {

    }

    override fun bind() {

    }

    override fun initView() {
        initToolbar(binding.layoutToolbar.toolbar) {
            setToolbarShowHome()
            setDisplayShowTitleDisabled()
            // Only "name" and "mobile" set a title, and any other mode leaves the toolbar title
            // text as the layout has it.
            when(edit){
                "name" -> binding.layoutToolbar.title.text = getString(R.string.profile_shop_edit_name_header)
                "mobile" -> binding.layoutToolbar.title.text = getString(R.string.profile_shop_edit_mobile_header)
            }
        }
        // The same mode is handed to the fragment, so the form it shows matches the toolbar title.
        addFragment(R.id.container, fragmentProfileEdit(edit.value()),false)
    }
}
