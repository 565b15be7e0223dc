/*
 * Shows a confirmation dialog with a title, a message and an optional positive label, and sizes
 * its window to a fraction of the screen width. Callers call onBind once with texts and callbacks;
 * it returns the same dialog so further calls can be chained.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.content.Context
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogConfirmAppBinding
import com.pelleren.royalcaninmalay.isLargeScreen
import com.pelleren.royalcaninmalay.isXLargeScreen
import com.pelleren.sdk.utils.getScreenWidth

class AppConditionDialog(mContext: Context) :
    BaseDialogBinding<DialogConfirmAppBinding>(mContext, R.layout.dialog_confirm_app, true, true) {
    fun onBind(
        title: String,
        content: String,
        positive: String? = null,
        callbackNegative: (() -> Unit)? = null,
        callbackPositive: (() -> Unit)? = null
    ): AppConditionDialog {
        binding.apply {
            tvTitle.text = title
            tvContent.text = content
            // A null positive leaves the label that the layout already has.
            positive?.let { tvPositive.text = it }
            // Both handlers dismiss first and then run their callback.
            contentClose.setOnClickListener {
                dismiss()
                callbackNegative?.invoke()
            }
            tvPositive.setOnClickListener {
                dismiss()
                callbackPositive?.invoke()
            }
        }
        val attributes = dialog?.window?.attributes
        attributes?.apply {
            // Extra-large is tested before large, so a device that reports both gets 0.55; a
            // normal phone 1080 px wide gets 1080 × 0.9 = 972 px.
            width = (mContext.getScreenWidth() * if (mContext.isXLargeScreen()) {
                0.55
            } else if (mContext.isLargeScreen()) {
                0.7
            } else {
                0.9
            }).toInt()
        }
        // The changed attributes are assigned back to the window; if the dialog or its window is
        // null, the width stays as it was.
        dialog?.window?.attributes = attributes
        return this
    }
}
