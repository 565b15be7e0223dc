/*
 * Binds one market list entry into a full-width card row showing its name, an image loaded through
 * GlideApp with a placeholder, and a date formatted from its expiry field. Each bind rebuilds the
 * card's layout params, then passes taps on the content view to the adapter listener with the
 * entry attached.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketListBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.value

class KnowledgeListEventViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderMarketListBinding>(itemView) {
    fun onBind(item: MarketListModel) {
        binding?.run {
            tvName.text = item.name.value()
            tvName.minLines = 2
            GlideApp.with(context)
                    .load(
                            "https://api.loyalty.example/".fullImage(item.fullImageUrl, item.ID.value())
                    )
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(imgCampaign)
            // The Long field is multiplied by 1000 before getDate formats it as dd MMM yy, so
            // 1,700,000,000 reaches getDate as 1,700,000,000,000.
            tvDescription.text = (item.expireDate * 1000L).getDate(7, "dd MMM yy", false)
            cardView.radius = itemView.context.dp2px(8f).toFloat()
            val lp =
                    ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
            // The card is pinned to all four parent edges at MATCH_PARENT width, with 16dp margins
            // at start and end, 8dp on top and none at the bottom.
            lp.apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                setMargins(context.dp2px(16.0f), context.dp2px(8.0f), context.dp2px(16.0f), 0)
            }
            cardView.layoutParams = lp
            contentView.setOnClickListener {
                // The position argument is always 0, so the listener can tell rows apart only by
                // the item it receives.
                onItemAdapterClickListener?.clickItem(it, R.id.content_view, 0, item)
            }
        }
    }
}
