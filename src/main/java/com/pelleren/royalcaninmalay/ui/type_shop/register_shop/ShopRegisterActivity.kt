/*
 * Shows the shop registration screen: on layout creation it sets a dark status-bar flag on white
 * and adds the register fragment into the container, passing the customer type and Facebook
 * register data read lazily from the intent extras. The toolbar, when the binding has one, shows
 * the home button without a title.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.register_shop

import android.os.Bundle

import com.pelleren.royalcaninmalay.CustomerType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerToolLoginBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentShopRegister

/**
 * Hosts the shop register fragment, built from the customer type and the Facebook
 * register data passed in the intent extras.
 */
class ShopRegisterActivity : CustomBaseActivityBinding<ActivityRouteContainerToolLoginBinding>() {

    /**
     * A missing bundle or key falls back to an empty model string and false.
     */
    private val facebookModel: String by lazy { intent.extras?.getString(RouteUtils.keyFacebookModel,"") ?: "" }
    private val isFacebookRegister: Boolean by lazy { intent.extras?.getBoolean(RouteUtils.keyIsFacebookRegister,false) ?: false }
    /**
     * Stored as an ordinal index into CustomerType.values(); with extras but no key, getInt
     * returns 0, giving the first constant, while no extras at all give OWNER.
     */
    private val type : CustomerType by lazy { intent.extras?.let { CustomerType.values()[it.getInt(RouteUtils.keyCustomerType)] } ?: CustomerType.OWNER }

    override fun createLayout(state: Bundle?) {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
        addFragment(R.id.container, fragmentShopRegister(type,facebookModel,isFacebookRegister),false)
    }

    //==========================================Initial Toolbar==========================================

    override fun initView() {
        // The binding exposes the toolbar include as nullable, so setup is skipped when it is
        // absent.
        binding.layoutToolbar?.let {
            initToolbar(it.toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_route_container_tool_login
    }

    override fun bind() {
    }

    override fun setupView() {
    }

    override fun extra() {
    }

    override fun savedInstanceState(state: Bundle) {
    }

    override fun restoreInstanceState(state: Bundle) {
    }
}
