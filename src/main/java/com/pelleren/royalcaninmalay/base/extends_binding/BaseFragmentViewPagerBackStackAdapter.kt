/*
 * Extends FragmentStatePagerAdapter and keeps a position-indexed map of the page fragments that
 * are currently live. instantiateItem records each fragment that the superclass creates or
 * restores. destroyItem drops that entry before the superclass removes the fragment. As written
 * the base reports zero pages.
 */
package com.pelleren.royalcaninmalay.base.extends_binding

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

open class BaseFragmentViewPagerBackStackAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    internal var registeredFragments = SparseArray<Fragment>()
    override fun getCount(): Int = 0

    override fun getItem(position: Int): Fragment {
        return Fragment()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment: Fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    fun getRegisteredFragment(position: Int): Fragment {
        // Finds an entry only between the instantiateItem and destroyItem calls for that position.
        return registeredFragments[position]
    }
}
