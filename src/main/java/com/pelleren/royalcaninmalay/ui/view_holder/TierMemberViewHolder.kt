/*
 * Fills a tier-member row from a MarketListModel. Glide loads the item's full image URL into the
 * image view and shows a placeholder drawable until the image arrives. The title and description
 * come from the item's name and detail.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderTierMemberBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.action.model.market_place.list.MarketListModel

class TierMemberViewHolder(itemView: View)
    : BaseRecyclerHolderBinding<ViewHolderTierMemberBinding>(itemView) {

    fun onBind(position: Int, item: MarketListModel) {
        binding?.let { binding ->
            GlideApp.with(context).load(item.fullImageUrl)
                .placeholder(R.drawable.ic_default_load)
                .into(binding.img)
            // Glide loads the image on its own, so these text fields are set at once and do not
            // wait for it.
            binding.tvTitle.text = item.name.value()
            binding.tvDesc.text = item.detail.value()
        }
    }
}
