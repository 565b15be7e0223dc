/*
 * Binds a large image card from either a dashboard entry or a marketplace list entry. Each image
 * address is built with fullImage from the item's image path and id. A config or category string
 * chooses the corner radius, and in some cases it swaps the card's layout params for a 16:9 box
 * with set margins. Taps on the image go to the adapter listener with position 0 and the item.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardBigBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.invisible
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value

class DashboardBigViewHolder (itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardBigBinding>(itemView) {

    fun onBind(item: DashboardModel, config: String? = null) {
        binding?.apply {
            GlideApp.with(context)
                .load("https://api.loyalty-backend.example/".fullImage(item.image_url, item.id.value()))
                .placeholder(R.drawable.ic_place_holder_600x400)
                .into(img)
            if (item.line1.emptyOrNull()) {
                tvTitle.invisible()
            } else {
                tvTitle.show()
                tvTitle.text = item.line1
            }
            // Only the two listed config values get 8dp corners and new layout params. Any other
            // value, including null, gets square corners and keeps the card's current params.
            if (config.value() == "royalcanin_petowner_reward"
                ||config.value() == "royalcanin_pet_owner_point_collection") {
                cardView.radius = itemView.context.dp2px(8f).toFloat()
                // A width and height of 0, with all four sides tied to the parent (id 0), let
                // dimensionRatio size the card as 16:9 inside its margins.
                val params = ConstraintLayout.LayoutParams(0, 0)
                params.topToTop = 0
                params.bottomToBottom = 0
                params.startToStart = 0
                params.endToEnd = 0
                params.dimensionRatio = "16:9"
                // The side margins are always 8dp. For the point-collection config the top is 8 ×
                // 2 = 16dp and the bottom is 8 + 4 = 12dp; for the reward config both are 8dp.
                params.setMargins(
                    context.dp2px(8f),
                    context.dp2px(if (config.value() == "royalcanin_pet_owner_point_collection") 8f * 2f else 8f),
                    context.dp2px(8f),
                    context.dp2px(if (config.value() == "royalcanin_pet_owner_point_collection") 8f+4f else 8f)
                )
                cardView.layoutParams = params
            } else {
                cardView.radius = 0f
            }
            img.setOnClickListener {view -> onItemAdapterClickListener?.clickItem(view, R.id.img, 0,item) }
        }
    }

    fun onBind(item: MarketListModel, cate: String? = null) {
        binding?.apply {
            GlideApp.with(context)
                .load("https://api.loyalty-backend.example/".fullImage(item.fullImageUrl, item.ID.value()))
                .placeholder(R.mipmap.ic_launcher)
                .into(img)
            // This bind never shows the title: it is made invisible here, and categories 70 and 78
            // hide it again below.
            tvTitle.invisible()
            if (cate.value() == "70"
                ||cate.value() == "78") {
                cardView.radius = itemView.context.dp2px(8f).toFloat()
                tvTitle.hide()
            } else {
                cardView.radius = 0f
                // Any other category, including null, gets square corners and a 16:9 box. Its
                // margins are 16dp on the start, top and end and 8dp at the bottom.
                val params = ConstraintLayout.LayoutParams(0, 0)
                params.topToTop = 0
                params.bottomToBottom = 0
                params.startToStart = 0
                params.endToEnd = 0
                params.dimensionRatio = "16:9"
                params.setMargins(
                    context.dp2px(16f),
                    context.dp2px(16f),
                    context.dp2px(16f),
                    context.dp2px(8f)
                )
                cardView.layoutParams = params
            }
            img.setOnClickListener {view -> onItemAdapterClickListener?.clickItem(view, R.id.img, 0,item) }
        }
    }
}
