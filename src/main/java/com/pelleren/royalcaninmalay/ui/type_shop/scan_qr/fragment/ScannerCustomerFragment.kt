/*
 * Runs a camera and manual-entry screen where a shop captures a customer's QR code and submits it
 * through the presenter for a discount or stamp. Camera results and the Continue button both write
 * the code into the single entry codes[0] and call presenter.callApiScanDiscount. The presenter
 * answers through responseScanDiscount, which closes the progress dialog, restarts the camera, and
 * then shows either a success dialog or an alert chosen from the parsed error id. The camera
 * starts in setupView and onResume, stops after each scan and in onStop, so only one code is in
 * flight at a time.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentScannerCustomerBinding
import com.pelleren.royalcaninmalay.model.AppStampQrShopModel
import com.pelleren.royalcaninmalay.model.ScanCodeModel
import com.pelleren.royalcaninmalay.mvp.scan_code.ScanCodeProcessPresenterImpl
import com.pelleren.royalcaninmalay.mvp.scan_code.ScanCodeProcessView
import com.pelleren.royalcaninmalay.mvp.scan_code.ScancodeProcessPresenter
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppDialogScanCustomerCodeSuccess
import com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.adapter.ScanCodeAdapter
import com.pelleren.royalcaninmalay.utils.intentWebView
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.pref.wToken
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.ClickUtils
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.setUnderline
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.Result

import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScannerCustomerFragment : CustomBaseFragmentBinding<FragmentScannerCustomerBinding>(),
    ScanCodeProcessView {
    /**
     * Stays null until initView runs; every use goes through ?. so camera calls made before
     * initView do nothing.
     */
    private var mScannerView: ZXingScannerView? = null
    private var adapter = ScanCodeAdapter(true)
    /**
     * setupView adds exactly one ScanCodeModel here and every read uses index 0, so setupView must
     * run before any click or scan result, or codes[0] throws IndexOutOfBoundsException.
     */
    private var codes: ArrayList<ScanCodeModel> = ArrayList()
    /**
     * Lazy, so the presenter is built on the first API call, by which time mActivity is available.
     */
    val presenter: ScancodeProcessPresenter by lazy {
        ScanCodeProcessPresenterImpl(mActivity, this)
    }

    override fun extra() {
    }

    override fun initView() {
        // The anonymous subclass only swaps the default viewfinder for CustomViewFinderView; the
        // !! assumes the library passes a non-null context.
        mScannerView = object : ZXingScannerView(mActivity) {
            override fun createViewFinderView(context: Context?): IViewFinder {
                return CustomViewFinderView(context!!)
            }
        }
        binding.container.addView(mScannerView)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_scanner_customer
    }

    override fun onBind() {
    }

    override fun setupView() {
        startCamera()
        // The single empty entry is what the adapter shows as one input row.
        codes.add(ScanCodeModel())
        binding.btnReport.setUnderline()
        binding.btnAddQr.hide()
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = adapter
        adapter.code = codes
        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
                when (resId) {
                    R.id.btn_delete -> {
                        mActivity.hideKeyboard()
                    }
                    R.id.edt_code -> {
                        // Only String items are stored, and only into the first entry, so typed
                        // text and scanned text share one slot.
                        if (item is String) codes [0].code = item
                    }
                }
            }
        }
        binding.btnContinue.setOnClickListener {
            // Blocks submission while the only entry has no code, so an empty code never reaches
            // the API.
            if (codes.sizeOf() > 0 && codes [0].code.value().emptyOrNull()) {
                return@setOnClickListener
            }
            trackEvent("scan_qr_customer_pet_shop", "click_scan_next")
            // The connectivity check runs before progress.show(), so the offline path never leaves
            // a progress dialog open.
            if (!mActivity.isConnected()) {
                AppAlertDialog(mActivity).onBind(
                    "",
                    getString(R.string.scanner_alert_internet_connection)
                ).show()
                return@setOnClickListener
            }
            // This dialog is dismissed in responseScanDiscount.
            progress.show()
            presenter.callApiScanDiscount(codes [0].code.value())
        }
        binding.btnReport.setOnClickListener {
            trackEvent("scan_qr_customer_pet_shop", "click_view_report")
            // The report page gets the stored wToken in its query string, and its return_url sends
            // the user back to the app's own scheme.
            mActivity.intentWebView(
                url = "https://merchant.example/stampreport?token=${wToken}&nativeheader=false&return_url=royalcaninmalay://"
            )
        }
    }

    override fun responseScanDiscount(
        success: Boolean,
        response: BzbsResponse?,
        result: AppStampQrShopModel?
    ) {
        // Dismissal and the camera restart happen for every outcome, because handleResult stopped
        // the camera before submitting.
        progress.dismiss()
        startCamera()
        // When ClickUtils reports a fast repeat, this response shows no dialog, although the
        // progress dialog is already closed and the camera restarted.
        if (!ClickUtils.isFastDoubleClick()) {
            when {
                result != null -> {
                    // On success the code is cleared and the list is assigned to the adapter again
                    // so the input row shows empty; the dialog's callback only tracks the close.
                    if (result.status) {
                        codes [0].code = ""
                        adapter.code = codes
                        AppDialogScanCustomerCodeSuccess(mActivity).onBind(
                            item = result,
                            title = R.string.scanner_success_code,
                            content = R.string.scanner_txt_scan_success,
                            campaignName = result.campaignName.value(),
                            callback = {
                                trackEvent(
                                    "scan_qr_customer_pet_shop_popup",
                                    "click_close"
                                )
                            }
                        ).show()
                    } else {
                        // apply makes this the raw result string, which Gson parses as an
                        // ErrorModel; if response is null, Gson returns null for a null string and
                        // no alert is shown.
                        response?.result.apply {
                            val error = Gson().fromJson<ErrorModel>(
                                this,
                                object : TypeToken<ErrorModel>() {}.type
                            )
                            error?.let { checkError(it) }
                        }
                    }
                }
                else -> {
                    // This is the same error parsing used when the presenter delivers no result
                    // model at all.
                    response?.result.apply {
                        val error = Gson().fromJson<ErrorModel>(
                            this,
                            object : TypeToken<ErrorModel>() {}.type
                        )
                        error?.let { checkError(it) }
                    }
                }
            }
        }
    }

    private fun checkError(error: ErrorModel) {
        // The alert is chosen by error id: for example id "2048" shows the used-code message, and
        // any id not listed falls through to the server's own message.
        when (error.error?.id.value()) {
            "2048" -> {
                AppAlertDialog(mActivity).onBind(
                    "",
                    getString(R.string.scanner_used_code),
                    positive = getString(R.string.action_ok)
                ).show()
            }
            "404" -> {
                AppAlertDialog(mActivity).onBind(
                    "",
                    getString(R.string.scanner_fail_code_incorrect),
                    positive = getString(R.string.action_ok)
                ).show()
            }
            "403" -> {
                AppAlertDialog(mActivity).onBind(
                    "",
                    getString(R.string.scanner_error_403),
                    positive = getString(R.string.action_ok)
                ).show()
            }
            else -> {
                AppAlertDialog(mActivity).onBind(
                    "",
                    error.error?.message.value(),
                    positive = getString(R.string.action_ok)
                ).show()
            }
        }
    }

    /**
     * Each call registers a new result handler, so the handler is set again every time a response
     * comes back.
     */
    private fun startCamera() {
        mScannerView?.startCamera()
        mScannerView?.setResultHandler(object : ZXingScannerView.ResultHandler {
            override fun handleResult(result: Result) {
                // The progress dialog is shown at once, while the code is only filled in and
                // submitted after the 0.5 delay passed to DelayUtils.
                progress.show()
                // Fill in the scanned code and submit it after a short delay
                DelayUtils.DeleyUtils.handler(
                    {
                        // The scanned value overwrites whatever the user typed into the first
                        // entry.
                        codes [0].code = result.value()
                        adapter.code = codes
                        presenter.callApiScanDiscount(codes [0].code.value())
                        // Stopping here prevents a second scan until responseScanDiscount restarts
                        // the camera.
                        mScannerView?.stopCamera()
                    }, 0.5
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This restarts the preview that onStop stopped when the screen returns.
        mScannerView?.startCamera()
        trackScreen(this, "scan_qr_customer_pet_shop")
    }

    override fun onStop() {
        super.onStop()
        mScannerView?.stopCamera()
    }

    /**
     * Draws the scanner frame as a square with a 2 dp white border.
     */
    private class CustomViewFinderView : ViewFinderView {
        constructor(context: Context) : super(context) {
            init()
        }

        constructor(context: Context, attrs: AttributeSet) : super(
            context,
            attrs
        ) {
            init()
        }

        /**
         * init sets up this paint as white anti-aliased text of 10 sp, converted to pixels with
         * the screen's scaling; for example, a scaled density of 2.0 gives a text size of 20 px.
         */
        val PAINT = Paint()
        val TRADE_MARK_TEXT_SIZE_SP = 10
        private fun init() {
            PAINT.color = Color.WHITE
            PAINT.isAntiAlias = true
            val textPixelSize = TRADE_MARK_TEXT_SIZE_SP.toFloat()
            PAINT.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, textPixelSize, resources.displayMetrics
            )
            // dp2px turns 2 dp into pixels, so the border keeps the same physical thickness across
            // screen densities.
            setBorderStrokeWidth(getContext().dp2px(2f))
            setSquareViewFinder(true)
            setBorderColor(Color.parseColor("#ffffff"))
        }
    }
}
