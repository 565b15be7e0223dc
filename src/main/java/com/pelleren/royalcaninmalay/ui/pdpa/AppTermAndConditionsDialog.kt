/*
 * Shows a terms page in a WebView inside a dialog with Accept and Cancel buttons, and each button
 * runs its optional callback before closing the dialog. onBind sets up the buttons, loads the page
 * without cache and sizes the window, then returns the dialog so show() can be chained.
 */
package com.pelleren.royalcaninmalay.ui.pdpa

import android.app.Activity
import android.webkit.WebSettings
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogTermAndConditionsBinding
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.getScreenHeight
import com.pelleren.sdk.utils.getScreenWidth

class AppTermAndConditionsDialog(mActivity: Activity):
    BaseDialogBinding<DialogTermAndConditionsBinding>(mActivity, R.layout.dialog_term_and_conditions, false, false) {

    /**
     * Either callback may be null, and then the button only dismisses. For example, a 1080px-wide
     * screen with a 48dp margin that converts to 144px gives a 936px-wide window.
     */
    fun onBind(url:String, callbackCancel: (()->Unit)?, callbackAccept: (()->Unit)?):AppTermAndConditionsDialog{
        binding.btnAccept.setOnClickListener {
            callbackAccept?.invoke()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            callbackCancel?.invoke()
            dismiss()
        }

        binding.webView.settings.apply {
            javaScriptEnabled = true
            setAppCacheEnabled(false)
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // This runs after the settings above, so the page loads with JavaScript on and no cached
        // copy.
        binding.webView.loadUrl(url)

        // Size the dialog to the screen minus a 48dp margin
        dialog?.window?.attributes?.apply {
            width = mContext.getScreenWidth()- mContext.dp2px(48f)
            height = mContext.getScreenHeight()- mContext.dp2px(48f)
            dialog!!.window?.attributes = this
        }
        return this
    }
}
