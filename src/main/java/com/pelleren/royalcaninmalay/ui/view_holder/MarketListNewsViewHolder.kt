/*
 * Binds a marketplace list item as a news entry: the name, an image loaded by Glide with a
 * placeholder, and the formatted start date in the description slot. Customer logins get different
 * text colours and an 8 dp card radius. Taps on the content view go to the base holder's listener
 * with position 0 and the item.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import androidx.core.content.ContextCompat
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketListBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.value

class MarketListNewsViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderMarketListBinding>(itemView) {

    fun onBind(item: MarketListModel){
        binding?.let { binding ->
            binding.tvName.text = item.name.value()
            GlideApp.with(context)
                    .load(fullImage("https://api.loyalty-platform.example/", item.fullImageUrl, item.ID.value()))
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(binding.imgCampaign)
            // Only the Customer branch changes colours and radius; other login types keep the
            // styling from the layout file.
            if(appLoginType == LoginType.Customer){
                binding.tvName.setTextColor(ContextCompat.getColor(itemView.context,R.color.colorEditText))
                binding.tvDescription.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_txt_detail))
                binding.cardView.radius = itemView.context.dp2px(8f).toFloat()
            }
            // startDate is multiplied by 1000 before getDate, so 90 becomes 90000, which reads a
            // value in seconds as milliseconds. The pattern dd MMM yy gives the day, the short
            // month name and a two-digit year.
            binding.tvDescription.text = (item.startDate.toLong() * 1000L).getDate(7, "dd MMM yy", false)

            binding.contentView.setOnClickListener {
                onItemAdapterClickListener?.clickItem(it, R.id.content_view, 0, item)
            }
        }
    }
}
