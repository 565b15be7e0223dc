/*
 * Shows a terms page whose buttons act according to the launching intent's isUpdate flag. Outside
 * update mode, Accept returns RESULT_OK and Cancel just finishes, so the caller decides what
 * follows. In update mode, Accept asks the presenter to record consent, and the screen closes only
 * when responseUpdateTermsAndConditions reports success. Cancel instead opens a dialog offering
 * permanent or temporary deactivation; it launches UnconsentPdpaActivity and logs out when that
 * screen returns RESULT_OK. Back does nothing, so one of the two buttons must end the screen.
 */
package com.pelleren.royalcaninmalay.ui.pdpa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityTermsAndConditionsBinding
import com.pelleren.royalcaninmalay.mvp.pdpa.PdpaPresenter
import com.pelleren.royalcaninmalay.mvp.pdpa.PdpaPresenterImpl
import com.pelleren.royalcaninmalay.mvp.pdpa.PdpaView
import com.pelleren.royalcaninmalay.ui.dialog.AppDialogConfirmUnconsentPdpa
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.royalcaninmalay.utils.intentLogout
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.hide

class TermsAndConditionsActivity: CustomBaseActivityBinding<ActivityTermsAndConditionsBinding>(), PdpaView {
    /**
     * This request code links the UnconsentPdpaActivity result back to onActivityResult.
     */
    private val resultUnconsent = 8523
    private val url by lazy {
        intent.getStringExtra(RouteUtils.keyUrl)?:""
    }
    private val isUpdate by lazy {
        // The default is false, so a launch without the flag uses the plain return-result mode.
        intent.getBooleanExtra(RouteUtils.keyIsUpdate, false)
    }
    private val presenter:PdpaPresenter by lazy {
        PdpaPresenterImpl(this, this)
    }

    override fun layoutId(): Int = R.layout.activity_terms_and_conditions

    override fun createLayout(state: Bundle?) {}

    override fun extra() {}

    override fun restoreInstanceState(state: Bundle) {}

    override fun savedInstanceState(state: Bundle) {}

    override fun initView() {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
        binding.toolbar.toolbar.apply {
            initToolbar(this){
                binding.toolbar.title.hide()
                navigationIcon = null
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
            }
        }
        binding.webView.settings.apply {
            javaScriptEnabled = true
            setAppCacheEnabled(false)
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    override fun setupView() {
        binding.btnCancel.setOnClickListener {
            if(isUpdate)
                notAccept()
            else
                finish()
        }
        binding.btnAccept.setOnClickListener {
            if(isUpdate)
                accept()
            else{
                // This only reports acceptance to the caller, and nothing is sent to the server in
                // this mode.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun bind() {
        binding.webView.loadUrl(url)
    }

    // Back is disabled; the user has to accept or decline
    override fun onBackPressed() {
    }

    private fun notAccept(){
        AppDialogConfirmUnconsentPdpa(mActivity)
            .onBind({ openConfirmUnconsent(UnconsentType.DEACTIVATE) }, { openConfirmUnconsent(UnconsentType.TEMP) })
            .show()
    }

    private fun accept(){
        // The progress indicator stays up on success because the screen finishes, and only the
        // failure path dismisses it.
        progress.show()
        presenter.callApiUpdateTermsAndConditions()
    }

    private fun openConfirmUnconsent(type:UnconsentType){
        Intent(this, UnconsentPdpaActivity::class.java).apply {
            // The type is sent as its ordinal, and UnconsentPdpaActivity rebuilds it with
            // values()[...], so DEACTIVATE arrives as 0 and TEMP as 1. Reordering UnconsentType
            // changes which confirmation opens.
            putExtra(RouteUtils.keyType, type.ordinal)
            startActivityForResult(this, resultUnconsent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_CANCELED from a failed call or from the back button leaves the user here to
        // choose again.
        if(requestCode == resultUnconsent){
            // The account was deactivated, so log out
            if(resultCode == RESULT_OK){
                intentLogout()
            }
        }
    }

    override fun responseUpdateTermsAndConditions(success: Boolean, response: BzbsResponse?) {
        // The screen closes only on success; on failure the user stays here to accept again.
        if(!success){
            progress.dismiss()
            response.error(this)
            return
        }
        finish()
    }
}
