/*
 * Supplies the free-sampling tabs, each a SamplingListFragment: position 0 gets category "41" and
 * every other position gets "43", while the tab count comes from the constructor.
 */
package com.pelleren.royalcaninmalay.ui.type_user.free_sampling.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.pelleren.royalcaninmalay.base.extends_binding.BaseFragmentViewPagerBackStackAdapter
import com.pelleren.royalcaninmalay.utils.fragmentSamplingList

class FreeSamplingViewPager(fm: FragmentManager, private val tabCount: Int) : BaseFragmentViewPagerBackStackAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> fragmentSamplingList("41")
            else -> fragmentSamplingList("43")
        }
    }

    /**
     * Positions of 2 or more would each get another "43" list.
     */
    override fun getCount(): Int = tabCount

}
