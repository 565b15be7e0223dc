/*
 * Binds one request-help post card: a "posted on" date line, the message text before its
 * separator, a reply count, the sender's profile picture and an optional attached image. When
 * reply is true, the comment section is hidden. Taps on the reply count and on the image go to the
 * adapter listener with the tapped view's id, position 0 and the bound model.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.bumptech.glide.request.target.Target
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderRequestHelpBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.widget.imageUserId
import com.pelleren.sdk.action.model.request_help.RequestHelpModel
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf

class RequestHelpViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderRequestHelpBinding>(itemView) {
    fun onBind(item: RequestHelpModel?, reply: Boolean) {
        binding?.also { bm ->
            item?.also { i ->
                bm.tvDate.apply {
                    // The formatted date is upper-cased and then put into the
                    // request_help_txt_post_on string resource.
                    text = getString(
                        R.string.request_help_txt_post_on,
                        getDate(
                            i.createdTime * 1000,
                            7,
                            "dd MMM yy, HH:mm",
                            false
                        ).toUpperCase()
                    )
                }

                i.message?.split("\n\n\n------").sizeOf()

                // Only the text before the separator is shown
                bm.tvMessage.text = i.message?.split("\n\n\n------")?.get(0)

                bm.tvComment.apply {
                    // The commentCount is put into the request_help_txt_replied string resource.
                    text = getString(R.string.request_help_txt_replied, i.commentCount)
                }

                // When reply is true, the comment section is hidden.
                if (reply) {
                    bm.contentComment.hide()
                }

                // Clearing first means a recycled row shows no stale profile picture when this
                // item is from an admin or has no userId.
                GlideApp.with(context).clear(bm.imgProfile)
                // A profile picture is loaded only for non-admin items whose userId is not null,
                // using the address that imageUserId builds from the base URL and the userId.
                if (!i.isAdmin) {
                    i.userId?.also { userId ->
                        GlideApp.with(context)
                            .load(imageUserId("https://api.rewards-platform.example/", userId))
                            .placeholder(R.drawable.ic_place_holder_600x400)
                            .override(Target.SIZE_ORIGINAL)
                            .into(bm.imgProfile)
                    }
                }
                // The attached image is shown and loaded at its source size when imageUrl is not
                // empty, and hidden otherwise so recycled rows stay consistent.
                if (i.imageUrl.notEmptyOrNull()) {
                    bm.image.show()
                    GlideApp.with(context)
                        .load(i.imageUrl)
                        .placeholder(R.drawable.ic_place_holder_600x400)
                        .override(Target.SIZE_ORIGINAL)
                        .into(bm.image)
                } else {
                    bm.image.hide()
                }

                // Both listeners are rebound on every bind, so each tap reports the item the row
                // currently shows.
                bm.tvComment.setOnClickListener {
                    onItemAdapterClickListener?.clickItem(it, R.id.tv_comment, 0, i)
                }

                bm.image.setOnClickListener {
                    onItemAdapterClickListener?.clickItem(it, R.id.image, 0, i)
                }
            }
        }
    }

}
