/*
 * Binds one sampling item from a MarketListModel: it reports the row to the adapter listener,
 * loads the item image with a placeholder, sets the name and picks the redeem button text from the
 * category.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderSampingBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.value

class SamplingViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderSampingBinding>(itemView) {
    fun onBind(item: MarketListModel) {
        if (binding != null) {
            // Every bind tells the listener about the row through viewItem, always with position
            // 0.
            onItemAdapterClickListener?.viewItem(binding!!.root, R.id.content_view, 0, item)
            GlideApp.with(context)
                    .load("https://api.rewards.example/".fullImage(item.fullImageUrl, item.id.value()))
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(binding!!.img)
            binding!!.tvName.text = item.name.value()
            // Category id "41" gets the receive-in-store text; every other id gets the
            // receive-at-home text.
            binding!!.btnRedeem.text = when (item.categoryId.value()) {
                "41" -> getString(R.string.samping_btn_receive_store)
                else -> getString(R.string.samping_btn_receive_home)
            }

            // Clicks are reported with the content_view id and position 0, not the adapter
            // position.
            itemView.setOnClickListener {
                onItemAdapterClickListener?.clickItem(it, R.id.content_view, 0, item)
            }
        }
    }
}
