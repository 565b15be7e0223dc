/*
 * Binds one request-help message into a chat-style row: the date, the message text before its
 * separator, an optional attached image, and a bubble placed on one side by whether the item is
 * from an admin. onBind does nothing when either the binding or the item is null. Both the admin
 * and non-admin branches build fresh layout params on every bind, so a recycled row takes the
 * alignment of its current item and not the one it showed before. Image taps go to the adapter
 * listener with R.id.image, position 0 and the bound model.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bumptech.glide.request.target.Target
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderRequestHelpReplyBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.request_help.RequestHelpModel
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf

class ReplyRequestHelpViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderRequestHelpReplyBinding>(itemView) {

    fun onBind(item: RequestHelpModel?, reply: Boolean) {
        binding?.also { bm ->
            item?.also { i ->
                bm.isAdmin = i.isAdmin
                // The timestamp passed to getDate is createdTime times 1000; for example,
                // 1700000000 becomes 1700000000000 before it is formatted with the "dd MMM yy,
                // HH:mm" pattern.
                bm.tvDate.apply {
                    text =
                        getDate(
                            i.createdTime * 1000,
                            7,
                            "dd MMM yy, HH:mm",
                            false
                        )
                }

                // Visibility is set in both branches because the view is recycled, and a row
                // hidden for an empty message must be shown again for the next item that has text.
                if (i.message.emptyOrNull()) {
                    bm.tvMessage.hide()
                } else bm.tvMessage.show()

                i.message?.split("\n\n\n------").sizeOf()
                // Only the text before the separator is shown
                bm.tvMessage.text = i.message?.split("\n\n\n------")?.get(0)
                // Admin messages get 8dp on the left and 40dp on the right, so the bubble leans to
                // the start edge; other messages get the mirrored 40dp and 8dp, so it leans to the
                // end edge.
                bm.constraintLayout.apply {
                    if (i.isAdmin) {
                        // A new FrameLayout.LayoutParams replaces the old params outright, so
                        // margins from an earlier bind never carry over.
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                dp2px(itemView.context, 8F),
                                0,
                                dp2px(itemView.context, 40F),
                                0
                            )
                        }
                        // Unlike the side margins, which go through dp2px, these vertical margins
                        // of 8 are passed to setMargins as raw pixels.
                        bm.contentDate.apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // Start gravity keeps the date block on the same side as the admin
                                // bubble.
                                gravity = Gravity.START
                                setMargins(0, 0, 0, 8)
                            }
                        }
                        bm.content.apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.START
                                setMargins(0, 8, 0, 0)
                            }
                        }
                        bm.tvDate.apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.START
                            }
                        }
                    } else {
                        // This branch mirrors the admin branch: the same view sizes, with the side
                        // margins swapped and every gravity set to END.
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                dp2px(itemView.context, 40F),
                                0,
                                dp2px(itemView.context, 8F),
                                0
                            )
                        }
                        bm.contentDate.apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.END
                                setMargins(0, 0, 0, 8)
                            }
                        }
                        bm.content.apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.END
                                setMargins(0, 8, 0, 0)
                            }
                        }
                        bm.tvDate.apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.END
                            }
                        }
                    }
                }
                // SIZE_ORIGINAL makes Glide load the image at its source resolution instead of the
                // view's size; the placeholder shows until the load finishes.
                if (i.imageUrl.notEmptyOrNull()) {
                    bm.image.show()
                    GlideApp.with(context)
                        .load(i.imageUrl)
                        .placeholder(R.drawable.ic_place_holder_600x400)
                        .override(Target.SIZE_ORIGINAL)
                        .into(bm.image)
                } else {
                    // The image is hidden rather than left alone, so a recycled row does not keep
                    // showing the image slot of a previous item.
                    bm.image.hide()
                }

                // The message padding is set to zero only when the row has both an image and text.
                if (i.imageUrl.notEmptyOrNull() && i.message.notEmptyOrNull()) {
                    bm.tvMessage.setPadding(0, 0, 0, 0)
                }

                // The listener is set again on every bind, so it captures the current item; the
                // position passed on is always 0, not the adapter position.
                bm.image.setOnClickListener {
                    onItemAdapterClickListener?.clickItem(it, R.id.image, 0, i)
                }
            }
        }
    }

}
