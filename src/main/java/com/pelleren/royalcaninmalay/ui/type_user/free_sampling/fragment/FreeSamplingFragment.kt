/*
 * Shows free-sampling pages in a ViewPager with custom tabs: a pet-shop pickup page and, for most
 * users, a home-delivery page. initView works out whether only pickup applies. setupView needs
 * that flag to set the page count, the first page and the tab labels, so it must run after
 * initView. The first page comes from the profile's referral type. firstTrack logs the event for
 * that page, and a page listener logs later tab changes.
 */
package com.pelleren.royalcaninmalay.ui.type_user.free_sampling.fragment

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.CustomNavigationSampingItemBinding
import com.pelleren.royalcaninmalay.databinding.FragmentFreeSampingBinding
import com.pelleren.royalcaninmalay.ui.type_user.free_sampling.pager.FreeSamplingViewPager
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.isBruneiMobile
import com.pelleren.royalcaninmalay.utils.isSingaporeMobile
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.action.pref.profile

class FreeSamplingFragment : CustomBaseFragmentBinding<FragmentFreeSampingBinding>() {

    private var pageAdapter: FreeSamplingViewPager? = null
    private var isOnlyPickup = false

    override fun layoutId(): Int {
        return R.layout.fragment_free_samping
    }

    override fun onBind() {
    }

    override fun initView() {

        // Pickup-only holds only when the contact number is a Singapore or Brunei mobile and the
        // login type is Customer.
        isOnlyPickup = if (profile?.contact_Number.value().isSingaporeMobile() || profile?.contact_Number.value().isBruneiMobile()) {
                appLoginType == LoginType.Customer
             } else {
                false
            }


    }

    override fun onResume() {
        super.onResume()
        trackScreen(this, "my_coupon_pet_owner")
    }

    override fun setupView() {
        // 0 = pettshopType
        //1 = home_deliverType


        val count = if (isOnlyPickup) {
            1
        } else {
            2
        }

        val type = profile?.extensionJsonProperty?.referralType

        firstTrack(type)
        pageAdapter = FreeSamplingViewPager(childFragmentManager, count)
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.offscreenPageLimit = count
        // A "petshop" referral opens the pickup page. Any other type, including null, opens page 1
        // unless there is only one page. This keeps the index within count - 1.
        binding.viewPager.currentItem = if (type == "petshop") {
            0
        } else {
            if (isOnlyPickup) {
                0
            } else {
                1
            }
        }
        binding.viewPagerTab.setCustomTabView { viewGroup, position, pagerAdapter ->
            val binding = DataBindingUtil.inflate<CustomNavigationSampingItemBinding>(LayoutInflater.from(mActivity), R.layout.custom_navigation_samping_item, viewGroup, false)
            // Position 0 gets the store label and any other position gets the home label.
            binding.bottomNavigationItemTitle.text = when (position) {
                0 -> {
                    getString(R.string.samping_tab_receive_store)
                }
                else -> {
                    getString(R.string.samping_tab_receive_home)
                }
            }

            binding.root
        }

        binding.viewPagerTab.setViewPager(binding.viewPager)


        // The listener is added after currentItem is set, so the first selection does not reach
        // onPageSelected; firstTrack logs that one instead.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    trackEvent("my_coupon_pet_owner", "click_pet_shop_tab")
                } else {
                    trackEvent("my_coupon_pet_owner", "click_deliveryr_tab")

                }
            }

        })
    }

    /**
     * This uses the same choice as currentItem, so the first logged tab matches the page the user
     * sees.
     */
    private fun firstTrack(type: String?) {
        when (type) {

            "petshop" -> {
                trackEvent("my_coupon_pet_owner", "click_pet_shop_tab")

            }
            else -> {
                trackEvent("my_coupon_pet_owner", if (isOnlyPickup) "click_pet_shop_tab" else "click_deliveryr_tab")

            }
        }
    }

    override fun extra() {

    }
}
