/*
 * Fills a dashboard row's one image from the entry's image_url with Glide, showing the 600x400
 * placeholder until the image loads; nothing is loaded when binding is null.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardMenuNoneBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.dashboard.DashboardModel

class DashboardMenuNoneViewHolder(view: View) : BaseRecyclerHolderBinding<ViewHolderDashboardMenuNoneBinding>(view) {

    /**
     * Glide's into() replaces any earlier request on the same ImageView, so a rebound recycled
     * holder shows only the latest image.
     */
    fun onBind(item: DashboardModel) {
        binding?.let { binding->
            GlideApp.with(context)
                    .load(item.image_url)
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(binding.img)
        }


    }
}
