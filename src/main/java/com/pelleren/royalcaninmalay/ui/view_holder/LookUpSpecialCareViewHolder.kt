/*
 * Binds one special care option as a circular icon with a label, and both change with the item's
 * isChecked flag. A tap anywhere on the row flips the flag in the model and reports the item and
 * its position to the listener, but the icon and colour change only when the row is bound again.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.graphics.Color
import android.view.View

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderSpecialCareBinding
import com.pelleren.royalcaninmalay.model.LookUpAllModel
import com.pelleren.royalcaninmalay.utils.GlideApp

class LookUpSpecialCareViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderSpecialCareBinding>(itemView) {
    fun onBind(
        item: LookUpAllModel.SpecialCare,
        position: Int = 0,
    ) {
        binding?.run {
            // The image address joins the item key with an active or inactive suffix, so checked
            // and unchecked items load different images. A failed load shows the shop profile
            // drawable.
            val imgUrl = "https://storage.petcare.example/config/app/specialcare/${item.key}_${if (item.isChecked) "active" else "inactive"}"
            GlideApp.with(itemView.context)
                    .load(imgUrl)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.img_shop_icon_profile)
                    .into(img)
            tvText.text = item.englishName
            if (item.isChecked) {
                tvText.setTextColor(Color.parseColor("#E02133"))
            } else {
                tvText.setTextColor(Color.parseColor("#444444"))
            }
            this@LookUpSpecialCareViewHolder.itemView.setOnClickListener {
                item.isChecked = !item.isChecked
                onItemAdapterClickListener?.clickItem(it, R.id.tv_name, position, item)
            }
        }
    }
}
