/*
 * Shows the new-promotion screen by hosting its fragment in a container beneath a toolbar and a
 * status page set to its content state. The toolbar title comes from an intent extra, and the
 * toolbar also shows the user's point balance. createLayout prepares the status bar and adds the
 * fragment, initView sets the title, and setupView fills in the points.
 */
package com.pelleren.royalcaninmalay.ui.new_promotion

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityMainShopBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentNewPromotion
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value

class NewPromotionActivity : CustomBaseActivityBinding<ActivityMainShopBinding>(){
    override fun layoutId() = R.layout.activity_main_shop
    override fun extra() {}
    /**
     * Read on first access only; it falls back to an empty string when the intent has no extras or
     * no header key.
     */
    internal val header by lazy {
        intent.extras?.getString(RouteUtils.keyHeader) ?: ""
    }
    override fun savedInstanceState(outState: Bundle) {}
    override fun restoreInstanceState(savedInstanceState: Bundle) {}
    override fun createLayout(savedInstanceState: Bundle?) {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
        binding.statusPage.content()
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.container, fragmentNewPromotion(), false)
        }
    }

    override fun initView() {
        binding.layoutToolbar.run {
            initToolbar(toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                title.text = header.value()
            }
        }
    }

    override fun setupView() {
        binding.layoutToolbar.run {
            contentPoint.show()
            // point can be null; value receives 0, true and a digit-grouping pattern.
            textViewPoint.text  = point?.points.value(0,true,"#,###,###")
        }
    }

    override fun bind() {

    }


}
