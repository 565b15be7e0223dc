/*
 * Presents a voucher offer from a purchase record with a single redeem button, and sizes the
 * window to the screen by the same fractions as the other dialogs. onBind fills the description,
 * price line, condition and image, then returns itself for chaining.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.content.Context
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogWelcomeVoucherBinding
import com.pelleren.royalcaninmalay.isLargeScreen
import com.pelleren.royalcaninmalay.isXLargeScreen
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.value

class AppWelcomeVoucherDialog(mContext: Context) : BaseDialogBinding<DialogWelcomeVoucherBinding>(mContext, R.layout.dialog_welcome_voucher, false, false) {

    fun onBind(item: PurchaseModel, callbackRedeem: (() -> Unit)? = null): AppWelcomeVoucherDialog {
        binding.tvDescription.text = item.privilegeMessage.value()
        // The original price goes through value with a ###,### grouping pattern before it is
        // placed into the owner-coupon string.
        binding.tvName.text = getString(R.string.main_owner_coupon, value(item.originalPrice, 0, true, "###,###"))
        binding.tvCondition.text = item.condition.value()
        // The image loads only when a context is present. A placeholder drawable shows until the
        // full image arrives.
        mContext?.let { GlideApp.with(it).load(fullImage("https://api.rewards-platform.example/", item.fullImageUrl, item.id.value())).placeholder(R.drawable.ic_place_holder_600x400).into(binding.img) }
        binding.btnRedeem.setOnClickListener {
            // Dismissal comes before the redeem callback, so the callback runs after the dialog
            // has been told to close.
            dismiss()
            callbackRedeem?.invoke()
        }
        val params = dialog?.window?.attributes
        params?.width = (getScreenWidth(mContext) * (if (mContext.isXLargeScreen()) 0.55 else if (mContext.isLargeScreen()) 0.7 else 0.9)).toInt()
        dialog?.window?.attributes = params
        return this
    }
}
