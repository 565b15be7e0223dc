/*
 * Shows a success message after a customer code scan, and one button dismisses it and then runs
 * the optional callback. The title and body come from string resources, while the campaign name is
 * plain text.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.content.Context
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogScanCustomerCodeSuccessBinding
import com.pelleren.royalcaninmalay.model.AppStampQrShopModel

class AppDialogScanCustomerCodeSuccess(
    mContext: Context
) : BaseDialogBinding<DialogScanCustomerCodeSuccessBinding>(mContext,R.layout.dialog_scan_customer_code_success,false,false){
    fun onBind(
      item: AppStampQrShopModel,
      title: Int,
      content : Int,
      campaignName: String,
      callback : (() -> Unit)? = null
    ) = apply {
        binding.apply {
            // title and content are Int resource ids, resolved through getString when onBind runs.
            tvTitle.text = getString(title)
            tvContent.text = getString(content)
            tvCampaignName.text = campaignName
            tvNegative.setOnClickListener {
                dismiss()
                callback?.invoke()
            }
        }
    }
}
