/*
 * Builds an alert with required content, an optional title and optional negative and positive
 * buttons, sized to a fraction of the screen width. onBind hides each optional view whose text is
 * null. It routes each button to dismiss the dialog and then run its callback, and returns the
 * dialog for chaining.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.content.Context

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogAlertCondition2AppBinding
import com.pelleren.royalcaninmalay.isLargeScreen
import com.pelleren.royalcaninmalay.isXLargeScreen
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hide

class AppAlertCondition2Dialog(mContext: Context) : BaseDialogBinding<DialogAlertCondition2AppBinding>(mContext, R.layout.dialog_alert_condition2_app, false, false) {

    // NOTE : ---------------------------------------------------------------------------------------------------------------------------------------------------- DECLARE FUNCTION

    fun onBind(title: String? = null, content: String,negative: String? = null, positive: String? = null, callbackNegative: (() -> Unit)? = null, callbackPositive: (() -> Unit)? = null) : AppAlertCondition2Dialog {
        binding.apply {

            tvContent.text = content
            // A null title, negative or positive label hides that view instead of showing its
            // layout text; an empty string still leaves the view shown.
            title?.let {
                tvTitle.text = it
            } ?: tvTitle.hide()
            negative?.let {
                tvNegative.text = it
            } ?: tvNegative.hide()
            positive?.let {
                tvPositive.text = it
            } ?: tvPositive.hide()

            // Listeners are set even on hidden buttons; each one dismisses first, then invokes its
            // callback if one was given.
            tvNegative.setOnClickListener {
                dismiss()
                callbackNegative?.invoke()
            }

            tvPositive.setOnClickListener {
                dismiss()
                callbackPositive?.invoke()
            }

        }

        dialog?.window?.attributes?.apply {
            // This uses the same sizing rule as AlertDeliveryDrawDialog: 0.55, 0.7 or 0.9 of the
            // screen width, e.g. 720 px × 0.7 = 504 px on a large screen.
            width = (mContext.getScreenWidth() * (when {
                mContext.isXLargeScreen() -> { 0.55 }
                mContext.isLargeScreen() -> { 0.7 }
                else -> { 0.9 }
            }
                    )).toInt()
            // Reassigning the attributes is what applies the width change to the window.
            dialog?.window?.attributes = this
        }
        return this
    }

}
