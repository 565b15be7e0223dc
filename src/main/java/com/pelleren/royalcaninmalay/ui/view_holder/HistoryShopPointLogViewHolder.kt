/*
 * Binds one point-log entry into a history row: a campaign image, a title, a date and the points
 * received. The title is chosen by trying to read the entry's detail as a JSON list of
 * HistoryPointModel. A non-empty list gives the campaign name or the default title, replaced by
 * the shop title when any entry has the matching id. An empty list, or a detail that fails to
 * parse, falls back to the transfer label, then the campaign name, then the detail, then the
 * default title.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import com.bumptech.glide.request.target.Target
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderHistoryShopPointLogBinding
import com.pelleren.royalcaninmalay.model.HistoryPointModel
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.purchase.PointLogModel
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HistoryShopPointLogViewHolder (itemView: View): BaseRecyclerHolderBinding<ViewHolderHistoryShopPointLogBinding>(itemView) {

    fun onBind(item: PointLogModel, position: Int) {
        binding?.run {
            // The image is keyed by campaignId, or "-" when absent, and loaded at its original
            // size.
            GlideApp.with(itemView.context)
                    .load(fullImage("https://api.rewards-service.example/", id = item.campaignId.value("-")))
                    .placeholder(R.drawable.ic_default_load)
                    .error(R.drawable.ic_default2)
                    .override(Target.SIZE_ORIGINAL)
                    .into(img)
            // The detail may hold a JSON list of point entries; otherwise it is used as plain text
            try {
                val temp = item.detail.value()
                val list = Gson().fromJson<ArrayList<HistoryPointModel>>(temp, object: TypeToken<ArrayList<HistoryPointModel>>() {}.type)
               // The shop title is set only when some entry carries this id. Otherwise the
               // campaign name or the default title is shown.
               if (list.sizeOf() > 0) {
                   tvName.text = item.campaignName.value(getString(R.string.app_history_default_title_pointslog))
                   // map is used only for its side effect. Every entry is checked, so any single
                   // match sets the shop title.
                   list?.map {
                       if (it.id == "RoyalCaninCouponOwnerShopPoints") {
                           tvName.text = getString(R.string.history_shop_title_shop)
                       }
                   }
               } else {
                   // This is an exact, case-sensitive comparison of the whole detail text.
                   if (item.detail == "Transfer Points")
                    tvName.text = getString(R.string.history_shop_txt_receive_point)
                   else
                       tvName.text = if (item.campaignName.notEmptyOrNull()) item.campaignName.value(getString(R.string.app_history_default_title_pointslog))
                       else item.detail.value(getString(R.string.app_history_default_title_pointslog))
               }
            } catch (e: Exception) {
                // This repeats the else branch above, so parse failures and empty lists produce
                // the same title.
                if (item.detail == "Transfer Points")
                    tvName.text = getString(R.string.history_shop_txt_receive_point)
                else
                    tvName.text = if (item.campaignName.notEmptyOrNull()) item.campaignName.value(getString(R.string.app_history_default_title_pointslog))
                    else item.detail.value(getString(R.string.app_history_default_title_pointslog))
            }
            // The timestamp is in seconds and is scaled to milliseconds first. For example, 1600
            // becomes 1600000.
            tvDate.text = getString(R.string.history_shop_txt_date,
                    getDate(item.timestamp * 1000, 8, "dd MMM yy, HH:mm", false))
            // The entry's points are inserted into the received-points string resource.
            tvPrice.text = getString(R.string.history_shop_txt_receive, item.points).toString()
        }
    }
}
