/*
 * Binds one row of collected-points history. It shows the product image (with a separate error
 * image), the product name, a formatted date and the points earned. It also shows a divider line
 * only when the caller marks the row as the last one.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.bumptech.glide.request.target.Target
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderHistoryShopPointLogBinding
import com.pelleren.royalcaninmalay.model.HistoryPointModel
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.value

class HistoryCollectPointViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderHistoryShopPointLogBinding>(itemView) {
  fun onBind(item: HistoryPointModel, isLast: Boolean) {
    binding?.let { binding ->
      GlideApp.with(itemView.context).load(item.productImage)
          .placeholder(R.drawable.ic_default_load)
          .error(R.drawable.ic_default_noti)
          .override(Target.SIZE_ORIGINAL)
          .into(binding.img)

      binding.tvName.text = item.productName.value()
      binding.line.visibility = if (isLast) View.VISIBLE else View.GONE
      // timestamp holds seconds, and getDate receives milliseconds. The Long literal keeps the
      // product from overflowing, for example 1700000000 becomes 1700000000000.
      binding.tvDate.text = getString(R.string.history_shop_txt_date, (item.timestamp * 1000L).getDate(7, "dd MMM yy, HH:mm", false))
      // A null pointsEarn is shown as 0.
      binding.tvPrice.text = getString(R.string.history_shop_txt_receive, item.pointsEarn ?: 0).toString()
    }
  }
}
