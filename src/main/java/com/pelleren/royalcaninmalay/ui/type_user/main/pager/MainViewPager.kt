/*
 * Supplies a four-page fragment pager. Positions 0 to 3 each build a page through a helper, with
 * the dashboard page first. Any other position falls back to a new DashboardFragment, so the fixed
 * page count and the when branches in getItem must change together.
 */
package com.pelleren.royalcaninmalay.ui.type_user.main.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.pelleren.royalcaninmalay.base.extends_binding.BaseFragmentViewPagerBackStackAdapter
import com.pelleren.royalcaninmalay.ui.dashboard.DashboardFragment
import com.pelleren.royalcaninmalay.utils.fragmentDashboard
import com.pelleren.royalcaninmalay.utils.fragmentGetPointsMain
import com.pelleren.royalcaninmalay.utils.fragmentNewPromotion
import com.pelleren.royalcaninmalay.utils.fragmentProfilePetKnowledge

class MainViewPager(fm: FragmentManager) : BaseFragmentViewPagerBackStackAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when(position){
            0->{
                fragmentDashboard("royalcanin_petowner_reward" , "campaign_royal_canin_reward_petowner"
                )
            }
            1->{
                fragmentProfilePetKnowledge()
            }
            2->{
                fragmentNewPromotion()
            }
            3->{
                fragmentGetPointsMain()
            }
            else->{
                DashboardFragment()
            }
        }
    }

    override fun getCount(): Int {
        // Pages past index 3 would only get the fallback DashboardFragment, so add a getItem
        // branch before raising this.
        return 4
    }


}
