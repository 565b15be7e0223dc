/*
 * Binds one welcome page: Glide loads the page's image into img and shows a placeholder until it
 * arrives, and a tap on the image is reported to the holder's listener.
 */
package com.pelleren.royalcaninmalay.ui.type_user.welcome_page

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderWelcomePageItemBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.dashboard.DashboardModel

class ViewHolderWelcomePageItem(view: View): BaseRecyclerHolderBinding<ViewHolderWelcomePageItemBinding>(view) {
    fun onBind(item : DashboardModel){
        binding?.apply {
            img.setOnClickListener {
                // Every page sends the card id and position 0, so the receiver can tell pages
                // apart only by the DashboardModel passed as the item.
                onItemAdapterClickListener?.clickItem(
                    img,
                    R.id.card,
                    0,
                    item
                )
            }

            GlideApp.with(context)
                .load(item.image_url)
                .placeholder(R.drawable.ic_place_holder_600x400)
                .into(img)
        }

    }
}
