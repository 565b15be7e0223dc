/*
 * Shows one pet's profile as a tabbed pager whose pages come from a ProfilePetKnowledgeViewPager
 * built from the keyId extra. When the pager is set up, each tab gets an inflated icon-and-title
 * item chosen by its position, and the pager is attached to the tab strip. settitle and
 * setPetImage let callers change the toolbar header and the header image once the screen is up. A
 * result from the pet detail request can close this screen as well.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityMainProfilePetBinding
import com.pelleren.royalcaninmalay.databinding.CustomNavigationProfilepetItemBinding
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment.PETDETAIL_REQUEST
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.pager.ProfilePetKnowledgeViewPager
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyId
import com.pelleren.sdk.utils.notEmptyOrNull

/**
 * Hosts the pet profile pager; the pet id comes from the keyId extra and is passed to every page.
 */
class MainProfilePetActivity : CustomBaseActivityBinding<ActivityMainProfilePetBinding>() {

    /**
     * Stays null until setUpPager assigns it. The `!!` on the page limit relies on that assignment
     * just above it.
     */
    private var pageAdapter: ProfilePetKnowledgeViewPager? = null

    override fun layoutId(): Int = R.layout.activity_main_profile_pet

    override fun extra() {}

    /**
     * Shows the home/up button and hides the toolbar's own title, so the layout's title TextView
     * (set through settitle) is the only header text.
     */
    override fun initView() {
        val toolbar = binding.layoutToolbar.toolbar
        initToolbar(toolbar) {
            setToolbarShowHome()
            setDisplayShowTitleDisabled()
        }
    }

    override fun setupView() {
        // Empty listener so the view consumes clicks
        binding.disable.setOnClickListener { }
    }

    override fun bind() {
        setUpPager()
    }

    fun settitle(header: String) {
        val title = binding.layoutToolbar.title
        title.text = header
    }

    /**
     * Turns off both disk and memory caching, so each call loads the url again instead of reusing
     * an older image stored under the same url. The placeholder shows while loading and stays if
     * the load fails.
     */
    fun setPetImage(url: String) {
        Glide
                .with(mActivity)
                .load(url)
                .placeholder(R.drawable.placeholder_profile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.imgPet)
    }

    private fun setUpPager() {
        val fragmentManager = fragmentManager
        // Only a missing extras bundle makes this throw; a bundle without keyId gives an empty id.
        val id = intent.extras?.getString(keyId, "")!!
        pageAdapter = ProfilePetKnowledgeViewPager(fragmentManager, id)
        binding.viewPagerTab.setCustomTabView { container, position, _ ->

            val binding = DataBindingUtil.inflate<CustomNavigationProfilepetItemBinding>(
                    LayoutInflater.from(mActivity),
                    R.layout.custom_navigation_profilepet_item,
                    container, false)

            // Positions 0 to 2 each get their own title and icon. Any other position, for example
            // 3, falls through to the bath tab, while every tab uses the same circle background.
            when (position) {
                0 -> {
                    binding.navigationItemCircle.setBackgroundResource(R.drawable.selector_img_white_primary)
                    binding.navigationItemTitle.setText(R.string.main_pet_txt_profile)
                    binding.navigationItemIcon.setImageResource(R.drawable.selector_tab_pet_profile)
                }
                1 -> {
                    binding.navigationItemCircle.setBackgroundResource(R.drawable.selector_img_white_primary)
                    binding.navigationItemTitle.setText(R.string.main_pet_txt_cal)
                    binding.navigationItemIcon.setImageResource(R.drawable.selector_tab_pet_cal)
                }
                2 -> {
                    binding.navigationItemCircle.setBackgroundResource(R.drawable.selector_img_white_primary)
                    binding.navigationItemTitle.setText(R.string.main_pet_txt_vaccine)
                    binding.navigationItemIcon.setImageResource(R.drawable.selector_tab_pet_vaccine)
                }
                else -> {
                    binding.navigationItemCircle.setBackgroundResource(R.drawable.selector_img_white_primary)
                    binding.navigationItemTitle.setText(R.string.main_pet_txt_bath)
                    binding.navigationItemIcon.setImageResource(R.drawable.selector_tab_pet_bath)
                }
            }

            binding.root
        }
        binding.viewPagerTab.setViewPager(binding.viewPager)
        binding.viewPager.adapter = pageAdapter
        // Sets the offscreen limit to the adapter's page count so every page stays alive.
        // Switching tabs then never destroys and rebuilds a page.
        binding.viewPager.offscreenPageLimit = pageAdapter!!.count
        // Binds the tab strip again after the adapter is set, so the custom tab views are built
        // from the adapter's pages.
        binding.viewPagerTab.setViewPager(binding.viewPager)
    }

    override fun createLayout(state: Bundle?) {}

    override fun restoreInstanceState(state: Bundle) {}

    override fun savedInstanceState(state: Bundle) {}

    /**
     * A result for request PETDETAIL_REQUEST with "finish" set to true closes this screen as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PETDETAIL_REQUEST && data.notEmptyOrNull()) {
            // A result without the "finish" extra defaults to false and leaves the screen open.
            if (data!!.getBooleanExtra("finish", false)) {
                finish()
            }
        }
    }
}
