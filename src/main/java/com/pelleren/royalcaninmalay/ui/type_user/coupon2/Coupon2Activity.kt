/*
 * Shows one purchase, taken from a JSON list in the launching intent, as a discount-points card
 * with its name and image, and closes when the redeem button is tapped. extra parses the intent
 * extra into purchase; setupView then takes the second entry into item, fills the views and wires
 * the button, which hands item to AppSubscriptionUpdate before finishing.
 */
package com.pelleren.royalcaninmalay.ui.type_user.coupon2

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityCoupon2Binding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.presenter.history.HistoryPresenter
import com.pelleren.sdk.action.presenter.history.HistoryPresenterImpl
import com.pelleren.sdk.action.presenter.history.HistoryView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value

/**
 * @FileName: com.pelleren.royalcaninmalay.ui.type_user.coupon2
 */
class Coupon2Activity : CustomBaseActivityBinding<ActivityCoupon2Binding>(),
    HistoryView {

    private var purchase: ArrayList<PurchaseModel>? = null
    /**
     * Starts as an empty model; with fewer than two purchases it stays so, and the redeem button
     * passes this default on.
     */
    private var item: PurchaseModel = PurchaseModel()

    private val welcomeCodePresenter: HistoryPresenter by lazy {
        return@lazy HistoryPresenterImpl(mActivity, this)
    }

    override fun layoutId(): Int = R.layout.activity_coupon_2

    /**
     * Empty override with no super call, so the back key does nothing here and the redeem button
     * is the way out.
     */
    override fun onBackPressed() {

    }

    override fun bind() {

    }

    override fun createLayout(savedInstanceState: Bundle?) {

    }

    override fun extra() {
        intent?.let {
            it.getStringExtra(RouteUtils.keyJson)?.let { json ->
                purchase = PurchaseModel.parseItems(json)
            }
        }
    }

    override fun initView() {

    }

    override fun setupView() {

        // Index 1 is read, so two entries are needed: of three purchases the second is shown; with
        // only one, nothing is bound.
        if (purchase.sizeOf() >= 2)
            purchase?.let {
                item = it[1]
                binding.tvName.text = getString(
                    R.string.dialog_show_code_txt_discount_point,
                    item.originalPrice.value(0, true, "###,###")
                )
                binding.tvDetail.text = item.name.value()
                // Image address joins the base URL with the model's full image URL and id; a
                // placeholder shows while it loads.
                GlideApp.with(mActivity)
                    .load(
                        "https://api.rewards.example/".fullImage(item.fullImageUrl, item.id.value())
                    )
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(binding.imgCode)
            }
        binding.btnRedeem.setOnClickListener {
            AppSubscriptionUpdate(item)
            mActivity.finish()
        }

    }

    override fun responseHistoryPurchase(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<PurchaseModel>?
    ) {
    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun savedInstanceState(state: Bundle) {

    }

}
