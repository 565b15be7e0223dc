/*
 * Shows a confirmation screen for moving points from the logged-in shop to another shop, using the
 * receiving shop's code, its parsed details and the point amount taken from the fragment
 * arguments. Tapping confirm shows a progress dialog and asks the presenter to make the transfer.
 * The presenter answers through responseTransferPoint, which dismisses the dialog and then either
 * shows a success alert that restarts the main shop screen or shows an error. The argument-backed
 * fields use !!, so they throw if the fragment has no arguments when they are first read.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.transfer.fragment

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentPreviewTransferPointsBinding
import com.pelleren.royalcaninmalay.model.TransferPointsModel
import com.pelleren.royalcaninmalay.mvp.collect_point.CollectPointPresenter
import com.pelleren.royalcaninmalay.mvp.collect_point.CollectPointPresenterImpl
import com.pelleren.royalcaninmalay.mvp.collect_point.CollectPointView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.royalcaninmalay.utils.intentMainShopClearTask
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.pref.getLogin
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PreviewTransferPointsFragment : CustomBaseFragmentBinding<FragmentPreviewTransferPointsBinding>(), CollectPointView {

    /**
     * Built on first use, which is the confirm tap; passing this makes the fragment the view that
     * receives responseTransferPoint.
     */
    private val presenter: CollectPointPresenter by lazy {
        CollectPointPresenterImpl(mActivity, this)
    }

    private val model by lazy {
        // A missing key yields an empty string, which is still handed to
        // TransferPointsModel.parse.
        val json = arguments!!.getString(RouteUtils.keyData, "")
        TransferPointsModel.parse(json)
    }

    private val refCode by lazy {
        arguments!!.getString(RouteUtils.keyId, "")
    }
    /**
     * Kept as the raw argument string: it is sent to the API and shown in the success message
     * unformatted, and is formatted only for tvPoint.
     */
    private val points by lazy {
        arguments!!.getString(RouteUtils.keyData2, "")
    }

    override fun onBind() {

    }

    override fun initView() {
        // Created here because both the confirm listener and the response callback use it.
        progress = AppProgressDialog(mActivity)
    }

    override fun setupView() {

        binding.tvPoint.text = points.value(0, true, "#,###,###")
        // Both shop labels share one string prefix; the sending side always uses the logged-in
        // user's code.
        binding.tvShopTransfer.text = "${getString(R.string.transfer_point_txt_preview_shop)} : ${getLogin()?.userCode.value()}"
        binding.tvShopReceive.text = "${getString(R.string.transfer_point_txt_preview_shop)} : $refCode"
        binding.tvShopTransferName.text = getLogin()?.detail?.masterData?.branch.value()
        binding.tvShopReceiveName.text = model.targetShopBranch

        binding.btnConfirm.setOnClickListener {
            progress.show()
            presenter.callApiTransferPoint(refCode, points)
        }
    }

    override fun extra() {

    }

    override fun onResume() {
        super.onResume()

    }

    override fun layoutId(): Int {
        return R.layout.fragment_preview_transfer_points
    }

    override fun responseTransferPoint(success: Boolean, response: BzbsResponse?, result: TransferPointsModel?) {
        progress.dismiss()
        if (success) {
            // Closing the alert and its other callback both restart the main shop screen with the
            // task cleared, so the user cannot return to this preview.
            AppAlertDialog(mActivity).onBind(getString(R.string.transfer_point_title_transfer_success),
                    getString(R.string.transfer_point_txt_transfer_success_detail, points, model.targetShopBranch, result?.currentPoints.value()),
                    getString(R.string.action_close), null, { mActivity.intentMainShopClearTask(appLoginType) },
                    { mActivity.intentMainShopClearTask(appLoginType) }).show()
        } else {
            // The result body is parsed as an ErrorModel only when present; otherwise errorModel
            // stays null and the generic handler below runs.
            val errorModel = if(response?.result != null) Gson().fromJson<ErrorModel>(response.result!!, object : TypeToken<ErrorModel>() {}.type) else null

            // error id 1302 with code 409: not enough points to transfer
            if(errorModel != null && errorModel.error?.id == 1302 && errorModel.error?.code == 409) {
                AppAlertDialog(mActivity).onBind("", getString(R.string.transfer_point_not_enough_point)).show()
            } else {
                response.error(mActivity)
            }
        }
    }
}
