/*
 * Shows the detail screen for one marketplace item, kept in the inherited item field. extra parses
 * that item from a string argument, initView creates the progress dialog, and setupView fills the
 * cover pager, name, description and date from the item and wires the share button. Tapping a
 * cover picture either opens a YouTube player for items of type "10" or opens a full-screen
 * gallery of all the item's pictures.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.new_detail.fragment

import android.content.Intent
import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.databinding.FragmentUserEventDetailBinding
import com.pelleren.royalcaninmalay.shareCampaign
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.ui.market_detail.base.BaseMarketDetail
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.intentYoutubePlayer
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.detail.Picture
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.value
import com.stfalcon.frescoimageviewer.ImageViewer

class NewDetailFragment : BaseMarketDetail<FragmentUserEventDetailBinding>() {

    override fun onBind() {}

    override fun layoutId(): Int {
        return R.layout.fragment_user_event_detail
    }

    override fun extra() {
        // The argument string under RouteUtils.keyMarket is parsed into item, which every view in
        // setupView reads from.
        val data = arguments?.getString(RouteUtils.keyMarket).value()
        item = MarketDetailModel.parseObj(data)
    }

    override fun initView() {
        progress = AppProgressDialog(mActivity)
    }

    override fun setupView() {
        baseSetImageCoverPager(
            binding.viewPager,
            true,
            0,
            { pos ->
                binding.viewPager.setPagingEnabled(
                    pos > 1
                )
            },
            object : OnItemAdapterClickListener {
                override fun clickItem(view: View?, resId: Int, position: Int, model: Any?) {
                    // Clicks without a view, or on anything other than a Picture, are ignored.
                    if (view == null || model !is Picture) {
                        return
                    }
                    // Both branches run only when the item has a pictures list, so a YouTube item
                    // with null pictures does nothing on tap.
                    item.pictures?.let {
                        if (item.type == "10") {
                            // Reduce the website URL to the bare YouTube video id
                            val youtubeLink = "${item.website}"
                                .replace("https://", "")
                                .replace("http://", "")
                                .replace("youtube.com/watch?v=", "")
                                .replace("youtube.com/embed/", "")
                                .replace("youtube.com/", "")
                                .replace("?autoplay=1&rel=0", "")
                                .replace("youtu.be/", "")
                                .replace("www.", "")
                            mActivity.intentYoutubePlayer(youtubeLink)
                        } else {
                            val listData = ArrayList<String>(); listData.clear()
                            // Every picture becomes a full URL in the same order as the pictures
                            // list, and the viewer opens at the clicked adapter position.
                            it.map { data ->
                                listData.add(
                                    fullImage(
                                        "https://api.rewards-platform.example/",
                                        data.fullImageUrl,
                                        data.id.value()
                                    )
                                )
                            }
                            ImageViewer.Builder(mActivity, listData)
                                .setStartPosition(position)
                                .show()
                        }
                    }
                }
            })
        baseSetCampaignName(binding.tvCampaignName)
        baseSetDescription(binding.tvCampaignDetail, binding.tvCampaignDetail)
        // startDate is in seconds
        item.startDate.value("0")?.let {
            binding.tvCampaignDate.text =
                (it.toLong() * 1000).getDate(0, "dd MMM yy", false)
        }
        binding.tvShare.setOnClickListener {
            // Without a connection only an alert with a close action is shown, and nothing is
            // shared.
            if (!isConnected(mActivity)) {
                AppAlertDialog(mActivity)
                    .onBind("", getString(R.string.alert_internet_are_disconnect), getString(R.string.action_close))
                    .show()
            } else {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                // The shared text is the campaign text built from the item id, sent as plain text
                // through a system chooser.
                sendIntent.putExtra(Intent.EXTRA_TEXT, mActivity.shareCampaign(item.id))
                sendIntent.type = "text/plain"
                startActivity(Intent.createChooser(sendIntent, "Share via"))
            }
        }
    }
}
