/*
 * Binds one small dashboard tile. It loads the item's image into the tile's picture and makes a
 * tap on the picture report the item to the adapter's click listener, along with a request code
 * chosen from the item's name.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardSmallBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.utils.value

class DashboardSmallViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardSmallBinding>(itemView) {
    fun onBind(item: DashboardModel) {
        binding?.let { binding ->
            GlideApp.with(context)
                .load(item.image_url.value("-"))
                .placeholder(R.drawable.ic_place_holder_600x400)
                .into(binding.img)

            // Request code handed to the click listener for each dashboard menu
            val res = when (item.name) {
                "menu_history" -> 10000112
                "menu_photo_contest" -> 10000113
                "Quizzes & Surveys" -> 10000114
                else -> 10000111
            }

            // The listener is read when the tap happens, not when the row is bound, so a listener
            // set after binding still gets the tap. The position argument is always 0, so the
            // receiver must tell tiles apart by the request code and the item.
            binding.img.setOnClickListener {
                onItemAdapterClickListener?.clickItem(it, res, 0, item)
            }
        }
    }
}
