/*
 * Feeds the tutorial pager one TutorialItemFragment per drawable id in items, with the page count
 * equal to the list size.
 */
package com.pelleren.royalcaninmalay.ui.tutorial.pager

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.pelleren.royalcaninmalay.ui.tutorial.fragment.TutorialItemFragment
import com.pelleren.royalcaninmalay.utils.fragmentTutorialItem

class TutorialPagerAdapter(fm: FragmentManager, private val items: ArrayList<Int>):
        FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): TutorialItemFragment {
        // A fresh fragment is built for each requested position; the pager only asks for positions
        // below getCount, so items[position] stays in range.
        return fragmentTutorialItem(items[position])
    }

    override fun getCount(): Int {
        return items.size
    }
}
