/*
 * Hosts the collect-point scanner fragment in a container screen, set up from intent extras for
 * header text, scan type and a data flag. initView builds the toolbar with the header and a close
 * icon. setupView adds the fragment built by fragmentScanCollectPoint and subscribes to
 * AppSubscription's monitorView stream, and onDestroy disposes that subscription. The scan type
 * also changes behaviour: the QR type hides the toolbar's navigation icon, and the barcode type
 * trims the stored qr list on back press.
 */
package com.pelleren.royalcaninmalay.ui.type_user.get_point.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentScanCollectPoint
import com.pelleren.royalcaninmalay.utils.qr
import com.pelleren.royalcaninmalay.utils.saveQR
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.utils.AppSubscription
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.subscribeThread
import com.pelleren.sdk.utils.value
import io.reactivex.disposables.Disposable

class ScannerCollectPointActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {
    private var fragment: Fragment? = null
    /**
     * Holds the monitorView subscription so that onDestroy can dispose it and events stop reaching
     * a destroyed activity.
     */
    private var closeListener: Disposable? = null
    /**
     * Falls back to an empty string when there are no extras or the key is absent, because
     * getString then yields null.
     */
    internal val header: String by lazy {
        intent.extras?.getString(RouteUtils.keyHeader) ?: ""
    }

    /**
     * Compared against "TYPE_COLLECT_QR" in initView and "TYPE_COLLECT_BAR" in onBackPressed; any
     * other value gets neither special case.
     */
    internal val type: String by lazy {
        intent.extras?.getString(RouteUtils.keyScanType) ?: ""
    }

    /**
     * Defaults to true only when the intent has no extras at all; if extras exist but lack the
     * key, Bundle.getBoolean returns false.
     */
    private val isData: Boolean by lazy {
        intent.extras?.getBoolean(RouteUtils.keyData) ?: true
    }

    override fun createLayout(savedInstanceState: Bundle?) {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
    }

    override fun initView() {
        binding.layoutToolbar.apply {
            initToolbar(toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                contentPoint.hide()
                title.text = header.value()
                imgEdit.apply {
                    show()
                    GlideApp.with(mActivity)
                        .load(R.drawable.ic_close)
                        .into(this)
                    // Replaces the icon's layout params with a fixed 46dp square, pinned to the
                    // parent's end and centred vertically by the top and bottom constraints.
                    layoutParams = ConstraintLayout.LayoutParams(
                        mActivity.dp2px(46f),
                        mActivity.dp2px(46f)
                    ).apply {
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    // Posts the close action name through AppSubscriptionUpdate, then finishes
                    // this activity directly.
                    setOnClickListener {
                        AppSubscriptionUpdate("action_close_scan_collection")
                        finish()
                    }
                }

                if ( type == "TYPE_COLLECT_QR" ) {
                    // For QR collection the back arrow is removed, which leaves the close icon as
                    // the toolbar's only exit.
                    toolbar.navigationIcon = null
                }
            }
        }
    }

    override fun setupView() {
        fragment = fragmentScanCollectPoint(type, isData)

        addFragment(
            R.id.container, fragment!!, false
        )

        // Any emission of "action_close_scan_collection" on monitorView closes this activity.
        // Other values and non-string events are ignored, and events that arrive after finishing
        // has begun are dropped.
        closeListener = subscribeThread(AppSubscription.instance.monitorView).subscribe {
            if (mActivity.isFinishing) return@subscribe

            when (it as? String) {
                "action_close_scan_collection" -> {
                    mActivity.finish()
                }
                else -> {

                }
            }
        }
    }

    override fun onDestroy() {
        closeListener?.dispose()
        closeListener = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Drop the last scanned entry when leaving the barcode scanner
        if (type == "TYPE_COLLECT_BAR") {
            // Removes the element at index sizeOf() - 1 (for example, index 2 of a three-entry
            // list), then saveQR stores the shortened list; this runs after super.onBackPressed.
            val qrList = qr
            qrList.removeAt(
                qrList.sizeOf() - 1
            )
            qrList.saveQR()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun bind() {

    }

    override fun extra() {

    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun savedInstanceState(outState: Bundle) {

    }
}
