/*
 * Shows a confirmation dialog whose text, buttons and callbacks are set by a single onBind call.
 * onBind fills the title and content, hides any button that has no label, and wires the close area
 * and positive button so each dismisses the dialog before running its callback. It then sets the
 * window width from the screen size class and returns the same instance, so a caller can chain
 * onBind with showing the dialog.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.content.Context
import android.text.style.ForegroundColorSpan
import com.binaryfork.spanny.Spanny
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogAlertAppBinding
import com.pelleren.royalcaninmalay.isLargeScreen
import com.pelleren.royalcaninmalay.isXLargeScreen
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hide

class AppAlertDialog(mContext: Context) :
    BaseDialogBinding<DialogAlertAppBinding>(mContext, R.layout.dialog_alert_app, false, false) {

    fun onBind(
        title: String,
        content: String,
        negative: String? = null,
        positive: String? = null,
        callbackNegative: (() -> Unit)? = null,
        callbackPositive: (() -> Unit)? = null,
        hideCloseButton: Boolean = false
    ): AppAlertDialog {
        with(binding) {
            tvTitle.text = title
            // Only content exactly equal to the sign-out string gets spans: the sign-out text,
            // then the sign-in text in the primary color, then the second sign-out text. Any other
            // content is shown as plain text.
            tvContent.text =
                // the sign-out message gets the sign-in text highlighted
                if (content == getString(R.string.alert_sign_out)) Spanny(
                    getString(R.string.alert_sign_out)
                ).append(
                    getString(R.string.alert_txt_sign_in), ForegroundColorSpan(
                        getColor(R.color.colorPrimary)
                    )
                ).append(getString(R.string.alert_sign_out2))
                else content
            // A null label hides that button instead of leaving an empty view.
            if (negative != null) tvNegative.text = negative else tvNegative.hide()
            if (positive != null) tvPositive.text = positive else tvPositive.hide()
            // The close area, not tvNegative, is what triggers callbackNegative. The dialog is
            // dismissed before the callback runs.
            contentClose.setOnClickListener {
                this@AppAlertDialog.dismiss()
                callbackNegative?.invoke()
            }
            tvPositive.setOnClickListener {
                this@AppAlertDialog.dismiss()
                callbackPositive?.invoke()
            }

            // Hiding the close area also removes the only path that calls callbackNegative.
            if (hideCloseButton) contentClose.hide()
        }

        //resize dialog width
        val windowParams = dialog?.window?.attributes
        // The width is a fraction of the screen width, truncated by toInt. For a 1080 px screen it
        // is 594 on extra-large screens, 756 on large and 972 otherwise.
        windowParams?.width = (getScreenWidth(mContext) * if (mContext.isXLargeScreen()) 0.55 else if (mContext.isLargeScreen()) 0.7 else 0.9).toInt()
        dialog?.window?.attributes = windowParams
        return this
    }

}
