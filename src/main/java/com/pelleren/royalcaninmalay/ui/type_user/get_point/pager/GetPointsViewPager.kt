/*
 * Supplies a two-page fragment pager: position 0 builds a market list from a fixed petowner
 * get-point key, and position 1 builds the collect-point screen.
 */
package com.pelleren.royalcaninmalay.ui.type_user.get_point.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.pelleren.royalcaninmalay.base.extends_binding.BaseFragmentViewPagerBackStackAdapter
import com.pelleren.royalcaninmalay.utils.fragmentCollectPoint
import com.pelleren.royalcaninmalay.utils.fragmentMarketList

class GetPointsViewPager(fm: FragmentManager) : BaseFragmentViewPagerBackStackAdapter(fm){

    override fun getItem(position: Int): Fragment = when(position){
        0 -> fragmentMarketList("campaign_royal_canin_getpoint_petowner", "")
        // getCount returns 2, so no higher position is requested, but any would also get the
        // collect-point page.
        1 -> fragmentCollectPoint()
        else -> fragmentCollectPoint()
    }

    override fun getCount(): Int = 2
}
