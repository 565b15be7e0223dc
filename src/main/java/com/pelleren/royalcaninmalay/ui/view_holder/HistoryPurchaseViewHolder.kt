/*
 * Binds one purchase record into a history row. Glide loads the product image first. The item,
 * with localized labels, date formats and two status colors, then goes to a presenter that holds
 * this holder as its HistoryAdapterView. The overridden view methods below fill the row's name,
 * price, date, status, parcel and message fields. The click listener ignores rows that are used,
 * undelivered and of non-zero type, and forwards all other taps to onItemAdapterClickListener.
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
import com.pelleren.royalcaninmalay.databinding.ViewHolderHistoryPurchaseBinding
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

class HistoryPurchaseViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderHistoryPurchaseBinding>(itemView), HistoryAdapterView {
    /**
     * Created on first access and kept afterwards, so one presenter serves every item this holder
     * is recycled for.
     */
    private val presenter: HistoryAdapterPresenter by lazy {
        HistoryAdapterPresenterImpl(context, this)
    }

    /**
     * Left empty, so the row never shows an original price.
     */
    override fun textOriginalPrice(price: String?, purchase: PurchaseModel) {}

    fun onBind(item: PurchaseModel, position: Int) {
        binding?.run {
            // The override size is the screen width by two thirds of it. For example, a 1080 px
            // wide screen requests 1080 x 720.
            GlideApp.with(context)
                    .load(fullImage("https://api.rewards-service.example/", item.fullImageUrl, item.id.value()))
                    .placeholder(R.drawable.ic_default_load)
                    .error(R.drawable.ic_default2)
                    .override(getScreenWidth(context), (getScreenWidth(context) * 2) / 3)
                    .into(img)
            // The date pattern is passed twice, once positionally and once as expireDateFormat,
            // and showExpireDate is on.
            presenter.init(item, getString(R.string.app_history_winner),
                    getString(R.string.app_history_not_winner),
                    getString(R.string.app_history_not_yet_draw),
                    getString(R.string.app_history_expire),
                    getString(R.string.app_history_click_at_shop),
                    getString(R.string.app_history_shipping),
                    getString(R.string.app_history_shipping_false),
                    "",
                    R.string.app_history_you_earn_point,
                    R.string.app_history_you_earn_points,
                    "dd MMM yy, HH:mm",
                    false,
                    getColor(R.color.material_red700), getColor(R.color.material_grey900),
                    getString(R.string.app_history_free), getString(R.string.app_history_deal),
                    getString(R.string.app_history_add_to_cart), getString(R.string.app_history_ads),
                    getString(R.string.app_history_install), getString(R.string.app_history_unknow),
                    expireDateFormat = "dd MMM yy, HH:mm", showExpireDate = true)

            contentView.setOnClickListener {
                // This is the same condition as the redeemed branch in otherHandler, so rows that
                // show the redeemed label do not react to taps.
                if (item.isUsed && item.type != 0 && !item.isDelivered) return@setOnClickListener
                onItemAdapterClickListener?.clickItem(it, R.id.content_view, position, item)
            }
        }
    }

    override fun textName(text: String) {
        binding?.tvName?.setText(text)
    }

    override fun textAgencyName(text: String) {
        binding?.tvAgencyName?.setText(text)
    }

    override fun textPricePerUnit(price: String?, purchase: PurchaseModel) {
        // The price argument is ignored. The text comes from purchase.pointPerUnit, passed to
        // value with default 0 and the pattern ###,###.
        binding?.tvPrice?.setText(getString(R.string.history_shop_txt_use_point,
                value(purchase.pointPerUnit, 0, true, "###,###").toString()).toString())
    }

    override fun otherHandler(purchase: PurchaseModel) {
        // The agency name is hidden whichever branch follows. The branches run in order, and each
        // early return skips the later checks.
        binding?.tvAgencyName?.hide()
        if (purchase.type == 8) {
            binding?.contentParcel.hide()
            val temp = purchase.name.value().toLowerCase()
            // The name is lowercased before the substring check. The action area stays hidden only
            // when the name lacks that text and privilegeMessage is empty or null.
            if (!temp.contains("starbuck") && purchase.privilegeMessage.emptyOrNull()) {
                binding?.contentAction?.hide()
            } else {
                binding?.contentAction?.show()
            }
            return
        } else if (purchase.isUsed && purchase.type != 0 && !purchase.isDelivered) {
            binding?.contentAction?.show()
            binding?.tvAction?.text = getString(R.string.app_history_redeemed)
            return
        }
        val expireIn = purchase.expireIn

        // A null or non-negative expireIn falls through to showing the action area. tvAction keeps
        // whatever text was set earlier, such as by textStatus.
        if ((expireIn != null) && (expireIn < 0)) {
            binding?.contentAction?.show()
            binding?.tvAction?.text = getString(R.string.app_history_expire)
            return
        }
        binding?.contentAction?.show()
    }

    override fun textRedeemDate(text: String?) {
        binding?.tvDate?.text = getString(R.string.history_shop_txt_date, text.orEmpty())
    }

    override fun textType(text: String?) {}

    override fun textStatus(text: String?, colorStatus: Int) {
        if (text.notEmptyOrNull()) {
            // The status gets a leading space. Empty or null text leaves the previous action text
            // in place, and colorStatus is never applied.
            binding?.tvAction?.text = " " + value(text, "-")
        }
    }

    override fun textParcel(fullTextParcel: String?, parcelNo: String?) {
        binding?.contentParcel?.show()
        if (fullTextParcel != null) {
            if (parcelNo != null) {
                // The parcel label is followed by the number in bold, colored with colorPrimary.
                binding?.tvParcel?.text = Spanny(getString(R.string.history_shop_txt_parcel))
                        .append(" " + parcelNo, StyleSpan(Typeface.BOLD),
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)))
            } else {
                binding?.contentParcel.hide()
                binding?.tvParcel?.text = getString(R.string.history_shop_txt_parcel) + " -"
            }
            // The action text is the full parcel text with the parcel number's text removed from
            // it.
            binding?.tvAction?.text = " " + value(fullTextParcel, "-").replace(parcelNo.value(), "")
        } else {
            binding?.contentParcel?.hide()
        }
    }

    override fun textMessage(text: String?, show: Boolean) {
        // The message area is shown first and hidden again only when text is null. The show flag
        // is not consulted.
        binding?.contentMessage.show()

        if (text != null) {
            binding?.tvMessage?.text = text
        } else {
            binding?.contentMessage?.hide()
        }
    }
}
