/*
 * Shows the owner's QR-scan screen. The screen is a plain container with a toolbar. The
 * RouteUtils.keyData string extra from the launching intent is passed to the scanner fragment,
 * which decides what happens to each scan.
 */
package com.pelleren.royalcaninmalay.ui.type_user.scan_code

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentOwnerScanner
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.value

class ScannerOwnerActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {
    private val data = ""
    override fun extra() {}
    override fun savedInstanceState(state: Bundle) {}
    override fun restoreInstanceState(state: Bundle) {}

    override fun layoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun bind() {}
    override fun setupView() {}
    override fun createLayout(state: Bundle?) {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
        val bundle = intent?.extras
        // If the extra is absent, getString returns its "" default. A missing extras bundle gives
        // null instead.
        val data: String? = bundle?.getString(RouteUtils.keyData, "")
        addFragment(R.id.container, fragmentOwnerScanner(data.value()), false)

    }

    override fun initView() {
        binding.layoutToolbar?.apply {
            initToolbar(this.toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                // The points area of the shared toolbar is hidden, so only the back arrow and the
                // scan title show.
                contentPoint.hide()
                title.text = getString(R.string.get_points_txt_scan_qr_code)

            }

        }

    }
}
