/*
 * Shows a screen whose buttons request camera and storage permissions before opening the camera or
 * gallery, log the user out, or switch the app language for the host activity. The base class
 * calls the overridden hooks: setupView wires every click listener, and onBind prints each
 * quantity times price product from sample data, then prints their total.
 */
package com.pelleren.royalcaninmalay.ui.type_user.logout

import android.Manifest
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentLogoutBinding
import com.pelleren.royalcaninmalay.utils.intentLogout
import com.pelleren.sdk.utils.setLanguageEn
import com.pelleren.sdk.utils.setLanguageThai

class LogoutFragment : CustomBaseFragmentBinding<FragmentLogoutBinding>() {
    /**
     * Pairs a quantity with a unit price, which onBind multiplies for each entry.
     */
    data class TestModel(
        var qty: Int = 0,
        var price: Int = 0
    )

    override fun layoutId(): Int = R.layout.fragment_logout

    override fun extra() {
    }

    override fun initView() {
    }

    override fun setupView() {
        binding.btnCamera.setOnClickListener {
            // All three permissions are requested in one call, and the subscriber receives one
            // Boolean for the whole request.
            rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )?.subscribe {
                // The camera opens only on true; on false the click has no further effect.
                if (it) {
                    openCamera(
                        callbackSuccess = { lstPhotoPath ->
                            lstPhotoPath.map {
                                println(it)
                            }
                        },
                        callbackFailure = {
                            println("failure camera")
                        }
                    )
                }
            }
        }
        binding.btnGallery.setOnClickListener {
            rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )?.subscribe {
                if (it) {
                    // Uses the same permission flow as the camera button, but the success callback
                    // receives paths chosen from the gallery.
                    openGallery(
                        callbackSuccess = { lstPhotoPath ->
                            lstPhotoPath.map {
                                println(it)
                            }
                        },
                        callbackFailure = {
                            println("failure camera")
                        }
                    )
                }
            }
        }
        binding.btnLogout.setOnClickListener {
            mActivity.intentLogout()
        }
        binding.btnChangeTh.setOnClickListener {
            setLanguageThai(mActivity)
        }
        binding.btnChangeEn.setOnClickListener {
            setLanguageEn(mActivity)
        }
        // These two listeners have empty bodies, so clicks on either button do nothing.
        binding.btnChangeLo.setOnClickListener {
        }
        binding.btnShowConflict.setOnClickListener {
        }
    }

    override fun onBind() {

        val lstData = arrayListOf(
            TestModel(qty = 1, price = 90)
            , TestModel(qty = 2, price = 80)
            , TestModel(qty = 3, price = 70)
            , TestModel(qty = 4, price = 60)
            , TestModel(qty = 5, price = 50)
            , TestModel(qty = 6, price = 40)
            , TestModel(qty = 7, price = 30)
        )

        // Each entry maps to qty times price, and reduce sums the products:
        // 90+160+210+240+250+240+210 gives 1400. reduce throws on an empty list, but the seven
        // fixed entries rule that out.
        val result = lstData.map {
            println("${it.qty} * ${it.price} = ${it.qty * it.price}")
            it.qty * it.price
        }.reduce { acc, i ->
            acc + i
        }
        // Prints 1400 for the data above.
        println(result)

    }
}
