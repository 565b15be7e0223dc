/*
 * Binds one reply in a comment thread: author label, formatted time, message text and, for
 * non-admin authors, a profile image loaded by user id.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderCommentReplyBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.comment.BaseReviewModel
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.imageUserId

class ReplyCommentViewHolder(
    itemView: View
) : BaseRecyclerHolderBinding<ViewHolderCommentReplyBinding>(itemView) {

    fun onBind(item: BaseReviewModel?) {
        binding?.apply {
            // A null item leaves every view as it was.
            if (item != null) {
                // Admin replies show a fixed admin label instead of the author name.
                tvDisplay.text = if (item.isAdmin) getString(R.string.admin_comment) else item.name

                // createdTime is multiplied by 1000 before being formatted as "dd MMM yy, HH:mm".
                val getDate =
                    item.createdTime.times(1000.toLong()).getDate(7, "dd MMM yy, HH:mm", false)
                tvDate.text = getDate
                tvMessage.text = item.message

                // Clearing first cancels any pending load from a previous bind and empties the
                // image, so admin replies and replies with no userId show no stale picture.
                GlideApp.with(context).clear(imgProfile)
                if (!item.isAdmin) {
                    item.userId?.let {
                        // SIZE_ORIGINAL makes Glide decode the image at its source dimensions
                        // rather than at the view's size.
                        GlideApp.with(context)
                            .load(
                                imageUserId(
                                    "https://api.loyalty.example/",
                                    it
                                )
                            )
                            .placeholder(R.drawable.ic_place_holder_600x400)
                            .override(SIZE_ORIGINAL)
                            .into(imgProfile)
                    }
                }
            }
        }
    }
}
