/*
 * Binds one picture of a marketplace detail item into a card. Glide loads the full image URL built
 * from the picture's URL and id, showing a placeholder until it arrives. The caller's flag shows
 * or hides a video overlay, and the detail model's type chooses between an inset rounded card and
 * a flat edge-to-edge one. The image gets a transition name from the picture id and passes taps,
 * with the position and the picture, to the listener given at construction.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketDetailImageBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.detail.Picture
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

/**
 * The click listener is optional; when it is null, taps on the image do nothing.
 */
class MarketDetailImageViewHolder(itemView: View,private val onItemClickListener: OnItemAdapterClickListener? = null) : BaseRecyclerHolderBinding<ViewHolderMarketDetailImageBinding>(itemView) {

    fun onBind(item: Picture, position: Int ,isVideo: Boolean, model: MarketDetailModel){
        binding?.let { binding ->
            GlideApp.with(context)
                    .load(fullImage("https://api.loyalty-platform.example/", item.fullImageUrl, item.id.value()))
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(binding.img)

            // The overlay is set in both branches because holders are recycled, so a visibility
            // left by an earlier bind is always overwritten.
            if(isVideo) binding.viewVideo.show() else binding.viewVideo.hide()

            // Only these campaign types show the image as an inset, rounded card
            if(model.type == "9" || model.type == "10" || model.type == "16"){
                // dp2px turns density-independent units into pixels for this screen, so the 8 dp
                // corner and the 16 dp margins keep the same visual size across densities.
                binding.cardView.radius = itemView.context.dp2px(8f).toFloat()
                val margin = itemView.context.dp2px(16f)
                // Replaces the card's layout params outright: width is MATCH_CONSTRAINT, height is
                // WRAP_CONTENT, and all four sides are pinned to the parent with 16 dp margins, so
                // the card fills the width less 32 dp.
                binding.cardView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    marginEnd = margin
                    marginStart = margin
                    topMargin = margin
                    bottomMargin = margin
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }else{
                // Flat card: no corner radius, and the enclosing layout's padding is cleared.
                binding.cardView.radius = 0f
                binding.constraintLayout.setPadding(0,0,0,0)
            }
            // Transition names exist only from Lollipop on, so older devices get no shared-element
            // name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The name is taken from the picture id through value with "picture" as its
                // argument, so a shared-element transition can match this image by id.
                binding.img.transitionName = item.id.value("picture")
            }
            // Reports R.id.img as the clicked view id, together with the adapter position and the
            // picture.
            binding.img.setOnClickListener {
                onItemClickListener?.clickItem(it, R.id.img, position, item)
            }
        }
    }
}
