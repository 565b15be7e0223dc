/*
 * Turns a region list into pager pages: each position gets a store-list fragment from
 * fragmentStoreList, built from the position and that region's value, and the page count is the
 * region count from sizeOf.
 */
package com.pelleren.royalcaninmalay.ui.type_user.store.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.pelleren.royalcaninmalay.ConstantApp
import com.pelleren.royalcaninmalay.base.extends_binding.BaseFragmentViewPagerBackStackAdapter
import com.pelleren.royalcaninmalay.utils.fragmentStoreList
import com.pelleren.sdk.utils.sizeOf

class StoreViewPager(
    fm: FragmentManager,
    private val regions: ArrayList<ConstantApp.Region>
) : BaseFragmentViewPagerBackStackAdapter(fm) {

    override fun getItem(position: Int): Fragment =
        fragmentStoreList(
            position,
            regions[position].value
        )

    override fun getCount(): Int = sizeOf(regions)

}
