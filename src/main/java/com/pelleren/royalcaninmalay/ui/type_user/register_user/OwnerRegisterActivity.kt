/*
 * Hosts the owner registration screen. It reads an optional Facebook payload and a flag from the
 * launching intent, then styles the status bar and places the registration fragment in the
 * container. It also sets up the toolbar with a home button and no title. The lazy properties read
 * the extras only when first used.
 */
package com.pelleren.royalcaninmalay.ui.type_user.register_user

import android.os.Bundle

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerToolLoginBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentOwnerRegister

class OwnerRegisterActivity : CustomBaseActivityBinding<ActivityRouteContainerToolLoginBinding>() {

    private val facebookModel: String by lazy {
        // Falls back to an empty string when the intent has no extras or no entry for the key.
        intent.extras?.getString(RouteUtils.keyFacebookModel, "") ?: ""
    }

    private val isFacebookRegister: Boolean by lazy {

        intent.extras?.getBoolean(RouteUtils.keyIsFacebookRegister, false) ?: false
    }

    override fun layoutId(): Int {

        return R.layout.activity_route_container_tool_login
    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun savedInstanceState(state: Bundle) {

    }

    override fun extra() {

    }

    override fun createLayout(state: Bundle?) {

        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
        addFragment(
            R.id.container,
            fragmentOwnerRegister(
                facebookModel, isFacebookRegister
            ), false
        )
    }

    override fun setupView() {

    }

    override fun initView() {

        // layoutToolbar is nullable in the binding, so the toolbar setup is skipped when it is
        // absent.
        binding.layoutToolbar?.let {
            initToolbar(it.toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
            }
        }
    }

    override fun bind() {

    }
}
