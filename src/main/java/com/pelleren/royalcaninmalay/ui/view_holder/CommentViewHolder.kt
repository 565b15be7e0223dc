/*
 * Fills one review row from a BaseReviewModel: the author label, the formatted date, the message,
 * the comment count, an optional profile photo and an optional attached image. Images load through
 * Glide. Taps on the comment count or on the image go to the adapter listener along with the
 * review itself.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.bumptech.glide.request.target.Target
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderCommentBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.widget.imageUserId
import com.pelleren.sdk.action.model.comment.BaseReviewModel
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show

class CommentViewHolder (itemView: View) : BaseRecyclerHolderBinding<ViewHolderCommentBinding>(itemView) {

    fun onBind(item: BaseReviewModel?) {
        binding?.apply {
            // A null review returns before any view is touched, so the recycled row keeps whatever
            // it showed last.
            if (item == null) return
            tvDisplay.text = if (item.isAdmin) getString(R.string.admin_comment) else item.name
            // createdTime is multiplied by 1000 before formatting, so a value of 1,700,000,000
            // becomes the Long 1,700,000,000,000 passed to getDate.
            tvDate.text = (item.createdTime * 1000L).getDate(7, "dd MMM yy, HH:mm", false)
            tvMessage.text = item.message
            tvComment.text = "Comment (${item.commentCount})"
            // Clearing first cancels any load left from the row's earlier use. Admin reviews and
            // reviews with no userId therefore end with an empty profile view rather than a stale
            // photo.
            GlideApp.with(context).clear(imgProfile)
            item.userId?.let {
                if (!item.isAdmin)
                    GlideApp.with(context)
                        .load(imageUserId("https://api.loyalty-backend.example/", it))
                        .placeholder(R.drawable.ic_place_holder_600x400)
                        .override(Target.SIZE_ORIGINAL)
                        .into(imgProfile)
            }
            if (item.imageUrl.notEmptyOrNull()){
                image.show()
                GlideApp.with(context)
                    .load(item.imageUrl)
                    .placeholder(R.mipmap.ic_launcher)
                    .override(Target.SIZE_ORIGINAL)
                    .into(image)
            } else {
                image.hide()
            }
            // Both listeners pass position 0. The listener tells rows apart by the review in the
            // item argument and tells the two targets apart by the view id.
            tvComment.setOnClickListener { view -> onItemAdapterClickListener?.clickItem(view, R.id.tv_comment, 0,item) }
            image.setOnClickListener { view -> onItemAdapterClickListener?.clickItem(view, R.id.image, 0,item) }
        }
    }
}
