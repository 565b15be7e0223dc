/*
 * Shows the result of a point-collection scan, using a CollectPointResultModel parsed from the
 * JSON string passed in the fragment arguments. extra stores that string, and setupView parses it,
 * so extra has to run before setupView. Each transaction becomes one row in the preview list.
 * Bonus traces from successful transactions become extra rows that are appended after all
 * transaction rows. The earned points and the referral shop points are added into two separate
 * totals, and each total is shown as styled text. The OK button clears the scanned QR data and
 * closes the activity.
 */
package com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment

import android.graphics.Typeface
import android.view.View
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.binaryfork.spanny.Spanny
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentResultCollectPointsBinding
import com.pelleren.royalcaninmalay.model.CollectPointResultModel
import com.pelleren.royalcaninmalay.model.itemCollectPoint
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.ui.type_user.get_point.adapter.PreviewCollectAdapter
import com.pelleren.royalcaninmalay.utils.clearQR
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.widget.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ResultCollectPointsFragment : CustomBaseFragmentBinding<FragmentResultCollectPointsBinding>() {

    val adapter: PreviewCollectAdapter by lazy { PreviewCollectAdapter() }
    /**
     * Sum of pointsEarn over every transaction, whatever its status.
     */
    private var totalPoint = 0
    /**
     * Sum of referral trace points, taken only from transactions whose status is "Success"; the
     * shop-points section is hidden while this is 0.
     */
    private var totalPointShop = 0
    private var item = CollectPointResultModel()
    /**
     * Raw JSON copied from the arguments in extra; it stays an empty string when the key is
     * missing.
     */
    private var data = ""
    /**
     * Rows handed to the adapter: transaction rows first, then the contents of listTrace.
     */
    var list: java.util.ArrayList<itemCollectPoint> = arrayListOf()
    /**
     * Bonus rows gathered while walking the traces and kept apart so they land after every
     * transaction row.
     */
    var listTrace: java.util.ArrayList<itemCollectPoint> = arrayListOf()

    override fun extra() {
        arguments?.getString(RouteUtils.keyData, "")?.let {
            data = it
        }
    }

    override fun initView() {
        progress = AppProgressDialog(mActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
        adapter.type = PreviewCollectAdapter.viewResult
    }

    override fun setupView() = binding.run {
        item = Gson().fromJson(data, object : TypeToken<CollectPointResultModel>() {}.type)
        item.transctionList?.run {
            forEach {
                list.add(itemCollectPoint().also { results ->
                    results.name = it.product?.name.value()
                    // Mission rows show no weight; for any other row a product weight of 2 is
                    // shown as "2 KG.".
                    results.weight = if (it.note == "mission")"" else "${it.product?.weight.value(0)} KG."
                    results.points = "${it.points.value()} ${getString(R.string.text_default_app_point)}"
                    // mission items carry a drawable resource id instead of an image url
                    if (it.note == "mission") results.imageRes = it.product?.image.value().toInt()
                    else results.imageUrl = it.product?.image.value()
                    results.status = it.status.value()
                })
                // The total uses pointsEarn, while the row above displays points, so the row
                // figures and the total can differ. For example, pointsEarn values of 10, 0 and 25
                // give totalPoint 35.
                totalPoint += it.pointsEarn.value(0).toInt()
                // The match is exact and case-sensitive, so traces of any other status are
                // skipped. The bonus rows built here carry the lowercase status "success".
                if (it.status == "Success") {
                    // Inside this loop `it` is the trace, which shadows the transaction of the
                    // outer loop.
                    it.detail?.appBuzzebees?.traces?.forEach {
                        // Three trace ids each add one bonus row with a fixed icon. The referral
                        // id only adds to the shop total and adds no row. Any other id is ignored.
                        when {
                            it.id == "RoyalCaninCouponOwnerPointsFirst" -> {
                                listTrace.add(itemCollectPoint().also { results ->
                                    results.name = getString(R.string.app_history_txt_first)
                                    results.weight = ""
                                    results.points =
                                        "${it.points.value(0)} ${getString(R.string.text_default_app_point)}"
                                    results.imageRes = R.drawable.ic_point_first
                                    results.status = "success"
                                })
                            }
                            it.id == "RoyalCaninCouponOwnerPointsMission180" -> {
                                listTrace.add(itemCollectPoint().also { results ->
                                    results.name = getString(R.string.app_history_txt_4in6)
                                    results.weight = ""
                                    results.points =
                                        "${it.points.value()} ${getString(R.string.text_default_app_point)}"
                                    results.imageRes = R.drawable.ic_point_buy4
                                    results.status = "success"
                                })
                            }
                            it.id == "RoyalCaninCouponOwnerPointsMission360" -> {
                                listTrace.add(itemCollectPoint().also { results ->
                                    results.name = getString(R.string.app_history_txt_9in12)
                                    results.weight = ""
                                    results.points =
                                        "${it.points.value()} ${getString(R.string.text_default_app_point)}"
                                    results.imageRes = R.drawable.ic_point_buy9
                                    results.status = "success"
                                })
                            }
                            it.id == "RoyalCaninCouponOwnerReferalPoints" -> {
                                // For example, two referral traces worth 5 and 15 give
                                // totalPointShop 20.
                                totalPointShop += it.points.value(0).toInt()
                            }
                        }
                    }
                }

            }
        }
        // Appending here, after the loop, keeps every bonus row below all the transaction rows.
        listTrace.forEach { list.add(it) }
        adapter.itemResults = list
        // The label gets its own colour, bold style and 0.9 size, and the point figure that
        // follows is only bold.
        tvTotalPoint.text = Spanny(
            "${getString(R.string.get_points_txt_total)} ",
            ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.gallery_text_black)),
            StyleSpan(Typeface.BOLD),
            RelativeSizeSpan(0.9f)
        ).append(
            getString(
                R.string.get_points_txt_point,
                totalPoint.value()
            ),
            StyleSpan(Typeface.BOLD)
        )

        contentShopPoints.visibility = if (totalPointShop == 0) View.GONE else View.VISIBLE

        tvShopTotal.text = Spanny(
            "${getString(R.string.get_points_txt_total_shop)} ",
            ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.gallery_text_black)),
            StyleSpan(Typeface.BOLD),
            RelativeSizeSpan(0.9f)
        ).append(
            getString(
                R.string.get_points_txt_point,
                totalPointShop.value()
            ),
            StyleSpan(Typeface.BOLD)
        )

        btnOk.setOnClickListener {
            trackEvent("point_collection", "click_ok")
            // The stored QR data is cleared before the activity finishes.
            clearQR()
            mActivity.finish()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_result_collect_points

    override fun onBind() {

    }

}
