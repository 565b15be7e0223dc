/*
 * Shows a flat list of BaseReviewModel rows, where header items use the comment layout and the
 * rest use the reply layout. getItemViewType picks the type from isHeader, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder binds the item at that position. Assigning
 * comments replaces the data and redraws every row.
 */
package com.pelleren.royalcaninmalay.ui.type_user.review.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.CommentViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.ReplyCommentViewHolder
import com.pelleren.sdk.action.model.comment.BaseReviewModel

/**
 * Shows comments (header items) and their replies.
 */
class CommentAdapter : BaseRecyclerAdapter() {
    private var viewLoading = 0x00
    private val viewComment = 0x01
    private val viewReplyComment = 0x02
    /**
     * The setter calls notifyDataSetChanged, so reassigning the same list instance after changing
     * it still refreshes all rows. Changing the list without reassigning it does not refresh them.
     */
    var comments: ArrayList<BaseReviewModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Header items map to viewComment and all other items map to viewReplyComment.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = comments[position]) {
            null -> viewLoading
            else -> if (item.isHeader) {
                viewComment
            } else {
                viewReplyComment
            }
        }
    }

    /**
     * Any view type other than the two comment types, viewLoading included, falls back to the
     * comment layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewComment ->
                CommentViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.view_holder_comment, parent, false)
                )
            viewReplyComment ->
                ReplyCommentViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.view_holder_comment_reply, parent, false)
                )
            else ->
                CommentViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.view_holder_comment, parent, false)
                )
        }
    }

    /**
     * Only CommentViewHolder gets onItemAdapterClickListener, so clicks on reply rows are not
     * passed on through the adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommentViewHolder) {
            holder.onBind(comments[position])
            holder.onItemAdapterClickListener = onItemAdapterClickListener
        } else if (holder is ReplyCommentViewHolder) {
            holder.onBind(comments[position])
        }
    }

    override fun getItemCount(): Int {
        return comments.size
    }
}
