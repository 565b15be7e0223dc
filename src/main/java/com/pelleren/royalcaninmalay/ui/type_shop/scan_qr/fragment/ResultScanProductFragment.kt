/*
 * Shows the outcome of a code scan. extra parses the JSON from the fragment arguments into
 * codesItem, and setupView then gives its codes to the list adapter and shows their summed points.
 * Both buttons close the host activity, one straight away and the other after opening the reward
 * dashboard and sending a close-scan-page update.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentResultScanProductBinding
import com.pelleren.royalcaninmalay.model.AppScancodeProcessModel
import com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.adapter.ResultScanCodeAdapter
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.intentDashboardShop
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.setUnderline
import com.pelleren.sdk.utils.value

class ResultScanProductFragment : CustomBaseFragmentBinding<FragmentResultScanProductBinding>(){
    /**
     * Stays null until extra runs. If it is still null in setupView, the total shows 0 and the
     * list stays empty.
     */
    private var codesItem: AppScancodeProcessModel? = null

    private val adapter = ResultScanCodeAdapter()

    override fun layoutId(): Int {
        return R.layout.fragment_result_scan_product
    }

    override fun extra() {
        codesItem = AppScancodeProcessModel.parseItem(arguments?.getString(RouteUtils.keyJson).value(""))
    }

    override fun initView() {
    }

    override fun setupView() {
        binding.btnAddQr.setUnderline()

        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
        // Null points are skipped, so codes with 10, null and 5 points give a total of 15.
        var point = 0
        codesItem?.codeList?.forEach {
            it.points?.let { points -> point += points.toInt() }
        }
        binding.tvPoint.text = point.value()
        codesItem?.codeList?.let { adapter.code = it }
        binding.btnAddQr.setOnClickListener { mActivity.finish() }
        binding.btnRedeem.setOnClickListener {
            mActivity.intentDashboardShop(
                when (appLoginType) {
                    LoginType.Farm -> "royalcanin_breeder_reward"
                    else -> "royalcanin_petshop_reward"
                }, getString(R.string.campaign_list_title_privilege)
            )
            AppSubscriptionUpdate("action_close_scan_page")
            mActivity.finish()
        }
    }

    override fun onBind() {
    }
}
