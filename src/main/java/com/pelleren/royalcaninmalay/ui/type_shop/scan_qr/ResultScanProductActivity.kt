/*
 * Shows a scanned-product result screen in the shared shop layout. The toolbar shows the stored
 * point balance once, when the view is set up, and the body is a fragment built by
 * fragmentResultScanProduct from the string extra under RouteUtils.keyJson.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.scan_qr

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityMainShopBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentResultScanProduct
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value

class ResultScanProductActivity : CustomBaseActivityBinding<ActivityMainShopBinding>(){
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
                // The balance is read from the stored point record once and is not refreshed on
                // resume. Digits are grouped by the pattern, so 1234567 is shown as 1,234,567.
                it.textViewPoint.text = point!!.points.value(0, true, "#,###,###")
                it.title.text = getString(R.string.scanner_txt_get_point)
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
        // The JSON extra is passed through value() before it reaches the fragment.
        addFragment(R.id.container, fragmentResultScanProduct(intent.getStringExtra(RouteUtils.keyJson).value()),false)
    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun savedInstanceState(state: Bundle) {

    }
}
