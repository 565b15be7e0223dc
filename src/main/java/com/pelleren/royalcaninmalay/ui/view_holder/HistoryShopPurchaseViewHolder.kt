/*
 * Binds one purchase record to a history list row. It loads the item's image, then passes the item
 * and a fixed set of localized labels, colors and date formats to a presenter. The presenter calls
 * back the HistoryAdapterView methods in this class to fill each text field and show or hide each
 * section. otherHandler, textStatus and textParcel all write to tvAction, so the last of them the
 * presenter calls decides its text. Row taps go to the adapter's listener, except for used,
 * undelivered items whose type is not 0.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.binaryfork.spanny.Spanny
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderHistoryShopPurchaseBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.presenter.history.adapter.HistoryAdapterPresenter
import com.pelleren.sdk.action.presenter.history.adapter.HistoryAdapterPresenterImpl
import com.pelleren.sdk.action.presenter.history.adapter.HistoryAdapterView
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value

class HistoryShopPurchaseViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderHistoryShopPurchaseBinding>(itemView), HistoryAdapterView {

    /**
     * Created on first access and kept for the life of the holder, so every rebind of a recycled
     * row reuses the same presenter instance.
     */
    private val presenter: HistoryAdapterPresenter by lazy {
        HistoryAdapterPresenterImpl(context, this)
    }

    fun onBind(item: PurchaseModel, position: Int) {
        binding?.let {
            // The override sizes the image to the screen width at a 3:2 ratio. For example, a
            // screen 1080 px wide requests 1080 by 720.
            GlideApp.with(context)
                    .load(fullImage("https://api.rewards.example/", item.fullImageUrl, item.id.value()))
                    .placeholder(R.drawable.ic_default_load)
                    .error(R.drawable.ic_default2)
                    .override(getScreenWidth(context), getScreenWidth(context) * 2 / 3)
                    .into(it.img)

            // The arguments are positional up to uiFormat, so their order must match the
            // presenter's init signature. The two earn-point labels are passed as resource ids
            // rather than as resolved strings.
            presenter.init(
                    item
                    , getString(R.string.app_history_winner)
                    , getString(R.string.app_history_not_winner)
                    , getString(R.string.app_history_not_yet_draw)
                    , getString(R.string.app_history_expire)
                    , getString(R.string.app_history_txt_click_see_code)
                    , getString(R.string.app_history_shipping)
                    , getString(R.string.app_history_shipping_false)
                    , ""
                    , R.string.app_history_you_earn_point
                    , R.string.app_history_you_earn_points
                    , "dd MMM yy, HH:mm"
                    , false
                    , getColor(R.color.material_red700)
                    , getColor(R.color.material_grey900)
                    , getString(R.string.app_history_free)
                    , getString(R.string.app_history_deal)
                    , getString(R.string.app_history_add_to_cart)
                    , getString(R.string.app_history_ads)
                    , getString(R.string.app_history_install)
                    , getString(R.string.app_history_unknow)
                    , uiFormat = "dd MMM yy, HH:mm"
                    , showTime = true
            )

            // This guard uses the same condition that makes otherHandler show the redeemed label,
            // so those rows ignore taps.
            it.contentView.setOnClickListener { view ->
                if (item.isUsed && item.type != 0 && !item.isDelivered) {
                    return@setOnClickListener
                }
                onItemAdapterClickListener?.clickItem(view, R.id.content_view, position, item)
            }
        }
    }


    override fun textName(text: String) {
        binding?.tvName?.text = text
    }

    override fun textAgencyName(text: String) {
        binding?.tvAgencyName?.text = text
    }

    /**
     * The type text is not displayed in this row.
     */
    override fun textType(text: String?) {

    }

    override fun textPricePerUnit(price: String?, purchase: PurchaseModel) {
        // Ignores the price argument and formats purchase.pointPerUnit with the grouping pattern
        // "###,###" instead.
        binding?.tvPrice?.text = getString(R.string.history_shop_txt_use_point, purchase.pointPerUnit.value(0, true, "###,###"))
    }

    override fun textOriginalPrice(price: String?, purchase: PurchaseModel) {

    }

    /**
     * The branches are checked in order: type 8 first, then used but undelivered, then expiry. A
     * type 8 item never reaches the redeemed or expired labels.
     */
    override fun otherHandler(purchase: PurchaseModel) {
        binding?.let {
            it.tvAgencyName.hide()
            if (purchase.type == 8) {
                it.contentParcel.hide()
                // The action area appears when the lowercased name contains the fixed substring or
                // when a privilege message is present.
                if (purchase.name.value().toLowerCase().contains("starbuck") || !emptyOrNull(purchase.privilegeMessage)) {
                    it.contentAction.show()
                } else {
                    it.contentAction.hide()
                }
            } else if (purchase.isUsed && purchase.type != 0 && !purchase.isDelivered) {
                it.contentAction.show()
                it.tvAction.text = getString(R.string.app_history_redeemed)
            } else {
                // A negative expireIn marks the item as expired and returns early. A null or
                // non-negative value falls through and shows the action area without changing its
                // text.
                purchase.expireIn?.let { expireInTime ->
                    if (expireInTime < 0) {
                        it.contentAction.show()
                        it.tvAction.text = getString(R.string.app_history_expire)
                        return
                    }
                }
                it.contentAction.show()
            }
        }
    }

    override fun textRedeemDate(text: String?) {
        binding?.tvDate?.text = getString(R.string.history_shop_txt_date, text.orEmpty())
    }

    override fun textStatus(text: String?, colorStatus: Int) {
        // Writes only non-empty text, so any label set earlier (for example by otherHandler) stays
        // when the status is empty. The leading space is kept as part of the label.
        if (notEmptyOrNull(text)) {
            binding?.tvAction?.text = " ${text.value("-")}"

        }
    }

    override fun textParcel(fullTextParcel: String?, parcelNo: String?) {
        binding?.let {
            // The section is shown first and then hidden again if either value is missing.
            it.contentParcel.show()
            if (fullTextParcel != null) {
                if (parcelNo != null) {
                    it.tvParcel.text = Spanny(getString(R.string.history_shop_txt_parcel))
                            .append(" $parcelNo", StyleSpan(Typeface.BOLD),
                                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)))
                } else {
                    it.contentParcel.hide()
                    it.tvParcel.text = "${getString(R.string.history_shop_txt_parcel)} -"
                }
                // Removes the parcel number from the full text so tvAction shows only the rest.
                // For example, "Shipped AB12" with parcelNo "AB12" becomes " Shipped ".
                it.tvAction.text = " ${fullTextParcel.value("-").replace(parcelNo.value(), "", false)}"
            } else {
                it.contentParcel.hide()
            }
        }
    }

    override fun textMessage(text: String?, show: Boolean) {
        // The message area stays visible only when text is non-null.
        binding?.let {
            it.contentMessage.show()
            if (text != null) {
                it.tvMessage.text = text
            } else {
                it.contentMessage.hide()
            }
        }
    }

}
