/*
 * Shows a preview row for a collected-points product, with a two-line title (product name, then
 * weight with a "KG." suffix) and the product image. Each field is reached through the nullable
 * appResult and product, and value() turns the result into displayable text.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.bumptech.glide.request.target.Target
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderPreviewColletBinding
import com.pelleren.royalcaninmalay.model.CollectPointModel
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.widget.value

class PreviewCollectViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderPreviewColletBinding>(itemView) {
    fun onBind(item: CollectPointModel, positon: Int) {
        binding?.run {
            tvTitle.text = "${item.appResult?.product?.name.value()}\n${item.appResult?.product?.weight.value()} KG."

            // SIZE_ORIGINAL asks Glide to decode the image at its own pixel size rather than the
            // ImageView's size.
            GlideApp.with(itemView.context)
                .load(item.appResult?.product?.image.value())
                .placeholder(R.drawable.ic_default_load)
                .override(Target.SIZE_ORIGINAL)
                .into(img)
        }
    }
}
