/*
 * Shows the store list as a swipeable pager with one tab per entry in ConstantApp.REGIONS, and
 * reports screen views and tab changes to analytics. setupView builds a StoreViewPager from the
 * regions and gives it to the ViewPager. It then links the tab strip, whose tabs are inflated from
 * custom_navigation_store_item and titled with each region's resId. A page change listener logs an
 * event when a tab is selected, and onResume reports the screen each time the fragment resumes.
 */
package com.pelleren.royalcaninmalay.ui.type_user.store.fragment

import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.pelleren.royalcaninmalay.ConstantApp
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.CustomNavigationStoreItemBinding
import com.pelleren.royalcaninmalay.databinding.FragmentStoreListMainBinding
import com.pelleren.royalcaninmalay.ui.type_user.store.pager.StoreViewPager
import com.pelleren.sdk.utils.sizeOf

class StoreMainFragment: CustomBaseFragmentBinding<FragmentStoreListMainBinding>() {

    private var pageAdapter: StoreViewPager? = null

    override fun layoutId(): Int = R.layout.fragment_store_list_main

    override fun onBind() {

    }

    override fun initView() {
    }

    override fun setupView() {
        // The pager, tabs and listener are set up only when sizeOf reports at least one region;
        // with none, the layout gets no adapter or tabs.
        if (sizeOf(ConstantApp.REGIONS) > 0) {
            binding.apply {

                // region :: Set View Pager
                pageAdapter = StoreViewPager(childFragmentManager, ConstantApp.REGIONS)

                this.viewPager.adapter = pageAdapter
                // Keeps every page alive off screen, so with two regions the limit is 2 and
                // swiping back never rebuilds a region's list; if the adapter is null the limit
                // falls back to 0.
                this.viewPager.offscreenPageLimit = pageAdapter?.count ?: 0

                this.viewPagerTab.setCustomTabView { container, position, adapter ->
                    val itemBinding = DataBindingUtil.inflate<CustomNavigationStoreItemBinding>(LayoutInflater.from(mActivity), R.layout.custom_navigation_store_item, container, false)
                    itemBinding.bottomNavigationItemTitle.setText(ConstantApp.REGIONS[position].resId)
                    itemBinding.root
                }
                this.viewPagerTab.setViewPager(this.viewPager)
                this.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
                    override fun onPageScrollStateChanged(state: Int) {
                    }
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }
                    override fun onPageSelected(position: Int) {
                        // Position 0 logs the center tab and position 1 the provincial tab; any
                        // later position logs nothing.
                        when(position) {
                            0-> trackEvent("store_list","click_center_tab")
                            1-> trackEvent("store_list","click_provincial_tab")
                        }
                    }
                })
                // endregion
            }
        }
    }

    override fun extra() {}

    override fun onResume() {
        super.onResume()
        trackScreen(this,"store_list")
    }

}
