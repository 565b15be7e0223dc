/*
 * Loads one campaign by the id passed in the fragment arguments and shows its name, detail,
 * condition and pictures. onBind sends the id to MarketDetailPresenterImpl. The presenter answers
 * through responseDetail, which stores a successful result in the inherited `item` and then calls
 * setupView. setupView reads `item`, so it must run after `item` is set. It puts the first two
 * pictures into fixed image views and the rest into a list built with KnowledgeImageAdapter.
 */
package com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.databinding.FragmentKnowledgeEventDetailBinding
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.ui.market_detail.base.BaseMarketDetail
import com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.adapter.KnowledgeImageAdapter
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.detail.Picture
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenter
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.MarketDetailParams
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value

class KnowledgeDetailFragment: BaseMarketDetail<FragmentKnowledgeEventDetailBinding>(), MarketDetailView {
    /**
     * Lazy, so the argument is read once, on first use in onBind.
     */
    private val id: String by lazy { arguments?.getString(RouteUtils.keyId).value() }
    /**
     * Built with this fragment as the MarketDetailView, so results come back through
     * responseDetail.
     */
    private val presenterDetail: MarketDetailPresenter by lazy { MarketDetailPresenterImpl(mActivity, this) }

    override fun layoutId(): Int = R.layout.fragment_knowledge_event_detail

    override fun initView() {
        progress = AppProgressDialog(mActivity)
    }

    override fun setupView() {
        binding?.apply {
            tvCampaignName.text = item.name.value()
            tvCampaignDetail.text = item.detail.value()
            tvCampaignCondition.text = item.condition.value()

            // Hides the condition view when the text is empty, so no blank block is left on
            // screen.
            if (emptyOrNull(item.condition.value())) {
                tvCampaignCondition.hide()
            } else {
                tvCampaignCondition.show()
            }

            // For example, with three pictures, indexes 0 and 1 fill img1 and img2 and index 2
            // goes to the list below. With a single picture, image2Url is left empty and
            // contentImg2 is hidden.
            val image1Url = if (sizeOf(item.pictures) > 0) fullImage("https://api.loyalty-platform.example/", item.pictures!![0].fullImageUrl, item.pictures!![0].id.value()) else ""
            val image2Url = if (sizeOf(item.pictures) > 1) fullImage("https://api.loyalty-platform.example/", item.pictures!![1].fullImageUrl, item.pictures!![1].id.value()) else ""
            // img1 is loaded even when there are no pictures, unlike img2, which is hidden in that
            // case.
            GlideApp.with(mActivity).load(image1Url).placeholder(R.drawable.ic_place_holder_600x400).into(img1)

            if (notEmptyOrNull(image2Url)) {
                contentImg2.show()
                GlideApp.with(mActivity).load(image2Url).placeholder(R.drawable.ic_place_holder_600x400).into(img2)
            } else {
                contentImg2.hide()
            }

            setRecyclerView()
        }
    }

    private fun setRecyclerView() {
        // A new adapter is built each time setupView runs, so the previous list is discarded.
        val adapter = KnowledgeImageAdapter()
        val list = arrayListOf<Picture>()
        // the first two pictures are shown above; only the rest go into the list
        item.pictures?.forEachIndexed { index, picture ->
            if (index > 1) {
                list.add(picture)
            }
        }
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            recyclerView.adapter = adapter
        }
        // The setter notifies the adapter, so rows appear now that it is attached.
        adapter.picture = list
    }

    override fun onBind() {
        id?.apply {
            val params = MarketDetailParams()
            // The campaign id goes into the params and is also passed separately to callApiDetail.
            params.campaignId = this
            params.relate = true
            presenterDetail.callApiDetail(campaignId = this, params = params)
        }
    }

    override fun extra() {}

    override fun responseDetail(success: Boolean, response: BzbsResponse?, result: MarketDetailModel?) {
        // A failed call or a null result leaves whatever is already on screen unchanged.
        if (success) {
            result?.apply {
                item = result
                setupView()
            }
        }
    }
}
