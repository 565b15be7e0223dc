/*
 * Shows a confirmation for the deactivation type carried in the launching intent and, on Confirm,
 * calls the presenter API for that type. initView and confirm both branch on the same type, so the
 * text shown always matches the call made. Each response handler then closes the screen with a
 * result for the caller.
 */
package com.pelleren.royalcaninmalay.ui.pdpa

import android.app.Activity
import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityConfirmUnconsentBinding
import com.pelleren.royalcaninmalay.mvp.pdpa.PdpaPresenter
import com.pelleren.royalcaninmalay.mvp.pdpa.PdpaPresenterImpl
import com.pelleren.royalcaninmalay.mvp.pdpa.PdpaView
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.hide

/**
 * Confirms the deactivation type chosen in TermsAndConditionsActivity. It returns RESULT_OK once
 * the API reports success, or RESULT_CANCELED on failure or from the back button.
 */
class UnconsentPdpaActivity: CustomBaseActivityBinding<ActivityConfirmUnconsentBinding>(), PdpaView {
    private val type by lazy {
        // A missing extra gives 0, so the screen falls back to DEACTIVATE, while TEMP arrives as 1
        // from TermsAndConditionsActivity.
        UnconsentType.values()[intent.getIntExtra(RouteUtils.keyType, 0)]
    }
    private val presenter:PdpaPresenter by lazy {
        PdpaPresenterImpl(this, this)
    }

    override fun layoutId(): Int = R.layout.activity_confirm_unconsent

    override fun createLayout(state: Bundle?) {}

    override fun extra() {}

    override fun restoreInstanceState(state: Bundle) {}

    override fun savedInstanceState(state: Bundle) {}

    override fun initView() {
        binding.toolbar.toolbar.apply {
            initToolbar(this){
                binding.toolbar.title.hide()
                navigationIcon = null
                setDisplayShowTitleDisabled()
                setToolbarShowHome()
            }
        }
        // This is the same type switch as in confirm(), and a new UnconsentType value needs a
        // branch in both.
        when(type){
            UnconsentType.DEACTIVATE -> {
                binding.tvTitle.text = getString(R.string.pdpa_deactivate_confirm)
                binding.tvContent.text = getString(R.string.pdpa_deactivate_confirm_info)
            }
            UnconsentType.TEMP -> {
                binding.tvTitle.text = getString(R.string.pdpa_temp_deactivate_confim)
                binding.tvContent.text = getString(R.string.pdpa_temp_deactivate_confim_info)
            }
        }
    }

    override fun setupView() {
        binding.btnBack.setOnClickListener {
            // The screen ends without any API call, and the caller treats any result but RESULT_OK
            // as staying logged in.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.btnConfirm.setOnClickListener {
            confirm()
        }
    }

    override fun bind() {}

    private fun confirm(){
        when(type){
            UnconsentType.DEACTIVATE -> {
                deactivate()
            }
            UnconsentType.TEMP -> {
                tempDeactivate()
            }
        }
    }

    private fun deactivate(){
        // The progress indicator stays up until responseDeactivate dismisses it.
        progress.show()
        presenter.callApiDeactivate()
    }

    private fun tempDeactivate(){
        progress.show()
        presenter.callApiTempDeactivate()
    }

    /**
     * RESULT_OK is returned only when success is true, and the caller logs out on RESULT_OK.
     */
    override fun responseDeactivate(success: Boolean, response: BzbsResponse?) {
        progress.dismiss()
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * This is handled the same way as responseDeactivate, so both types end identically for the
     * caller.
     */
    override fun responseTempDeactivate(success: Boolean, response: BzbsResponse?) {
        progress.dismiss()
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }
}
