/*
 * Hosts the request-help fragment under a toolbar that shows the user's point balance and the
 * request-help title. The fragment receives the key carried by the launching intent.
 */
package com.pelleren.royalcaninmalay.ui.request_help

import android.os.Bundle

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentRequestHelp
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.show

class RequestHelpActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {
    override fun layoutId(): Int = R.layout.activity_route_container

    override fun extra() {

    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun savedInstanceState(outState: Bundle) {

    }

    override fun bind() {

    }

    override fun createLayout(savedInstanceState: Bundle?) {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
    }

    override fun initView() {
        binding.layoutToolbar?.let {
            initToolbar(it.toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                it.contentPoint.show()
                // Point must already be loaded when this runs, because the !! throws on null. The
                // balance is formatted with the grouping pattern given here.
                it.textViewPoint.text = point!!.points.value(0, true, "#,###,###")
                it.title.text = getString(R.string.request_help_txt_title)
            }
        }
        // getStringExtra returns null when the intent lacks the key, and that null goes straight
        // to the fragment factory.
        addFragment(
            R.id.container,
            fragmentRequestHelp(intent.getStringExtra(RouteUtils.keyBuzzKey)),
            false
        )
    }

    override fun setupView() {

    }

}
