/*
 * Shows the transfer-points preview screen from three string extras on the launching intent.
 * initView gives the toolbar a home button and a fixed header title, then puts a preview fragment
 * built from those extras into R.id.container. The other lifecycle hooks do nothing here.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.transfer.activity

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentPreviewTranferPoints

class PreviewTransferPointsActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    /**
     * These lazy values are read on first access, inside initView; a missing bundle or key gives
     * an empty string, so the fragment never receives null.
     */
    private val model by lazy {
        this.intent.extras?.getString(RouteUtils.keyData, "") ?: ""
    }
    private val refcode by lazy {
        this.intent.extras?.getString(RouteUtils.keyId, "") ?: ""
    }
    private val points by lazy {
        this.intent.extras?.getString(RouteUtils.keyData2, "") ?: ""
    }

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
        binding.layoutToolbar.let {
            initToolbar(it.toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                it.title.text = getString(R.string.transfer_point_header)
            }
        }

        // The arguments go in the order refcode, model, points, so the keyId value comes first.
        addFragment(
            R.id.container,
            fragmentPreviewTranferPoints(refcode, model, points),
            false
        )
    }

    override fun setupView() {

    }

}
