/*
 * Scans product codes with the camera and collects them, along with hand-typed ones, into a list
 * of up to five editable rows before submitting them in one request. The scanner callback, the row
 * adapter's click listener and the add, delete and continue buttons all change the shared `codes`
 * list, then hand the same list back to the adapter so the rows redraw. On continue, the non-empty
 * codes are checked for URL form and for duplicates, then passed to the presenter. The presenter's
 * answer arrives in `responseScanProduct`, which either opens the result screen and resets the
 * list or shows an error.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentScannerCustomerBinding
import com.pelleren.royalcaninmalay.model.AppScancodeProcessModel
import com.pelleren.royalcaninmalay.model.AppStampQrShopModel
import com.pelleren.royalcaninmalay.model.ScanCodeModel
import com.pelleren.royalcaninmalay.mvp.scan_code.ScanCodeProcessPresenterImpl
import com.pelleren.royalcaninmalay.mvp.scan_code.ScanCodeProcessView
import com.pelleren.royalcaninmalay.mvp.scan_code.ScancodeProcessPresenter
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.adapter.ScanCodeAdapter
import com.pelleren.royalcaninmalay.utils.intentResultScanShop
import com.pelleren.royalcaninmalay.utils.intentWebView
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.utils.json
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.setUnderline
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.Result

import java.net.URL

import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScannerProductFragment : CustomBaseFragmentBinding<FragmentScannerCustomerBinding>(),ScanCodeProcessView  {

    /**
     * Stays null until `initView` builds it, so the safe calls in `startCamera`, `onResume` and
     * `onStop` do nothing before then.
     */
    private var mScannerView: ZXingScannerView? = null
    var adapter = ScanCodeAdapter()
    /**
     * One model per visible row; `setupView` seeds it with a single empty row, and the delete
     * branch never removes the last one.
     */
    var codes = arrayListOf<ScanCodeModel>()
    /**
     * Built on first use, which happens at the first submission; the fragment passes itself in so
     * the presenter can call back into `responseScanProduct`.
     */
    private val processPresenter: ScancodeProcessPresenter by lazy {
        ScanCodeProcessPresenterImpl(mActivity, this)
    }
    override fun layoutId() = R.layout.fragment_scanner_customer

    override fun initView() {
        // Subclassed only to swap in `CustomViewFinderView` as the frame drawn over the camera
        // preview.
        mScannerView = object:ZXingScannerView(mActivity) {
            override fun createViewFinderView(context: Context?): IViewFinder {
                return CustomViewFinderView(context!!)
            }
        }
        binding.container.addView(mScannerView)
    }

    override fun onBind() {}

    override fun extra() {}

    override fun setupView() {
        startCamera()
        codes.add(ScanCodeModel())
        // Keeps up to five recycled views of view type 0, the same as the most rows the add button
        // allows.
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 5)
        binding.btnReport.setUnderline()
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
        adapter.code = codes
        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(item: View, id: Int, position: Int, value: Any?) {
                when(id){
                    R.id.edt_code ->{
                        // Copies typed text into the model at that row, so the list stays current
                        // without reading the edit fields back.
                        if(value is String)codes[position].code = value
                    }
                    R.id.btn_delete ->{
                        mActivity.hideKeyboard()
                        progress.show()
                        // Only removes a row when more than one exists, so one input row always
                        // stays; the add button is shown again because the list is now below the
                        // limit.
                        if(codes.sizeOf()>1){
                            codes.removeAt(position)
                            adapter.code = codes
                            binding.btnAddQr.show()
                        }
                        progress.dismiss()
                    }
                }
            }

        }
        binding.btnAddQr.setUnderline()
        binding.btnAddQr.setOnClickListener {
            // With four rows, a click adds the fifth and hides the button, so clicks alone stop at
            // five rows.
            if(codes.size<4){
                codes.add(ScanCodeModel())
                adapter.code = codes
            }else{
                codes.add(ScanCodeModel())
                adapter.code = codes
                binding.btnAddQr.hide()
            }
        }
        binding.btnReport.setOnClickListener {
            mActivity.intentWebView(
                null,
                "https://merchant.example/pointreport?token=${token}&locale=1033&nativeheader=false&return_url=royalcaninmalay://")
        }
        binding.btnContinue.setOnClickListener {
            var listCode = arrayListOf<String>()
            // `map` is used only for its side effect: the non-empty codes are gathered in row
            // order.
            codes.map { if(it.code.notEmptyOrNull())listCode.add(it.code.value()) }
            // Codes that parse as URLs are rejected
            for (item in 1..listCode.sizeOf()){
                if(checkIsUrl(listCode[item-1])){
                    AppAlertDialog(mActivity).onBind("", getString(R.string.scanner_fail_format )).show()
                    return@setOnClickListener
                }
            }
            // Duplicate codes are rejected
            for (item in 0..listCode.sizeOf()){
                // For each code, only the later ones are compared, and out-of-range starts give
                // empty ranges. For ["A","B","A"], item 0 checks index 1 then index 2 and finds
                // the match.
                for (loop in 1..(listCode.sizeOf()-(item+1))){
                    if(listCode[item] == listCode[item+loop]){
                        AppAlertDialog(mActivity).onBind("", getString(R.string.scanner_fail_same_code) ).show()
                        return@setOnClickListener
                    }
                }
            }
            // The progress indicator shown here is dismissed in `responseScanProduct`.
            if(listCode.sizeOf()>0 && listCode[0].value().notEmptyOrNull()){
                progress.show()
                processPresenter.callApiScanProductProcess(listCode)
            }else{
                AppAlertDialog(mActivity).onBind("", getString(R.string.scanner_empty_code)).show()
            }

        }
    }

    fun startCamera(){
        mScannerView?.startCamera()
        mScannerView?.setResultHandler(object : ZXingScannerView.ResultHandler{
            override fun handleResult(rawResult: Result?) {
                progress.show()
                // Puts the scanned value into the first empty code slot
                DelayUtils.DeleyUtils.handler({
                    // Only the first empty row is filled; if every row already holds a code, the
                    // scan is dropped.
                    var setted = false
                    codes.forEachIndexed { index, code ->
                        if(code.code.emptyOrNull() && !setted){
                            codes[index].code = rawResult.value()
                            adapter.code = codes
                            setted = true
                        }
                    }
                    // Covers the case where scanning fills five rows, so the add button hides just
                    // as it does after the fifth click.
                    if(codes.size >= 5)binding.btnAddQr.hide()
                    // Restarts the camera and registers this handler again, so the next code can
                    // be scanned.
                    startCamera()
                    progress.dismiss()
                },0.5)
            }
        })
    }

    /**
     * Paired with `onStop` so the camera runs only while the fragment is visible.
     */
    override fun onResume() {
        super.onResume()
        mScannerView?.startCamera()
    }
    override fun onStop() {
        super.onStop()
        mScannerView?.stopCamera()
    }
    override fun responseScanDiscount(success: Boolean, response: BzbsResponse?, result: AppStampQrShopModel?) {
        super.responseScanDiscount(success, response, result)
    }

    override fun responseScanProduct(success: Boolean, response: BzbsResponse?, result: AppScancodeProcessModel?) {
        super.responseScanProduct(success, response, result)
        progress.dismiss()
        // A success that carries no result is treated as an error.
        if(success){
            if(result!=null){
                mActivity.intentResultScanShop(result.json())
                // After the result screen opens, the list returns to one empty row for the next
                // batch.
                codes.clear()
                codes.add(ScanCodeModel())
                adapter.code = codes
                binding.btnAddQr.show()
            }else{
                response.error(mActivity)
            }
        }else{
            // The failure body is parsed as `ErrorModel`; if the response or its body is null,
            // `errorMore` is null and the generic error path runs.
            val errorMore = response?.result?.let { Gson().fromJson<ErrorModel>(it, object : TypeToken<ErrorModel>() {}.type) }
            if(errorMore?.error?.id==403){
                AppAlertDialog(mActivity).onBind("", getString(R.string.scanner_fail_more)).show()
            }else{
                response.error(mActivity)
            }
        }
    }

    /**
     * Both constructors call `init`, so the paint and frame style are the same however the view is
     * created.
     */
    private class CustomViewFinderView : ViewFinderView {
        val PAINT = Paint()
        private var detail= ""

        val TRADE_MARK_TEXT_SIZE_SP = 10;

        constructor(context: Context) : super(context) {
            init()
        }

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            init()
        }

        private fun init() {

            PAINT.color=Color.WHITE
            PAINT.isAntiAlias = true
            // Converts 10 sp to pixels using the screen's display metrics. The border width is
            // converted from dp on the next lines, but the padding values are passed as raw
            // pixels.
            val textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                TRADE_MARK_TEXT_SIZE_SP.toFloat(), resources.displayMetrics)
            PAINT.textSize = textPixelSize
            setBorderStrokeWidth(context.dp2px(2f).toInt())
            setPadding(16,16,16,16)
            setSquareViewFinder(true)

            setBorderColor(Color.parseColor("#ffffff"))

        }
    }
    private fun checkIsUrl(strUrl: String):Boolean{

        try {
            URL(strUrl).toURI()
            return  true
        } catch (e: Exception) {
            return  false
        }
    }


}
