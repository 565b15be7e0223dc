/*
 * Hosts the tier membership screen in a generic route container with a toolbar. createLayout adds
 * the fragment from fragmentTierMember into R.id.container only on a fresh start. After recreation
 * the restored fragment manager already holds that fragment, and adding it again would stack a
 * second copy. initView sets the toolbar title and hides the info text. setupView gives that same
 * text a click handler that logs an event and opens the terms page in a web view.
 */
package com.pelleren.royalcaninmalay.ui.type_user.tier

import android.os.Bundle

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.fragmentTierMember
import com.pelleren.royalcaninmalay.utils.intentWebView
import com.pelleren.sdk.utils.hide

class TierMemberActivity: CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    override fun layoutId(): Int = R.layout.activity_route_container

    override fun savedInstanceState(savedInstanceState: Bundle) {}
    override fun restoreInstanceState(savedInstanceState: Bundle) {}

    override fun createLayout(savedInstanceState: Bundle?) {
        if (savedInstanceState == null)
            addFragment(R.id.container, fragmentTierMember(), false)
    }

    override fun initView() {
        binding.apply {
            initToolbar(this.layoutToolbar.toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                this@apply.layoutToolbar.title.text = getString(R.string.tier_txt_point)
            }
            // The click listener added in setupView stays attached while the view is hidden.
            this.layoutToolbar.textInfo.hide()
        }
    }

    override fun setupView() {
        binding.apply {
            this.layoutToolbar.textInfo.setOnClickListener {
                trackEvent("tier_membership","click_tier_terms_and_cons")
                mActivity.intentWebView(getString(R.string.tier_txt_info), "https://info.pet-rewards.example/pet_owner_tier_membership_en.aspx")
            }
        }
    }

    override fun bind() {}

    override fun extra() {}

}
