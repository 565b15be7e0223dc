/*
 * Shows one welcome-page image. onBind passes the dashboard item's image_url through value, with
 * "-" as the second argument, and hands the result to Glide to load into the row's image view.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderHowToBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.utils.value

class WelcomePageViewHolder(itemView: View)
    : BaseRecyclerHolderBinding<ViewHolderHowToBinding>(itemView) {

    fun onBind(item: DashboardModel) {
        // When binding is null nothing is loaded and the row is left as it was.
        binding?.let { binding ->
            GlideApp.with(context)
                .load(value(item.image_url, "-"))
                .into(binding.img)
        }
    }
}
