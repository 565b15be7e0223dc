package com.pelleren.royalcaninmalay.ui.type_user.review

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentComment

/**
 * Hosts the comment fragment for the item whose id is passed in the intent extras.
 *
 * @property id is the ID read from the intent extras under [RouteUtils.keyId], or empty if none.
 */
class ReviewActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {
    /**
     * Read lazily on first use in initView; a missing extra or key yields an empty id rather than
     * null.
     */
    private val id: String by lazy {
        intent.extras?.getString(RouteUtils.keyId) ?: ""
    }

    override fun createLayout(state: Bundle?) {
    }

    override fun restoreInstanceState(state: Bundle) {
    }

    override fun savedInstanceState(state: Bundle) {
    }

    override fun extra() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun setupView() {
    }

    override fun initView() {
        // layoutToolbar is nullable in the binding, so the toolbar is set up only when the layout
        // includes it.
        binding.layoutToolbar?.let {
            initToolbar(it.toolbar) {
                setToolbarShowHome()
            }
        }
        // The comment fragment is attached after the toolbar setup and receives the id as read,
        // possibly empty.
        addFragment(R.id.container, fragmentComment(id), false)
    }

    override fun bind() {
    }
}
