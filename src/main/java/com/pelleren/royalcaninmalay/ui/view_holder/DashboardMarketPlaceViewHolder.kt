/*
 * Binds a single-image dashboard cell: it loads image_url with a placeholder shown until the load
 * finishes, and reports taps on the image to the shared click listener.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardSmallBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.utils.value

class DashboardMarketPlaceViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardSmallBinding>(itemView) {

    fun onBind(item: DashboardModel) {
        binding?.apply {
            GlideApp.with(context)
                    .load(item.image_url.value("-"))
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(img)

            // Only the image is clickable; the click is reported with the view id image_big_ad and
            // position 0, the same values the other dashboard cells send.
            img.setOnClickListener { onItemAdapterClickListener?.clickItem(it, R.id.image_big_ad, 0, item) }
        }
    }

}
