/*
 * Screen for sending points to another code: the user enters a reference code and an amount, and
 * the Next button checks them before asking the presenter to verify the transfer. The presenter
 * answers through responseVerifyTransferPoint. On success that callback opens the preview screen
 * with the verified result; on failure it shows an error. The progress dialog made in initView is
 * shown before the verify call and dismissed in the callback.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.transfer.fragment

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentTransferPointsBinding
import com.pelleren.royalcaninmalay.model.TransferPointsModel
import com.pelleren.royalcaninmalay.mvp.collect_point.CollectPointPresenter
import com.pelleren.royalcaninmalay.mvp.collect_point.CollectPointPresenterImpl
import com.pelleren.royalcaninmalay.mvp.collect_point.CollectPointView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.intentPreviewTransferPoints
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.pref.login
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.utils.json
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TransferPointsFragment : CustomBaseFragmentBinding<FragmentTransferPointsBinding>(),
    CollectPointView {
    /**
     * Built lazily, so the presenter and its use of mActivity are created only on the first verify
     * call.
     */
    private val presenter: CollectPointPresenter by lazy { CollectPointPresenterImpl(mActivity, this) }

    override fun layoutId() = R.layout.fragment_transfer_points

    override fun extra() {}

    override fun initView() {
        progress = AppProgressDialog(mActivity)
    }

    override fun onBind() {}

    override fun setupView() {
        binding.edtRefcode.setTextSize(24F)
        binding.edtPoints.setTextSize(24F)
        binding.textViewShopName.text = "${login?.detail?.masterData?.branch.value()}"
        // Assumes point data is already stored; the !! throws if it is null.
        binding.textViewPoints.text = "${point!!.points.value(0, true, "#,###,###")}"
        binding.textViewShopNumber.text = "${getString(if (appLoginType == LoginType.Vet) R.string.transfer_point_txt_vet_code else R.string.transfer_point_txt_shop_code)} : ${login?.userCode.value()}"
        // Clears the field when a lone "0" is typed, so the amount cannot start with zero.
        binding.edtPoints.setCallback {
            if (it.length == 1 && it == "0") {
                binding.edtPoints?.edt?.setText("")
            }
        }
        binding.btnNext.setOnClickListener {
            val refCode = binding.edtRefcode.text.trim()
            if(emptyOrNull(refCode)) {  // text check
                AppAlertDialog(mActivity).onBind("",  getString(R.string.transfer_point_empty_refcode)).show()
                return@setOnClickListener
            }
            val points = binding.edtPoints.text.trim()
            if(emptyOrNull(points)) {  // text check
                AppAlertDialog(mActivity).onBind("",  getString(R.string.transfer_point_empty_points)).show()
                return@setOnClickListener
            }
            if(binding.edtPoints.text.equals("0")) {  // point
                AppAlertDialog(mActivity).onBind("",  getString(R.string.transfer_point_error_0_points)).show()
                return@setOnClickListener
            }
            // Rejects a zero balance or a request above the balance. For example, with a balance
            // of 500, an entry of 600 is refused and an entry of 500 passes.
            if(point!!.points.value(0).toDouble() == 0.0 || point!!.points.value(0).toDouble() < binding.edtPoints.text.trim().value(0).toDouble()) {  // point
                AppAlertDialog(mActivity).onBind("",  getString(R.string.transfer_point_not_enough_point)).show()
                return@setOnClickListener
            }
            // Stops a transfer to the user's own code.
            if(binding.edtRefcode.text.trim() == login?.userCode.value()) {  // same ref code
                AppAlertDialog(mActivity).onBind("",  getString(R.string.transfer_point_error_dub_shopcode)).show()
                return@setOnClickListener
            }
            progress.show()
            // Sends trimmed text, and the answer comes back in responseVerifyTransferPoint.
            presenter.callApiVerifyTransferPoint("${binding.edtRefcode.text.trim()}","${binding.edtPoints.text.trim()}")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun responseVerifyTransferPoint(
        success: Boolean,
        response: BzbsResponse?,
        result: TransferPointsModel?
    ) {
        // Dismissed first so that every branch, including the early returns below, leaves no
        // dialog showing.
        progress.dismiss()
        if(success) {
            // Re-reads the fields rather than the values that were verified, so any edits made
            // while the call ran are what the preview receives.
            mActivity.intentPreviewTransferPoints("${result?.json().value()}","${binding.edtRefcode.text.trim()}","${binding.edtPoints.text.trim()}")
        } else {
            var errorObj: ErrorModel? = null
            // The error body is parsed only when a result exists. If nothing is parsed, errorObj
            // stays null and the code goes straight to the generic handler.
            if (response?.result != null) {
                errorObj = Gson().fromJson(response.result, object : TypeToken<ErrorModel>() {}.type)
            }
            // Error id 404 and error id 403 each get their own message and return early.
            if(errorObj != null && errorObj.error?.id == 404) {     // ref code not found
                AppAlertDialog(mActivity).onBind("",  getString(R.string.transfer_point_invalid_refcode)).show()
                return
            }

            if(errorObj != null && errorObj.error?.id == 403) {     // ref code not valid
                AppAlertDialog(mActivity).onBind("",  getString(R.string.transfer_point_error_type_refcode)).show()
                return
            }

            // Any other failure, or one with no parsable body, goes to the shared error handler.
            response.error(mActivity)
        }
    }

}
