/*
 * Displays one tutorial image: extra reads the drawable id from the fragment arguments and
 * initView puts it into imgTutorial, so extra must run before initView.
 */
package com.pelleren.royalcaninmalay.ui.tutorial.fragment

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentTutorialItemBinding

class TutorialItemFragment: CustomBaseFragmentBinding<FragmentTutorialItemBinding>() {
    private var image: Int? = null

    override fun layoutId(): Int {
        return R.layout.fragment_tutorial_item
    }

    override fun onBind() {

    }

    override fun extra() {
        // This is null only when there are no arguments; a missing key still yields 0, because
        // Bundle.getInt defaults to 0.
        image = arguments?.getInt("tutorial_item")
    }

    override fun setupView() {

    }

    override fun initView() {
        image?.let {
            binding.imgTutorial.setImageResource(it)
        }
    }

}
