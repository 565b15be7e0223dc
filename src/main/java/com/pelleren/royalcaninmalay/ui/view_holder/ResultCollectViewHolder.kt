/*
 * Shows the result for one collected item: the name and weight on two lines, a status icon, the
 * item's image, and its points. A status equal to "success", in any letter case, gets the collect
 * icon and shows the points; any other status gets the wrong icon and hides them. The image comes
 * from imageUrl when it is not empty and from the local imageRes otherwise.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderResultColletBinding
import com.pelleren.royalcaninmalay.model.itemCollectPoint
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class ResultCollectViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderResultColletBinding>(itemView) {


    fun onBind(item: itemCollectPoint, positon: Int) {
        binding?.also { h ->
            item.also { i ->
                h.tvTitle.text = "${i.name}\n${i.weight}"
                // The padding is reset on every bind because only the success-with-URL case adds
                // padding, and a recycled row must not keep it.
                h.img.setPadding(0, 0, 0, 0)

                // The status is lower-cased before matching, so "Success" and "SUCCESS" both take
                // the success branch, and every other value falls to the else branch.
                when (i.status.value().toLowerCase()) {
                    "success" -> {
                        GlideApp.with(itemView.context).load(R.drawable.ic_collect).into(h.imgStatus)
                        when {
                            // With no imageUrl, the local imageRes is loaded without extra
                            // padding.
                            i.imageUrl.emptyOrNull() -> {
                                GlideApp.with(itemView.context)
                                        .load(i.imageRes)
                                        .placeholder(R.drawable.ic_default_load)
                                        .into(h.img);
                            }
                            else -> {
                                GlideApp.with(itemView.context)
                                        .load(i.imageUrl)
                                        .placeholder(R.drawable.ic_default_load)
                                        .into(h.img);
                                // Only remote images get 20px of padding on every side, which
                                // insets them within the view.
                                h.img.setPadding(20, 20, 20, 20)
                            }
                        }
                        // Points are shown only in the success branch; the else branch hides them,
                        // so recycled rows never show stale points.
                        h.tvPoints.text = i.points.value()
                        h.tvPoints.show()

                    }
                    else -> {
                        // The title is set again here with the same text as above, so the result
                        // does not change.
                        h.tvTitle.text =
                                "${i.name}\n${i.weight}"
                        GlideApp.with(itemView.context).load(R.drawable.ic_wrong).into(h.imgStatus)
                        // Here the URL-or-resource choice is made in one expression, and no
                        // padding is added whichever source is picked.
                        GlideApp.with(itemView.context)
                                .load(if (i.imageUrl.emptyOrNull()) i.imageRes else i.imageUrl)
                                .placeholder(R.drawable.ic_default_load)
                                .into(h.img);
                        h.tvPoints.hide()
                    }
                }
            }
        }
    }
}
