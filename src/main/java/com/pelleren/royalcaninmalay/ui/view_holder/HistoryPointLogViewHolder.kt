/*
 * Binds one points-log row. It shows an image chosen from info or the campaign id, the campaign
 * name or a default title, the formatted date, and the earned points as a plus sign, the number
 * and the points label.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderHistoryPointLogBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.purchase.PointLogModel
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.value

class HistoryPointLogViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderHistoryPointLogBinding>(itemView) {
  fun onBind(item: PointLogModel, position: Int) {
    binding?.let { binding ->
      val oInt = if (item.info.emptyOrNull()) {
        fullImage("https://api.loyalty-service.example/", id = item.campaignId.value("-"))
      } else {
        item.info?.toInt()
      }
      GlideApp.with(itemView.context).load(oInt)
          .placeholder(R.drawable.ic_default_load)
          .error(R.drawable.ic_default_noti)
          .into(binding.img)

      binding.tvName.text = if (item.campaignName.notEmptyOrNull()) item.campaignName.value(getString(R.string.app_history_default_title_pointslog))
      else getString(R.string.app_history_default_title_pointslog)
      binding.tvDate.text = (item.timestamp * 1000L).getDate(8, "dd MMM yy, HH:mm", false)
      // For 50 points the text is "+50 " followed by the points label.
      binding.tvPrice.text = "+" + item.points + " " + getString(R.string.scanner_txt_points)
    }
  }
}
