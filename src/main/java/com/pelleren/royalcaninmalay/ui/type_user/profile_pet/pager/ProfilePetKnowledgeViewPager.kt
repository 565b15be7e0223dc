/*
 * Supplies pages to a fragment pager: each of its four positions gets a new fragment from
 * fragmentMainProfilePet built for the same id, so position never changes the content.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.pelleren.royalcaninmalay.base.extends_binding.BaseFragmentViewPagerBackStackAdapter
import com.pelleren.royalcaninmalay.utils.fragmentMainProfilePet

class ProfilePetKnowledgeViewPager(fm: FragmentManager, var id: String) :
    BaseFragmentViewPagerBackStackAdapter(fm) {


    override fun getItem(position: Int): Fragment {

        return if (position == 0) {
            fragmentMainProfilePet(id)
        } else {
            fragmentMainProfilePet(id)
        }
    }

    /**
     * Fixed page count; getItem is asked only for positions 0 to 3.
     */
    override fun getCount(): Int {
        return 4
    }

}
