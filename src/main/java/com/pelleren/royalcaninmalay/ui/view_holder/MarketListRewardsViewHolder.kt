/*
 * Binds a marketplace reward item: the name, a Glide-loaded image with a placeholder, and a points
 * line whose wording depends on whether the reward earns or spends points. Taps on the content
 * view go to the base holder's listener with position 0 and the item.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketListRewardsBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.value

class MarketListRewardsViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderMarketListRewardsBinding>(itemView) {

    fun onBind(item: MarketListModel) {
        binding?.let { binding ->
            binding.tvName.text = item.name.value()
            GlideApp.with(context)
                    .load(fullImage("https://api.loyalty-platform.example/", item.fullImageUrl, item.ID.value()))
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(binding.imgCampaign)
            // pointType is compared in lower case, so GET or Get also select the earning string,
            // and any other value selects the spending string. pointPerUnit is formatted with the
            // thousands-grouping pattern ###,###.
            binding.tvPoints.text = if(item.pointType.value().toLowerCase() == "get"){
                getString(R.string.main_owner_get_point, item.pointPerUnit.value(0, true, "###,###"))
            }else{
                getString(R.string.main_owner_use_point, item.pointPerUnit.value(0, true, "###,###"))
            }
            binding.contentView.setOnClickListener {
                onItemAdapterClickListener?.clickItem(it, R.id.content_view, 0, item)
            }
        }
    }
}
