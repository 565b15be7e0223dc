/*
 * Hosts a single knowledge detail fragment for the article id passed in the launching intent,
 * under the same pet-knowledge toolbar used by the list screen. createLayout adds the fragment,
 * while initView and setupView only configure the toolbar.
 */
package com.pelleren.royalcaninmalay.ui.type_user.knowledge_user

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerOwnerBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentKnowledgeDetail
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class KnowledgeDetailActivity : CustomBaseActivityBinding<ActivityRouteContainerOwnerBinding>() {

    /**
     * Falls back to an empty string when the intent has no extras or no id entry, and that value
     * is still passed to the fragment.
     */
    private val id: String by lazy { intent.extras?.getString(RouteUtils.keyId) ?: "" }

    override fun createLayout(state: Bundle?) {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
        addFragment(
                R.id.container
                , fragmentKnowledgeDetail(id)
                , false
        )

    }

    override fun initView() {
        binding.layoutToolbar?.let { layoutToolbar ->

            initToolbar(layoutToolbar.toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()

                layoutToolbar.imageViewLogo.hide()
                layoutToolbar.title.show()
                layoutToolbar.viewNotification.hide()
                layoutToolbar.title.text = getString(R.string.knowledge_txt_pet_knowledge)
                layoutToolbar.contentPoint.hide()
            }
        }
    }

    override fun setupView() {
        // Hides the points view again outside the toolbar setup callback; initToolbar's block also
        // hides it.
        binding.layoutToolbar.contentPoint.hide()
    }

    override fun bind() {
    }

    override fun extra() {
    }

    override
    fun layoutId(): Int = R.layout.activity_route_container_owner

    override
    fun savedInstanceState(state: Bundle) {
    }

    override
    fun restoreInstanceState(state: Bundle) {
    }

}
