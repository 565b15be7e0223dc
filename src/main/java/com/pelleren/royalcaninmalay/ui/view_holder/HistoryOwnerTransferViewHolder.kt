/*
 * Binds a purchase-history row from either of two models. The HistoryPointModel overload shows the
 * product name followed by its weight and " KG.", then the date and the points earned. The
 * PointLogModel overload picks an image from info or the campaign id. It then works out the title
 * from the JSON in detail, falling back to the transfer text, the campaign name, or detail itself.
 * Both overloads hide the message, action, parcel and agency views.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderHistoryShopPurchaseBinding
import com.pelleren.royalcaninmalay.model.HistoryPointModel
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.purchase.PointLogModel
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HistoryOwnerTransferViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderHistoryShopPurchaseBinding>(itemView) {
  fun onBind(item: HistoryPointModel, position: Int) {
    binding?.let { binding ->
      GlideApp.with(itemView.context).load(item.productImage)
          .placeholder(R.drawable.ic_default_load)
          .into(binding.img)

      binding.tvName.text = item.productName.value() + " " + item.productWeight + " KG."
      binding.tvDate.text = getString(R.string.history_shop_txt_date, (item.timestamp * 1000L).getDate(7, "dd MMM yy, HH:mm", false))
      binding.tvPrice.text = getString(R.string.history_shop_txt_receive, item.pointsEarn ?: 0).toString()

      // These sections are hidden on every bind, so a recycled view never shows them for this row
      // type.
      binding.contentMessage.hide()
      binding.contentAction.hide()
      binding.contentParcel.hide()
      binding.tvAgencyName.hide()
    }
  }

  fun onBind(item: PointLogModel, position: Int) {
    binding?.let { binding ->
      val oInt = if (item.info.emptyOrNull()) fullImage("https://api.loyalty-service.example/", id = item.campaignId.value("-"))
      else item.info?.toIntOrNull()
      // With empty info, the image is built from campaignId, or "-" when that is absent. Otherwise
      // info is parsed with toIntOrNull and loaded as a resource id, and non-numeric info loads
      // nothing, so the error image is shown.
      GlideApp.with(itemView.context).load(oInt)
          .placeholder(R.drawable.ic_default_load)
          .error(R.drawable.ic_default2)
          .into(binding.img)

        // detail is first parsed as a JSON array of HistoryPointModel. If the array is non-empty,
        // the title is the campaign name or the default title. The shop title replaces it when any
        // entry carries the shop coupon id. Otherwise the plain-text rules below apply.
        try {
            val jsonTxt = item.detail.value()
            var type = object : TypeToken<ArrayList<HistoryPointModel>>() {}.type
            var models: ArrayList<HistoryPointModel>? = Gson().fromJson(jsonTxt, type)

                if (sizeOf(models) > 0) {
                    binding.tvName.text = item.campaignName.value(getString(R.string.app_history_default_title_pointslog))
                    models?.let {
                        // map is used only for its side effect. If no entry has that id, tvName
                        // keeps the campaign or default title set above.
                        models.map { model ->
                            if (model.id == "RoyalCaninCouponOwnerShopPoints") {
                                binding.tvName.text = getString(R.string.history_shop_title_shop)
                            }
                        }
                    }
                }
                else {
                    // A detail of exactly "Transfer Points" gets the received-points title.
                    // Otherwise a non-empty campaign name wins, then detail, then the default
                    // title.
                    if(item.detail == "Transfer Points") {
                        binding.tvName.text = getString(R.string.history_shop_txt_receive_point)
                    } else {
                        binding.tvName.text = if (item.campaignName.notEmptyOrNull()) item.campaignName.value(getString(R.string.app_history_default_title_pointslog))
                        else item.detail.value(getString(R.string.app_history_default_title_pointslog))
                    }
                }
        } catch (e: java.lang.Exception) {
            // Text that is not a JSON array, such as "Transfer Points", makes Gson throw. The same
            // plain-text title rules are applied here.
            if(item.detail == "Transfer Points") {
                binding.tvName.text = getString(R.string.history_shop_txt_receive_point)
            } else {
                binding.tvName.text = if (item.campaignName.notEmptyOrNull()) item.campaignName.value(getString(R.string.app_history_default_title_pointslog))
                else item.detail.value(getString(R.string.app_history_default_title_pointslog))
            }
        }

      // timestamp holds seconds. Multiplying by 1000L gives the milliseconds that getDate formats.
      binding.tvDate.text = getString(R.string.history_shop_txt_date, (item.timestamp * 1000L).getDate(8, "dd MMM yy, HH:mm", false))
      binding.tvPrice.text = getString(R.string.history_shop_txt_receive, item.points).toString()

      binding.contentMessage.hide()
      binding.contentAction.hide()
      binding.contentParcel.hide()
      binding.tvAgencyName.hide()
    }
  }
}
