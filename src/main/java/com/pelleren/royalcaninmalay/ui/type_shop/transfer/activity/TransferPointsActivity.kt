/*
 * Shows the transfer-points entry screen. initView gives the toolbar a home button and the same
 * header title, then puts the fragment from fragmentTransferPoints into R.id.container. No intent
 * extras are read, so that fragment is built with no arguments.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.transfer.activity

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.fragmentTransferPoints

class TransferPointsActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun createLayout(state: Bundle?) {
    }

    override fun extra() {
    }

    override fun restoreInstanceState(state: Bundle) {
    }

    override fun savedInstanceState(state: Bundle) {
    }

    override fun bind() {
    }

    override fun initView() {
        // The toolbar's own title display is turned off, so the header goes into the layout's
        // separate title view.
        binding.layoutToolbar.let {
            initToolbar(it.toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                it.title.text = getString(R.string.transfer_point_header)
            }
        }

        addFragment(
            R.id.container,
            fragmentTransferPoints(),
            false
        )
    }

    override fun setupView() {

    }

}
