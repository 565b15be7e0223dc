/*
 * Loads one picture into a knowledge gallery row. A null item passes null fields to fullImage, and
 * whatever it builds is still loaded into the row. Unlike the other holders, no error drawable is
 * set, only a placeholder shown while the image loads.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderKnowledgeImageBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.detail.Picture
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.value

class KnowledgeImageViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderKnowledgeImageBinding>(itemView) {

    fun onBind(item: Picture?) {
        binding?.let {
            GlideApp
                    .with(context)
                    .load(fullImage("https://api.rewards.example/", item?.fullImageUrl, item?.id.value()))
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(it.img)
        }
    }

}
