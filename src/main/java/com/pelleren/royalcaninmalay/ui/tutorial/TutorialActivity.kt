/*
 * Hosts the tutorial screen inside a generic route container layout. All setup happens in
 * initView, which configures the toolbar and then places the tutorial fragment into
 * R.id.container.
 */
package com.pelleren.royalcaninmalay.ui.tutorial

import android.os.Bundle

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.fragmentTutorial

class TutorialActivity: CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun bind() {

    }

    override fun extra() {

    }

    override fun createLayout(state: Bundle?) {

    }

    override fun initView() {
        // layoutToolbar is nullable here, so toolbar setup is skipped when the layout has no
        // toolbar, while the fragment is still added.
        binding.layoutToolbar?.let {
            initToolbar(it.toolbar){
                setToolbarShowHome()
            }
        }
        addFragment(R.id.container, fragmentTutorial())
    }

    override fun setupView() {

    }

}
