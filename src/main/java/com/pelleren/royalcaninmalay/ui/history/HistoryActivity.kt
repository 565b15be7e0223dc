/*
 * Shows the user's history as swipeable tabbed pages, with a toolbar carrying a title from the
 * launching intent and the stored point balance. The pager adapter is built for the current login
 * type, and the tab strip follows the pager. Each page selection logs an analytics event and
 * refreshes the page if it is a point-log fragment, and the starting page comes from the intent.
 */
package com.pelleren.royalcaninmalay.ui.history

import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityHistoryShopBinding
import com.pelleren.royalcaninmalay.ui.history.adapter.HistoryViewPager
import com.pelleren.royalcaninmalay.ui.history.fragment.HistoryPointLogFragment
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value

class HistoryActivity : CustomBaseActivityBinding<ActivityHistoryShopBinding>() {
    private val pageAdapter: HistoryViewPager by lazy {
        HistoryViewPager(
            supportFragmentManager,
            loginType = appLoginType,
            context = mActivity
        )
    }

    private val header: String? by lazy { intent.extras?.getString(RouteUtils.keyHeader) }
    /**
     * Null only when the intent has no extras; with extras but no id key, Bundle.getInt gives 0,
     * so the first page is used.
     */
    private val page: Int? by lazy { intent.extras?.getInt(RouteUtils.keyId) }

    override fun layoutId(): Int = R.layout.activity_history_shop

    override fun extra() {}

    override fun savedInstanceState(state: Bundle) {}

    override fun createLayout(state: Bundle?) {}

    override fun restoreInstanceState(state: Bundle) {}

    override fun initView() {
        binding.layoutToolbar?.apply {
            initToolbar(toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                title.text = header.value()
                contentPoint.show()
                // The non-null assertion throws if no point record is stored, so a point value
                // must be loaded before this screen opens.
                textViewPoint.text = point!!.points.value(0, true, "#,###,###")
            }
        }
        binding.viewpager.apply {
            setPagingEnabled(true)
            adapter = pageAdapter
            // Keeps every page alive rather than ViewPager's default of one neighbour per side, so
            // switching tabs does not rebuild fragments.
            offscreenPageLimit = pageAdapter.count
        }
    }

    override fun setupView() {
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Fetches the fragment for the selected page from the adapter and refreshes it only
            // when it is a point-log fragment; other pages are just tracked.
            override fun onPageSelected(page: Int) {
                trackPage(page)
                (pageAdapter.instantiateItem(binding.viewpager, page) as? HistoryPointLogFragment)?.refresh()
            }
        })
        binding.tab.setupWithViewPager(binding.viewpager)
    }

    override fun bind() {
        // Example: an id of 2 tracks page 2 and opens the third tab; with no extras only page 0 is
        // tracked and the pager stays on its first tab.
        page?.also {
            trackPage(it)
            binding.viewpager.setCurrentItem(it)
        } ?: trackPage(0)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(this, "history_pet_owner")
    }

    private fun trackPage(menu: Int) {
        // Indices 0 and 1 log collect and use events for both roles; index 2 logs a purchase tab
        // for customers but a point-transfer tab for shops. Other indices or login types log
        // nothing.
        when (menu) {
            0 -> {
                when (appLoginType) {
                    LoginType.Customer -> trackEvent("history_pet_owner", "click_collect_point_tab")
                    LoginType.Shop -> trackEvent("history_pet_shop", "click_collect_point_tab")
                    else -> {
                    }
                }
            }
            1 -> {
                when (appLoginType) {
                    LoginType.Customer -> trackEvent("history_pet_owner", "click_use_point_tab")
                    LoginType.Shop -> trackEvent("history_pet_shop", "click_use_point_tab")
                    else -> {
                    }
                }
            }
            2 -> {
                when (appLoginType) {
                    LoginType.Customer -> trackEvent("history_pet_owner", "click_purchase_tab")
                    LoginType.Shop -> trackEvent("history_pet_shop", "click_point_transfer_tab")
                    else -> {
                    }
                }
            }
        }
    }
}
