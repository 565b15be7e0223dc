/*
 * Scans QR codes with a ZXing scanner view that uses a custom square viewfinder. It then acts on
 * the scan according to a mode string read from the fragment arguments. In the "register" and
 * "collect points" modes, the raw text goes back to the calling activity as RESULT_OK. In any
 * other mode, the code is looked up through MarketDetailPresenter. The presenter answers in
 * responseDetail, which either opens the market detail screen or shows an error dialog that
 * restarts scanning. The camera is started in setupView and onResume, and stopped in onStop and
 * after every decoded result.
 */
package com.pelleren.royalcaninmalay.ui.type_user.scan_code.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentScannerOwnerBinding
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.intentMarketDetail
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenter
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.ClickUtils
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.google.zxing.Result
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScannerOwnerFragment : CustomBaseFragmentBinding<FragmentScannerOwnerBinding>(), MarketDetailView {

    override fun layoutId(): Int {
        return R.layout.fragment_scanner_owner
    }

    override fun onBind() {

    }

    private var mScannerView: ZXingScannerView? = null
    /**
     * The mode is stored in data. A missing argument leaves it at "", which falls into the
     * detail-lookup path.
     */
    override fun extra() {
        arguments?.apply {
            getString(RouteUtils.keyData, "")?.let { data = it }

        }
    }

    override fun initView() {
        // This anonymous subclass replaces the library's default frame with CustomViewFinderView.
        // The non-null assertion on context throws if the library ever passes null.
        mScannerView = object : ZXingScannerView(mActivity) {

            override fun createViewFinderView(context: Context?): IViewFinder {
                return CustomViewFinderView(context!!)
            }
        }
        binding.container.addView(mScannerView);

    }


    override fun setupView() {
        startCamera()

        // Only the "collect points" mode shows the contentCollect section.
        if (data == "collect points"){
            binding.contentCollect.show()
        } else {
            binding.contentCollect.hide()
        }


    }

    private fun startCamera() {
        mScannerView?.startCamera()
        // The handler is registered again on every startCamera call, including the restart from
        // the error dialog.
        mScannerView?.setResultHandler(object : ZXingScannerView.ResultHandler {
            override fun handleResult(rawResult: Result?) {
                // ถ้าเป็น register ให้ยิง call back กลับไปเลย
                mScannerView?.stopCamera()
                // The activity's own launching intent is reused as the result. Its original extras
                // go back together with keyData set to the scanned text.
                if (data == "register" || data == "collect points") {
                    val intent = mActivity.intent
                    intent.putExtra(RouteUtils.keyData, rawResult.value())
                    mActivity.setResult(Activity.RESULT_OK, intent)
                    mActivity.finish()
                } else {
                    // The progress indicator stays up until responseDetail dismisses it.
                    progress.show()
                    presenterDetail.callApiDetail(qrCode = rawResult.value())

                }


            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Together with onStop, this keeps the preview running only while the fragment is visible.
        mScannerView?.startCamera()
    }

    override fun onStop() {
        super.onStop()
        mScannerView?.stopCamera()
    }

    private var data = ""

    private val presenterDetail: MarketDetailPresenter by lazy { MarketDetailPresenterImpl(mActivity, this) }
    override fun responseDetail(success: Boolean, response: BzbsResponse?, result: MarketDetailModel?) {

        progress.dismiss()
        if (success) {
            // Navigation is skipped when the result is null, or when ClickUtils reports a repeated
            // call within its double-click window.
            if (!ClickUtils.isFastDoubleClick() && result != null) {
                mActivity.intentMarketDetail(result.id.value())
                progress.dismiss()
                // The scanner screen closes after the detail screen is launched, so Back does not
                // return to the scanner.
                finish()
            }
        } else {
            // This is the failure path. Confirming the dialog calls startCamera, which resumes
            // scanning with a fresh handler.
            AppAlertDialog(mActivity).apply {
                onBind(
                    title = "",
                    content = getString(R.string.scanner_fail_code_incorrect),
                    callbackPositive = {
                        startCamera()
                    }
                ).apply {
                    show()
                }
            }

        }

    }

    /**
     * This viewfinder draws a square frame with a light-blue border that is 6 dp thick.
     */
    private class CustomViewFinderView : ViewFinderView {
        val PAINT = Paint()
        private var detail = ""
        private var widthImg = 0
        val TRADE_MARK_TEXT_SIZE_SP = 10

        constructor(context: Context) : super(context) {
            init()
        }

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            init()
        }

        private fun init() {
            PAINT.color = Color.WHITE
            PAINT.isAntiAlias = true
            // The text size is converted from sp to pixels. For example, with a scaled density of
            // 2, 10 sp becomes 20 px.
            val textPixelSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                TRADE_MARK_TEXT_SIZE_SP.toFloat(), resources.displayMetrics
            )
            PAINT.textSize = textPixelSize

            setBorderStrokeWidth(context.dp2px(6.0F))
            // These padding values are raw pixels, not dp.
            setPadding(8, 16, 8, 16)
            setSquareViewFinder(true)
            setBorderColor(Color.parseColor("#EBF3FF"))
        }
    }

}
