/*
 * Shows the tutorial as a swipeable pager: initView builds a TutorialPagerAdapter over a fixed
 * list of drawable ids and attaches it to the view pager.
 */
package com.pelleren.royalcaninmalay.ui.tutorial.fragment

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentTutorialBinding
import com.pelleren.royalcaninmalay.ui.tutorial.pager.TutorialPagerAdapter

class TutorialFragment: CustomBaseFragmentBinding<FragmentTutorialBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_tutorial
    }

    override fun onBind() {

    }

    override fun extra() {

    }

    override fun setupView() {

    }

    override fun initView() {
        val adapter = TutorialPagerAdapter(childFragmentManager, arrayListOf(R.drawable.splash_bg, R.drawable.splash_logo, R.drawable.splash_bg, R.drawable.splash_logo))
        binding.viewPager.adapter = adapter
        // Setting the limit to the page count (4 here) keeps every tutorial page alive once
        // created, instead of destroying pages that scroll far off screen.
        binding.viewPager.offscreenPageLimit = adapter.count
    }

}
