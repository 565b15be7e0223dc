/*
 * Binds a privilege image card sized relative to the screen and forwards image taps together with
 * the adapter position. On every bind the card width is reset to 60% of the screen width, and the
 * image is requested at screen width with a 16:9 portrait height.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderPrivalageImageListBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.getScreenWidth

class PrivilegeImageListViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderPrivalageImageListBinding>(itemView) {
    fun onBind(item: MarketListModel, position: Int) {
        binding?.run {
            // New ConstraintLayout params replace whatever the inflated layout set, including
            // constraints. Example: a 1080px screen gives 1080 × 0.6 = 648px, and toInt()
            // truncates any fraction.
            cardView.layoutParams = ConstraintLayout.LayoutParams(
                (itemView.context.getScreenWidth() * (0.6)).toInt(),
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            // The height uses integer math, so a 1080px width gives 1080 × 16 / 9 = 1920px.
            GlideApp.with(context)
                .load(item.fullImageUrl)
                .placeholder(R.drawable.ic_place_holder_600x400)
                .override(
                    context.getScreenWidth(),
                    context.getScreenWidth() * 16 / 9
                )
                .into(img)

            img.setOnClickListener { v ->
                onItemAdapterClickListener?.clickItem(v, 2131296630, position, item)
            }
        }
    }
}
