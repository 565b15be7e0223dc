/*
 * Binds a wide banner cell: the image is loaded with a placeholder and resized to the full screen
 * width by one quarter of that width, and taps on it go to the shared click listener.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardMediumBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.value

class DashboardMediumViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardMediumBinding>(itemView) {

    fun onBind(item: DashboardModel) {
        binding?.apply {
            GlideApp.with(context)
                    .load(item.image_url.value("-"))
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .override(getScreenWidth(context), getScreenWidth(context) * 1 / 4)
                    .into(img)

            img.setOnClickListener { onItemAdapterClickListener?.clickItem(it, R.id.image_big_ad, 0, item) }
        }
    }

}
