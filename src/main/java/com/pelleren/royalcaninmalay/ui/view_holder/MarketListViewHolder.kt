/*
 * Binds a generic marketplace list item: the name, a Glide-loaded image with a placeholder, and a
 * description line that shows points earned or spent. Each bind first reports the item to the
 * listener's viewItem, and then fills the views. Taps on the content view go to clickItem.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketListBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.value

class MarketListViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderMarketListBinding>(itemView) {

    fun onBind(item: MarketListModel) {
        binding?.let { binding ->
            onItemAdapterClickListener?.viewItem(binding.root, R.id.content_view, 0, item)
            binding.tvName.text = item.name.value()
            GlideApp.with(context)
                    .load(fullImage("https://api.loyalty-platform.example/", item.fullImageUrl, item.ID.value()))
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(binding.imgCampaign)
            // Uses the same rule as the rewards holder but writes into the description: a
            // lower-cased pointType of get uses the earning string, and anything else uses the
            // spending one.
            binding.tvDescription.text = if(item.pointType.value().toLowerCase() == "get"){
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
