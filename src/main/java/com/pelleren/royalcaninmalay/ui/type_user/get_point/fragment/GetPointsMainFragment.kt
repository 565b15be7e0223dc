/*
 * Hosts a two-tab pager for getting points: tab 0 is labelled as the quiz and tab 1 as collection
 * points. The adapter is handed to the ViewPager, and the SmartTabLayout is then bound to it with
 * custom tab views. Selecting a tab sends an analytics event for that tab. The pager opens on tab
 * 1, and onBind sends the collection-points event on its own, so the opening tab is counted even
 * though no page change happens. Other screens can switch tabs through scrollPage.
 */
package com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.CustomNavigationStoreItemBinding
import com.pelleren.royalcaninmalay.databinding.FragmentGetPointsMainBinding
import com.pelleren.royalcaninmalay.ui.type_user.get_point.pager.GetPointsViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout

class GetPointsMainFragment : CustomBaseFragmentBinding<FragmentGetPointsMainBinding>() {

    /**
     * Built lazily with childFragmentManager, so the page fragments belong to this fragment and
     * not to the activity.
     */
    private val pageAdapter: GetPointsViewPager by lazy { GetPointsViewPager(childFragmentManager) }

    override fun extra() {

    }

    override fun initView() {

    }

    override fun setupView() = binding.run {
        viewPager.adapter = pageAdapter
        // The limit equals the page count, so every page is kept alive and keeps its state while
        // the user swipes between tabs.
        viewPager.offscreenPageLimit = pageAdapter.count
        // Opens on the collection-points tab instead of the quiz tab.
        viewPager.currentItem = 1
        viewPagerTab.setCustomTabView(object : SmartTabLayout.TabProvider {
            override fun createTabView(container: ViewGroup, position: Int, adapter: PagerAdapter): View {
                val inflater = LayoutInflater.from(mActivity)
                val binding = DataBindingUtil.inflate<CustomNavigationStoreItemBinding>(inflater, R.layout.custom_navigation_store_item, container, false)
                // Only positions 0 and 1 get a title; a tab at any other position keeps the text
                // from the inflated layout.
                when (position) {
                    0 -> binding.run { bottomNavigationItemTitle.setText(R.string.get_points_tab_quiz) }
                    1 -> binding.run { bottomNavigationItemTitle.setText(R.string.get_points_tab_collection_points) }
                }
                return binding.root
            }
        })
        viewPagerTab.setViewPager(binding.viewPager)
        // This listener is attached after currentItem is set to 1, so the opening page does not
        // reach it; onBind sends that first event instead.
        viewPagerTab.setOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> trackEvent("quiz", "click_quiz_tab")
                    1 -> trackEvent("point_collection", "click_point_collection_tab")
                }
            }

        })
    }

    override fun onBind() {
            trackEvent("point_collection", "click_point_collection_tab")
    }

    override fun layoutId(): Int = R.layout.fragment_get_points_main

    /**
     * Any index outside the adapter's range is handled by ViewPager, not checked here.
     */
    fun scrollPage(index: Int) = binding.run {
        viewPager.currentItem = index
    }
}
