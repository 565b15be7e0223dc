/*
 * Lets a new user pick the kind of customer they are registering as, then opens the matching
 * registration screen. Facebook sign-up values from the launching intent are passed on unchanged
 * to whichever screen opens. After the layout is created, the choice panel, background and
 * continue button fade in. Each continue click logs the chosen type first, then navigates.
 */
package com.pelleren.royalcaninmalay.ui.register

import android.os.Bundle

import com.pelleren.royalcaninmalay.CustomerType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRegisterBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.intentOwnerRegister
import com.pelleren.royalcaninmalay.utils.intentShopRegister
import com.pelleren.sdk.utils.DelayUtils

class RegisterActivity : CustomBaseActivityBinding<ActivityRegisterBinding>() {

    override fun layoutId(): Int = R.layout.activity_register

    /**
     * Empty string when the intent has no extras or no entry under this key. Being lazy, it is
     * first read on the first continue click.
     */
    private val facebookModel: String by lazy {
        val result: String = intent.extras?.getString(RouteUtils.keyFacebookModel, "") ?: ""
        result
    }

    /**
     * False unless the launching intent explicitly carries true under this key.
     */
    private val isFacebookRegister: Boolean by lazy {
        val result: Boolean = intent.extras?.getBoolean(RouteUtils.keyIsFacebookRegister, false)
                ?: false
        result
    }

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
        // Fade in the content after a short delay
        DelayUtils.DeleyUtils.handler(this, {
            // All three fades start together and end fully opaque. The durations of 600, 800 and
            // 1000 ms make the panel, then the background, then the button finish in turn.
            binding.contentChooseType
                .animate()
                .setDuration(600)
                .alphaBy(0f)
                .alpha(1f)
                .start()


            binding.imageViewBG
                .animate()
                .setDuration(800)
                .alphaBy(0f)
                .alpha(1f)
                .start()

            binding.btnContinue
                .animate()
                .setDuration(1000)
                .alphaBy(0f)
                .alpha(1f)
                .start()
        }, 0.5)
    }

    override fun initView() {
        // The toolbar include is nullable in the binding, so the home button and the hidden title
        // are applied only when it exists.
        binding.layoutToolbar?.let {
            initToolbar(it.toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
            }
        }
    }

    override fun setupView() {
        binding.btnContinue.setOnClickListener {
            // The label checks run in a fixed order and the first checked button wins. Any state
            // in which none of the first four is checked is logged as Shelter.
            trackEvent(
                "register",
                "click_next",
                when {
                    binding.rbOwner.isChecked -> "pet_owner"
                    binding.rbBreeder.isChecked -> "breeder"
                    binding.rbShop.isChecked -> "pet_shop"
                    binding.rbVet.isChecked -> "vet"
                    else -> "Shelter"
                }
            )
            // Owners get their own route, while the other four types share the shop route and
            // differ only by the CustomerType passed. With no else branch, a click while no button
            // is checked only logs the event.
            when {
                binding.rbOwner.isChecked -> {
                    mActivity.intentOwnerRegister(facebookModel, isFacebookRegister)
                }
                binding.rbShop.isChecked -> {
                    mActivity.intentShopRegister(CustomerType.SHOP,
                        facebookModel, isFacebookRegister
                    )
                }
                binding.rbBreeder.isChecked -> {
                    mActivity.intentShopRegister(CustomerType.BREEDER,
                        facebookModel, isFacebookRegister
                    )
                }
                binding.rbVet.isChecked -> {
                    mActivity.intentShopRegister(CustomerType.VET,
                        facebookModel, isFacebookRegister
                    )
                }
                binding.rbShelter.isChecked -> {
                    mActivity.intentShopRegister(CustomerType.SHELTER,
                        facebookModel, isFacebookRegister
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning here from a registration screen counts as another
        // view.
        trackScreen(this, "register")
    }
}
