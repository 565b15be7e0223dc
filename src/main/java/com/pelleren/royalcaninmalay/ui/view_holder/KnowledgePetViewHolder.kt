/*
 * Binds one market list entry into a card whose width comes from the screen, not the parent, and
 * shows the name, a GlideApp image with a placeholder, and a date formatted from the start field.
 * A tap on the content view passes the entry to the adapter listener, always with position 0.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderKnowledgePetBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.value

class KnowledgePetViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderKnowledgePetBinding>(itemView) {
    fun onBind(item: MarketListModel) {
        binding?.run {
            // Integer math keeps four fifths of the screen width and drops any remainder, so 1080
            // px gives 864 px and 1081 px also gives 864 px.
            val cardWidth = (context.getScreenWidth()) * 4 / 5
            root.layoutParams.run {
                // The params are replaced only when the root already belongs to a RecyclerView, so
                // any other parent keeps its own params.
                if (this is RecyclerView.LayoutParams) {
                    root.layoutParams = RecyclerView.LayoutParams(cardWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
                }
            }
            tvName.text = item.name.value()
            tvName.minLines = 2
            GlideApp.with(context)
                    .load(
                            "https://api.loyalty.example/".fullImage(item.fullImageUrl, item.ID.value())
                    )
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(imgCampaign)
            tvDescription.text = (item.startDate * 1000L).getDate(7, "dd MMM yy", false)
            contentView.setOnClickListener {
                onItemAdapterClickListener?.clickItem(it, R.id.content_view, 0, item)
            }
        }
    }
}
