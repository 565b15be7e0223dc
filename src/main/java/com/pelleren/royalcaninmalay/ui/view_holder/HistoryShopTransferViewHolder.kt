/*
 * Binds one points-transfer record to a history row without a presenter. The image is always the
 * same default drawable. The record's type, compared in lowercase, picks the wording: "earn" gets
 * the receive label and a plus sign before the points. Any other value, including null, gets the
 * transfer label and a minus sign. The timestamp is read as seconds and converted to milliseconds
 * before formatting.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.request.target.Target
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderHistoryShopTransferBinding
import com.pelleren.royalcaninmalay.model.HistoryTransferModel
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.utils.getDate

class HistoryShopTransferViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderHistoryShopTransferBinding>(itemView) {

    fun onBind(item: HistoryTransferModel, position: Int) {
        binding?.let {
            GlideApp.with(itemView.context)
                    .load(R.drawable.ic_default2)
                    .placeholder(R.drawable.ic_default_load)
                    .error(R.drawable.ic_default2)
                    .override(Target.SIZE_ORIGINAL)
                    .into(it.img)

            // A null type makes toLowerCase return null, which falls to the else branch and shows
            // the transfer wording.
            it.tvName.text = when (item.type?.toLowerCase()) {
                "earn" -> {
                Spanny(getString(R.string.history_transfer_txt_receive, item.referralCode.orEmpty()),
                        ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.colorPrimary)))
            }
                else -> {
                    Spanny(getString(R.string.history_transfer_txt_transfer, item.referralCode.orEmpty()),
                            ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.colorPrimary)))
            }
            }
            it.tvDetail.text = item.branchName
            it.tvPrice.text = when (item.type?.toLowerCase()) {
                "earn" -> getString(R.string.history_transfer_txt_total, "+ ${item.points}")
                else -> getString(R.string.history_transfer_txt_total, "- ${item.points}")
            }
            // Multiplies the seconds by 1000 to get milliseconds. For example, 1,600,000,000
            // becomes 1,600,000,000,000.
            it.tvDate.text = getString(R.string.history_shop_txt_date, (item.timestamp * 1000L).getDate(8, "dd MMM yy, HH:mm", false))
        }
    }

}
