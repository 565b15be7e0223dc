/*
 * Runs a two-step point-collection scan. The same screen first takes an 8-character QR code, then
 * is reopened in barcode mode to take a product barcode paired with that code. Text reaches
 * edtCode either by typing or from the ZXing camera view, whose result handler fills the field and
 * restarts scanning; btnNext checks the text and asks the presenter to validate it. The presenter
 * answers through responseValidateCode or responseValidateBarCode, which read the status or the
 * error body and then either show an alert or update the list returned by qr and move on. Step one
 * appends a new entry and step two overwrites that last entry, so step one must have run first.
 */
package com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentScannerCollectPointBinding
import com.pelleren.royalcaninmalay.model.CollectPointModel
import com.pelleren.royalcaninmalay.mvp.collect_point.CollectPointPresenter
import com.pelleren.royalcaninmalay.mvp.collect_point.CollectPointPresenterImpl
import com.pelleren.royalcaninmalay.mvp.collect_point.CollectPointView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.intentPreviewCollectPoint
import com.pelleren.royalcaninmalay.utils.intentScanCollectPoint
import com.pelleren.royalcaninmalay.utils.qr
import com.pelleren.royalcaninmalay.utils.saveQR
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.KeyboardUtils
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.zxing.Result
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScannerCollectPointFragment : CustomBaseFragmentBinding<FragmentScannerCollectPointBinding>(), CollectPointView {

    /**
     * Created in initView with a custom viewfinder and null before that, so the ?. calls in
     * startCamera, onResume and onStop do nothing until initView has run.
     */
    private var mScannerView: ZXingScannerView? = null
    /**
     * Chooses the step in setupView; when the argument is missing it is empty, so neither branch
     * runs and btnNext gets no click handler.
     */
    private val type: String by lazy { arguments!!.getString(RouteUtils.keyScanType, "") }
    /**
     * Built on first use with this fragment as its view, so validation results come back through
     * the two response overrides below.
     */
    private val presenter: CollectPointPresenter by lazy { CollectPointPresenterImpl(mActivity, this) }
    private val isData: Boolean by lazy { arguments!!.getBoolean(RouteUtils.keyData, false) }

    override fun layoutId(): Int = R.layout.fragment_scanner_collect_point

    override fun onBind() {
    }

    override fun initView() {
        // Anonymous subclass whose only change is to supply CustomViewFinderView as the overlay
        // drawn over the preview.
        mScannerView = object : ZXingScannerView(mActivity) {
            override fun createViewFinderView(context: Context): IViewFinder =
                CustomViewFinderView(context)
        }

        binding.container.addView(mScannerView)
    }

    override fun setupView() {
        // Starts the preview and installs the result handler that writes decoded text into
        // edtCode, for both steps.
        startCamera()

        when (type) {
            "TYPE_COLLECT_QR" -> {
                GlideApp.with(mActivity).load(R.drawable.ic_point_step1)
                    .into(binding.imgHowto)
                binding.txtStep.text = getString(R.string.get_points_txt_step1)
                binding.txtStepDetail.text = getString(R.string.get_points_txt_step1_detail)
                // The code must be exactly 8 characters: maxLength stops longer input and the
                // click check below rejects shorter input, e.g. 7 characters shows the short-code
                // alert.
                binding.edtCode.setMaxLength(8)

                binding.btnNext.setOnClickListener {

                    trackEvent("point_collection", "click_next_to_step_two")

                    if (binding.edtCode.text.isEmpty()) {
                        AppAlertDialog(mActivity).onBind("", getString(R.string.get_points_error_s1_qr_empty)).show()
                    } else if (binding.edtCode.text.length != 8) {
                        AppAlertDialog(mActivity).onBind("", getString(R.string.get_points_error_s1_qr_short)).show()
                    } else {
                        // The progress indicator stays up until responseValidateCode dismisses it.
                        progress.show()
                        presenter.callApiValidateCode(binding.edtCode.text.value())
                    }

                }
            }
            "TYPE_COLLECT_BAR" -> {
                GlideApp.with(mActivity).load(R.drawable.ic_point_step2).into(binding.imgHowto)
                binding.txtStep.text = getString(R.string.get_points_txt_step2)
                binding.txtStepDetail.text = getString(R.string.get_points_txt_step2_detail)
                binding.edtCode.edt?.hint = getString(R.string.get_points_hint_barcode)
                binding.edtCode.setLabel(getString(R.string.get_points_hint_barcode))

                binding.btnNext.setOnClickListener {

                    trackEvent("point_collection", "click_next_to_step_three")

                    if (binding.edtCode.text.isEmpty()) {
                        AppAlertDialog(mActivity).onBind("", getString(R.string.get_points_error_s2_bc_empty)).show()
                    } else {
                        progress.show()
                        // Sends the typed barcode together with the code of the last entry in the
                        // qr list, which is the entry step one appended.
                        presenter.callApiValidateBarCode(binding.edtCode.text.value(), qr?.last()?.code.value())
                    }

                }
            }
        }

        // Hides the camera container while the soft keyboard is open and shows it again when the
        // keyboard closes, on each toggle.
        KeyboardUtils.addKeyboardToggleListener(
            mActivity,
            object : KeyboardUtils.SoftKeyboardToggleListener {
                override fun onToggleSoftKeyboard(isVisible: Boolean) {
                    if (isVisible) {
                        binding.container.hide()
                    } else {
                        binding.container.show()
                    }
                }
            })
        binding.edtCode.setTextSize(24f)
    }

    /**
     * Starts the preview and reinstalls the handler; it is called again after every scan, every
     * alert dismissal and the step-one response, so scanning resumes.
     */
    private fun startCamera() {
        mScannerView?.startCamera()

        mScannerView?.setResultHandler(object : ZXingScannerView.ResultHandler {
            override fun handleResult(rawResult: Result?) {
                // Each decoded result replaces the field's text, and the camera is then stopped
                // and started again so the next code can be read.
                binding.edtCode.setEdtText(rawResult!!.text)
                mScannerView?.stopCamera()
                startCamera()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Restarts the preview when the fragment returns to the foreground, pairing with
        // stopCamera in onStop.
        mScannerView?.startCamera()
    }

    override fun extra() {
    }

    /**
     * Square viewfinder with a white border, drawn over the camera preview.
     */
    private class CustomViewFinderView : ViewFinderView {

        val TRADE_MARK_TEXT_SIZE_SP = 10
        val PAINT = Paint()
        private var detail: String = ""
        private var widthImg: Int = 0

        constructor(context: Context) : super(context) {
            init()
        }

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            init()
        }

        private fun init() {
            PAINT.color = Color.WHITE
            PAINT.isAntiAlias = true
            // Converts 10 sp to pixels using the display's text scaling, e.g. 20 px where the
            // scaled density is 2.
            val textPixelSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                TRADE_MARK_TEXT_SIZE_SP.toFloat(), resources.displayMetrics
            )
            PAINT.textSize = textPixelSize

            // Border width is 2 dp converted to pixels, while the padding below is given in raw
            // pixels.
            setBorderStrokeWidth(dp2px(context, 2f))

            setPadding(16, 16, 16, 16)
            setSquareViewFinder(true)
            setBorderColor(Color.parseColor("#ffffff"))
        }
    }

    override fun responseValidateCode(success: Boolean, response: BzbsResponse?, result: CollectPointModel?) {
        // The camera is restarted whatever the outcome, before any alert is shown.
        startCamera()
        progress.dismiss()
        if (success) {
            result?.let {
                // Status is lowercased so matching ignores case, e.g. Available matches available;
                // productnotfound, notfound and any other value all show the same not-found alert.
                when (it.appResult?.status.value().toLowerCase()) {
                    "available" -> {
                        val qrList = qr
                        // Rejects a code already in the list: on a match it shows the duplicate
                        // alert and returns, so nothing is added or saved.
                        qrList?.let {
                            for (q in it) {
                                if (q.code == binding.edtCode.text) {
                                    AppAlertDialog(mActivity).onBind(
                                        "",
                                        getString(R.string.get_points_error_s1_qr_dup),
                                        callbackPositive = {
                                            startCamera()
                                        }
                                    ).show()
                                    return
                                }
                            }
                        }
                        // Stores the entered QR on the result before appending it; step two reads
                        // this code back from the list's last entry.
                        result.code = binding.edtCode.text
                        qrList?.add(it)
                        qrList?.let {
                            it.saveQR()
                        }
                        // Opens the scan screen again in barcode mode, then empties the field for
                        // the next entry.
                        mActivity.intentScanCollectPoint(
                            "TYPE_COLLECT_BAR",
                            getString(R.string.get_points_header_scanbarcode)
                        )
                        binding.edtCode.edt?.setText("")
                    }
                    "used" -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.get_points_error_s1_qr_used),
                            callbackPositive = {
                                startCamera()
                            }).show()
                    }
                    "productnotfound" -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.get_points_error_s1_qr_not_found),
                            callbackPositive = {
                                startCamera()
                            }).show()
                    }
                    "notfound" -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.get_points_error_s1_qr_not_found),
                            callbackPositive = {
                                startCamera()
                            }).show()
                    }
                    else -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.get_points_error_s1_qr_not_found),
                            callbackPositive = {
                                startCamera()
                            }).show()
                    }
                }
            }

        } else {
            var errorModel: ErrorModel? = null

            // Failure bodies are parsed into ErrorModel; code 403, and 409 with the message
            // ExceedLimit, get fixed texts and return early, while anything else shows the
            // server's own message.
            errorModel =
                Gson().fromJson(response?.result, ScannerCollectPointCodeErrorType().type)
            if (errorModel?.error?.code == 403) {
                AppAlertDialog(mActivity).onBind(
                    "",
                    getString(R.string.get_points_error_s1_qr_banned),
                    callbackPositive = {
                        startCamera()
                    }).show()
                return
            }
            if (errorModel?.error?.code == 409 && errorModel?.error?.message == "ExceedLimit") {
                AppAlertDialog(mActivity).onBind(
                    "",
                    getString(R.string.get_points_error_s1_qr_limit),
                    callbackPositive = {
                        startCamera()
                    }).show()
                return
            }
            AppAlertDialog(mActivity).onBind(
                "",
                errorModel?.error?.message.value(),
                callbackPositive = {
                    startCamera()
                }).show()
        }
    }

    override fun responseValidateBarCode(
        success: Boolean,
        response: BzbsResponse?,
        result: CollectPointModel?
    ) {
        // Unlike step one, the camera is not restarted here; only the alert callbacks restart it.
        progress.dismiss()
        var errorModel: ErrorModel? = null
        if (success) {
            result?.let {
                when (it.appResult?.status.value().toLowerCase()) {
                    "available" -> {
                        val qrList = qr!!
                        // Index sizeOf() minus 1 targets the last entry when sizeOf gives the
                        // count, e.g. 3 entries give index 2, the one step one appended; the
                        // validated result replaces it.
                        qrList[qrList.sizeOf().minus(1)] = it
                        // keep the QR code of the stored entry that is being replaced
                        qrList[qrList.sizeOf().minus(1)].code = qr!![qrList.sizeOf().minus(1)].code
                        // The typed barcode is kept as the entry's serial.
                        qrList[qrList.sizeOf().minus(1)].serial = binding.edtCode.text

                        qrList.saveQR()

                        // A list of exactly one entry means this was the first pair, so the
                        // preview opens; otherwise the list screen is told to refresh. Both paths
                        // post the close event and finish the activity.
                        if (qr.sizeOf() == 1) {
                            mActivity.intentPreviewCollectPoint()
                            AppSubscriptionUpdate("action_close_scan_collection")
                            binding.edtCode.edt?.setText("")
                        } else {
                            AppSubscriptionUpdate("update_list_collect")
                            AppSubscriptionUpdate("action_close_scan_collection")
                        }

                        mActivity.finish()
                    }
                    "used" -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.get_points_error_s2_bc_used),
                            callbackPositive = {
                                startCamera()
                            }).show()
                    }
                    "productnotfound" -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.get_points_error_s2_bc_not_found),
                            callbackPositive = {
                                startCamera()
                            }).show()
                    }
                    "productnotmatch" -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.get_points_error_s2_bc_not_match),
                            callbackPositive = {
                                startCamera()
                            }).show()
                    }
                    "notfound" -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.get_points_error_s2_bc_not_found),
                            callbackPositive = {
                                startCamera()
                            }).show()
                    }
                }
            }

        } else {
            // Same error handling as step one, but with the barcode banned text; the 409 limit
            // case reuses the step-one limit text.
            errorModel =
                Gson().fromJson(response?.result, ScannerCollectPointBarCodeErrorType().type)
            if (errorModel?.error?.code == 403) {
                AppAlertDialog(mActivity).onBind(
                    "",
                    getString(R.string.get_points_error_s2_bc_banned),
                    callbackPositive = {
                        startCamera()
                    }).show()
                return
            }
            if (errorModel?.error?.code == 409 && errorModel?.error?.message == "ExceedLimit") {
                AppAlertDialog(mActivity).onBind(
                    "",
                    getString(R.string.get_points_error_s1_qr_limit),
                    callbackPositive = {
                        startCamera()
                    }).show()
                return
            }
            AppAlertDialog(mActivity).onBind(
                "",
                errorModel?.error?.message.value(),
                callbackPositive = {
                    startCamera()
                }).show()
        }
    }

    override fun onStop() {
        super.onStop()

        // Releases the camera whenever the fragment stops; onResume starts it again.
        mScannerView?.stopCamera()
    }
}
