/*
 * Hosts either a product scanner or a customer-code scanner, chosen by the scan-type extra, inside
 * the shop layout. In setupView it also subscribes to the shared monitorView stream so it can
 * close itself, and onDestroy disposes of that subscription. Each onResume asks the resume
 * presenter for the point balance when a token exists. The presenter answers through
 * responseMyPoint, which stores the result and rewrites the toolbar count.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.scan_qr

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityMainShopBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentScannerCustomer
import com.pelleren.royalcaninmalay.utils.fragmentScannerProduct
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscription
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.subscribeThread
import com.pelleren.sdk.utils.value
import io.reactivex.disposables.Disposable

class ScannerShopActivity : CustomBaseActivityBinding<ActivityMainShopBinding>(),
    ResumeView {

    private var fragment : Fragment ?= null

    private var closeListener : Disposable? = null

    /**
     * Both extras are read lazily on first access and fall back to an empty string when absent.
     */
    internal val header : String by lazy {
        intent.extras?.getString(RouteUtils.keyHeader) ?: ""
    }

    private val type : String by lazy {
        intent.extras?.getString(RouteUtils.keyScanType) ?: ""
    }

    override fun createLayout(state: Bundle?) {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
        binding.statusPage.content()
    }

    override fun initView() {
        binding.layoutToolbar?.let {
            initToolbar(it.toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                it.contentPoint.show()
                it.title.text = header.value()
            }
        }
    }

    override fun bind() {

    }

    override fun extra() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_main_shop
    }

    override fun setupView() {
        // Only "menu_customer_code" selects the customer scanner; "menu_scan_product" and any
        // unknown or empty type fall back to the product scanner.
        fragment = when(type){
            "menu_scan_product" -> fragmentScannerProduct()
            "menu_customer_code" -> fragmentScannerCustomer()
            else -> fragmentScannerProduct()
        }
        addFragment(R.id.container, fragment!!,false)

        // Only the exact string "action_close_scan_page" closes the page, and all other stream
        // items are ignored. The isFinishing check stops a repeated message from calling finish
        // again.
        closeListener = subscribeThread(AppSubscription.instance.monitorView).subscribe { o ->
            if (o as? String == "action_close_scan_page") {
                if (mActivity.isFinishing) return@subscribe
                mActivity.finish()
            }
        }
    }

    override fun onDestroy() {
        // The listener is disposed before the superclass teardown, so close messages no longer
        // reach this activity once it is being destroyed.
        closeListener?.dispose()
        closeListener = null
        super.onDestroy()
    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun savedInstanceState(state: Bundle) {

    }


    private val resumePresenter : ResumePresenter by lazy { ResumePresenterImpl(this, this) }
    override fun onResume() {
        super.onResume()
        // With no token no request is made, and the toolbar keeps its previous text.
        token ?: return
        resumePresenter.callApiPoint()
    }

    /**
     * The shown number comes from the stored point record after saving, not from the points
     * parameter. A stored balance of 2500 is shown as 2,500, while a failure or a zero balance is
     * shown as "0".
     */
    override fun responseMyPoint(
        success: Boolean,
        response: BzbsResponse?,
        result: PointModel?,
        points: Long
    ) {
        result.save()
        if (success && point!!.points > 0){
            binding.layoutToolbar.textViewPoint.text = point!!.points.value(0, true, "#,###,###")
        }else{
            binding.layoutToolbar.textViewPoint.text = "0"
        }
    }

}
