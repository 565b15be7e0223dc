/*
 * Hosts the collect-points preview fragment in a plain container under a custom toolbar. The usual
 * navigation arrow is removed, and a close icon is added at the toolbar's end. Both that icon and
 * the system back press open the same "Exit?" confirm dialog, which finishes the activity only
 * when the user confirms.
 */
package com.pelleren.royalcaninmalay.ui.type_user.get_point.activity

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertCondition2Dialog
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.fragmentPreviewCollect
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class PreviewCollectPointActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    private var fragment: Fragment? = null

    override fun layoutId(): Int = R.layout.activity_route_container

    override fun createLayout(state: Bundle?) {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
    }

    override fun initView() = initToolbar(binding.layoutToolbar.toolbar) {
        setToolbarShowHome()
        setDisplayShowTitleDisabled()
        binding.layoutToolbar.apply {
            contentPoint.hide()
            title.text = getString(R.string.get_points_header_preview)
            // Removing the navigation icon leaves the close icon and back press as the only ways
            // out, and both ask for confirmation.
            toolbar.navigationIcon = null
            imgEdit.show()
            GlideApp.with(mActivity).load(R.drawable.ic_close).into(imgEdit)
            // A 46dp square pinned to the parent's top, bottom and end; 0 is ConstraintLayout's
            // parent id, so the icon sits vertically centered on the right edge.
            val params = ConstraintLayout.LayoutParams(mActivity.dp2px(46.0F), mActivity.dp2px(46.0F))
            params.bottomToBottom = 0
            params.endToEnd = 0
            params.topToTop = 0
            imgEdit.layoutParams = params
            imgEdit.setOnClickListener {
                // The title is empty, and the trailing lambda runs only on confirm, so cancelling
                // keeps the activity open.
                AppAlertCondition2Dialog(mActivity).onBind("",
                        "Exit?", getString(R.string.action_cancel), getString(R.string.action_confirm))
                {
                    finish()
                }.show()
            }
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
        fragment = fragmentPreviewCollect()
        // Added on every bind call, and no instance state is saved or restored here.
        addFragment(R.id.container, fragment!!, false)
    }

    /**
     * Replaces the default back handling without calling super, so back never leaves the screen
     * without confirmation.
     */
    override fun onBackPressed() {
        AppAlertCondition2Dialog(mActivity).onBind("",
                "Exit?", getString(R.string.action_cancel), getString(R.string.action_confirm))
        {
            finish()
        }.show()
    }



}
