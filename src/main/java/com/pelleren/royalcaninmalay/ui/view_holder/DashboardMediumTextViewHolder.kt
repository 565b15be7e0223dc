/*
 * Binds a medium dashboard cell made of an image and three text lines, where the item's menu value
 * decides which extra labels are visible and whether the name may wrap. The whole row reports
 * clicks to the shared listener.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardMediumOwnerBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value

class DashboardMediumTextViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardMediumOwnerBinding>(itemView) {

    fun onBind(item: DashboardModel) {
        binding?.apply {
            GlideApp.with(context)
                    .load(item.image_url.value("-"))
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(img)

            tvName.text = item.line1.value()
            tvDescription.text = item.line2.value()
            // The condition text is taken from agency_id.
            tvCondition.text = item.agency_id.value()

            // For example, "first_coupon" shows both labels and keeps the name on one line,
            // "second_coupon" hides tvWelcome2 but lets the name wrap, and any other value, null
            // included, hides both labels.
            when (item.menu) {
                "first_coupon" -> {
                    // Every branch sets all three properties because holders are reused, and a
                    // value left unset would carry over from the previous item.
                    tvWelcome2.show()
                    tvDiscountStore.show()
                    tvName.isSingleLine = true
                }
                "second_coupon" -> {
                    tvWelcome2.hide()
                    tvDiscountStore.show()
                    tvName.isSingleLine = false
                }
                else -> {
                    tvWelcome2.hide()
                    tvDiscountStore.hide()
                    tvName.isSingleLine = true
                }
            }

            // Here the whole row takes the click, unlike the image-only cells, but it reports the
            // same id and position 0.
            itemView.setOnClickListener { onItemAdapterClickListener?.clickItem(it, R.id.image_big_ad, 0, item) }
        }
    }

}
