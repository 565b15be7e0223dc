/*
 * Supplies the history tabs for a fragment pager. getCount decides whether two or three pages
 * exist, getItem returns each page's fragment, and getPageTitle labels it from string resources.
 * Pages 0 and 1 are fixed. Page 2 switches between the collect point and transfer screens by
 * appLoginType.
 */
package com.pelleren.royalcaninmalay.ui.history.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseFragmentViewPagerBackStackAdapter
import com.pelleren.royalcaninmalay.utils.fragmentHistory
import com.pelleren.royalcaninmalay.utils.fragmentHistoryCollectPoint
import com.pelleren.royalcaninmalay.utils.fragmentHistoryPointsLog
import com.pelleren.royalcaninmalay.utils.fragmentHistoryTransfer
import com.pelleren.royalcaninmalay.utils.appLoginType

/**
 * loginType sets the page count and the first title, but getItem and the third title use
 * appLoginType.
 */
class HistoryViewPager(fm: FragmentManager,private val loginType: LoginType?, private val context: Context) :
        BaseFragmentViewPagerBackStackAdapter(fm) {
        override fun getItem(position: Int): Fragment {
                // Any position beyond 1 falls to else and returns the collect point or transfer
                // fragment.
                when (position) {
                        0 -> {
                                return fragmentHistoryPointsLog()
                        }
                        1 -> {
                                return fragmentHistory()
                        }
                        else -> {
                                return if (appLoginType == LoginType.Customer) fragmentHistoryCollectPoint()
                                else fragmentHistoryTransfer()
                        }
                }
        }

        override fun getCount(): Int {
                // Only Shop and Vet get the third page. Customer, Shelter, any other value and
                // null get 2, so the pager asks for position 2 only under Shop or Vet.
                return if (loginType == LoginType.Shop || loginType == LoginType.Vet) 3
                else 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
                when (position) {
                        0 -> {
                                // A null loginType, Shop and Vet take the earn title; only
                                // Customer and Shelter take the points collected title.
                                return context.getString(if (loginType == LoginType.Customer || loginType == LoginType.Shelter) R.string.history_shop_tab_points_collected else R.string.history_shop_tab_earn)
                        }
                        1 -> {
                                return context.getString(R.string.history_shop_tab_use_point)
                        }
                        2 -> {
                                // Chosen by appLoginType, as in getItem's else branch, so this
                                // title and the page-2 fragment follow the same value.
                                return if (appLoginType == LoginType.Customer) context.getString(R.string.history_shop_tab_point)
                                else context.getString(R.string.history_shop_tab_tranfer)
                        }
                        else -> {
                                // Positions past 2 get an empty title rather than null.
                                return ""
                        }
                }
        }
}
