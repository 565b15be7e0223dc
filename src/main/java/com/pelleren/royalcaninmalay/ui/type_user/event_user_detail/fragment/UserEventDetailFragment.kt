/*
 * Shows a campaign detail page: parses the campaign from the fragment arguments into item, then
 * fills a cover picture pager, name, description, start date and a share button. Tapping a cover
 * picture opens a YouTube player for video campaigns, or else a full-screen viewer over all
 * campaign pictures. The share button sends a text link through the system chooser, but only when
 * isConnected reports a connection.
 */
package com.pelleren.royalcaninmalay.ui.type_user.event_user_detail.fragment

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

/**
 * @FileName: com.pelleren.royalcaninmalay.ui.type_user.event_user_detail.fragment
 */
class UserEventDetailFragment : BaseMarketDetail<FragmentUserEventDetailBinding>() {

    override fun layoutId(): Int = R.layout.fragment_user_event_detail

    override fun onBind() {

    }

    override fun extra() {
        // The argument stored under keyMarket is a JSON string that parseObj turns into the item
        // read by setupView.
        val s = arguments?.getString(RouteUtils.keyMarket).value()
        item = MarketDetailModel.parseObj(s)
    }

    override fun initView() {
        progress = AppProgressDialog(mActivity)
    }

    override fun setupView() {
        baseSetImageCoverPager(
            binding.viewPager,
            true,
            callback = { position ->
                binding.viewPager.setPagingEnabled(position > 1)
            },
            onItemAdapterClickListener = object : OnItemAdapterClickListener {
                override fun clickItem(v: View?, viewId: Int, position: Int, model: Any?) {
                    // Acts only for a non-null view, a Picture model and a campaign whose pictures
                    // list is non-null.
                    v?.let {
                        if (model is Picture) {
                            model.let {
                                item.pictures?.let { pictures: MutableList<Picture> ->
                                    // type "10" is a video campaign: open the YouTube id from the website link
                                    if (item.type == "10") {
                                        val url = item.website.replace("https://", "")
                                            .replace("http://", "")
                                            .replace("youtube.com/watch?v=", "")
                                            .replace("youtube.com/embed/", "")
                                            .replace("youtube.com/", "")
                                            .replace("?autoplay=1&rel=0", "")
                                            .replace("youtu.be/", "")
                                            .replace("www.", "")
                                        mActivity.intentYoutubePlayer(url)
                                    } else {
                                        // Collects the full image address of every campaign
                                        // picture and opens the viewer at the tapped pager
                                        // position.
                                        val image = ArrayList<String>()
                                        image.clear()
                                        pictures.map {
                                            image.add(
                                                "https://api.rewards.example/".fullImage(
                                                    it.fullImageUrl,
                                                    it.id.value()
                                                )
                                            )
                                        }
                                        ImageViewer.Builder<String>(mActivity, image)
                                            .setStartPosition(position)
                                            .show()
                                    }
                                }
                            }

                        }
                    }

                }

            })
        baseSetCampaignName(binding.tvCampaignName)
        baseSetDescription(binding.tvCampaignDetail, binding.tvCampaignDetail)
        item.startDate.value("0")?.let {
            // startDate is taken as seconds and multiplied by 1000 into milliseconds, so 60
            // becomes 60000, then formatted as dd MMM yy.
            binding.tvCampaignDate.text =
                getDate(it.toLong() * 1000, 0, "dd MMM yy", false)
        }
        binding.tvShare.setOnClickListener {
            // When offline, shows an alert and returns before any share intent is built.
            if (!mActivity.isConnected()) {
                AppAlertDialog(mActivity)
                    .onBind("", getString(R.string.alert_internet_are_disconnect), getString(R.string.action_close)).show()
                return@setOnClickListener
            }
            // Plain-text send intent carrying the campaign share text built from item.id, offered
            // through a chooser titled Share via.
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(
                Intent.EXTRA_TEXT,
                mActivity.shareCampaign(item.id)
            )
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, "Share via"))
        }

    }

}
