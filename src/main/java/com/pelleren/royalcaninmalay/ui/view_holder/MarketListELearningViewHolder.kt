/*
 * Binds a marketplace list item in the e-learning style: name and detail text, a Glide-loaded
 * image with a placeholder, and a card pinned to all four parent edges. Taps on the content view
 * go to the listener held by the base holder.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketListBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.value
import com.pelleren.royalcaninmalay.R

class MarketListELearningViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderMarketListBinding>(itemView) {

    fun onBind(item: MarketListModel) {
        binding?.let { binding ->
            binding.tvName.text = item.name.value()
            GlideApp.with(context)
                    .load(fullImage("https://api.loyalty-platform.example/", item.fullImageUrl, item.ID.value()))
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(binding.imgCampaign)
            binding.tvDescription.text = item.detail.value()
            // Builds new layout params on each bind, with width MATCH_CONSTRAINT and height
            // WRAP_CONTENT, so the card spans the parent's width less its margins whatever params
            // the layout file gave it.
            binding.cardView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT).also {
                it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // 10 dp is converted to pixels for this screen and used as all four margins.
                val m10 = itemView.context.dp2px(10f)
                it.setMargins(m10, m10, m10, m10)
            }
            binding.contentView.setOnClickListener {
                // Position is always passed as 0 and the view id as R.id.img, so only the item
                // argument identifies which entry was tapped.
                onItemAdapterClickListener?.clickItem(it, R.id.img, 0, item)
            }
        }
    }
}
