/*
 * Renders a market list card with a name, a campaign image, a points-per-unit caption and a tap
 * target that forwards the item to the adapter listener. fullImage builds the image path from a
 * base address, the item's image URL and its ID, and a placeholder shows while it loads. Corner
 * rounding and caption format depend on app-wide state (appLoginType and isThai). That state is
 * read on each bind, so rebinding picks up any change.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketPetListBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.quantity
import com.pelleren.sdk.utils.value

class MarketPetListViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderMarketPetListBinding>(itemView) {
    fun onBind(item: MarketListModel) {
        binding?.run {
            tvName.text = item.name.value()

            GlideApp.with(context)
                .load(fullImage("https://api.rewards-service.example/", item.fullImageUrl, item.ID.value()))
                .placeholder(R.drawable.ic_place_holder_600x400)
                .into(imgCampaign)

            // Only Customer logins get rounded corners, 8dp converted to pixels; every other login
            // type gets square corners.
            cardView.radius = when (appLoginType) {
                LoginType.Customer -> itemView.context.dp2px(8f).toFloat()
                else -> 0f
            }

            // In Thai, pointPerUnit is formatted with currency and a ###,### pattern into the
            // string resource; otherwise quantity builds the text from the same resource and the
            // raw pointPerUnit.
            tvDescription.text =
                when (isThai) {
                    true -> getString(R.string.dialog_show_code_txt_used_point, item.pointPerUnit.value(showCurrency = true, format = "###,###"))
                    false -> itemView.context.quantity(R.string.dialog_show_code_txt_used_point, item.pointPerUnit)
                }

            contentView.setOnClickListener { view ->
                onItemAdapterClickListener?.clickItem(view, R.id.content_view, 0, item)
            }
        }
    }
}
