/*
 * Shows the collect-points result by placing fragmentResultCollect in the shared route container.
 * The JSON string it receives is read from the launching intent's extras. The toolbar shows a
 * fixed title with no navigation icon, and since this activity does not override onBackPressed, no
 * exit confirmation is shown.
 */
package com.pelleren.royalcaninmalay.ui.type_user.get_point.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentResultCollect
import com.pelleren.sdk.utils.hide

class ResultCollectPointActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    private var fragment: Fragment? = null

    override fun layoutId(): Int = R.layout.activity_route_container

    override fun createLayout(state: Bundle?) {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
    }

    /**
     * Read once, on first access in bind; a missing extras bundle or key becomes an empty string,
     * which is passed on unchanged.
     */
    private val json_data by lazy {
        intent.extras?.getString(RouteUtils.keyData) ?: ""
    }

    override fun initView() = initToolbar(binding.layoutToolbar.toolbar) {
        setToolbarShowHome()
        setDisplayShowTitleDisabled()
        binding.layoutToolbar.apply {
            contentPoint.hide()
            title.text = getString(R.string.get_points_header_result)
            // Unlike the preview screen, no close icon is added here.
            toolbar.navigationIcon = null
        }
    }

    override fun setupView() {
        binding.lineBottom.hide()
    }

    override fun extra() {

    }


    override fun savedInstanceState(state: Bundle) {
    }

    override fun restoreInstanceState(state: Bundle) {
    }


    override fun bind() {
        // The raw JSON is handed over as received and is not parsed in this activity.
        fragment = fragmentResultCollect(json_data)
        addFragment(R.id.container, fragment!!, false)
    }

}
