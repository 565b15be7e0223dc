/*
 * Shows the list of collected point entries with their summed total, and lets the user enter or
 * scan a shop referral code before redeeming the points. setupView wires everything: a
 * subscription to AppSubscription.instance.monitorView reloads the list, closing the keyboard
 * sends the typed code to the presenter for checking, and the submit button decides whether
 * redemption may go ahead. The presenter answers through responseShopCode, which sets isRefCode,
 * and through responseRedeemPoint, which stores or clears the saved referral code, opens the
 * result screen and finishes the activity. isRefCode is the shared state that links the code check
 * to the submit decision.
 */
package com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentPreviewCollectPointsBinding
import com.pelleren.royalcaninmalay.model.CollectPointModel
import com.pelleren.royalcaninmalay.model.CollectPointResultModel
import com.pelleren.royalcaninmalay.mvp.collect_point.CollectPointPresenter
import com.pelleren.royalcaninmalay.mvp.collect_point.CollectPointPresenterImpl
import com.pelleren.royalcaninmalay.mvp.collect_point.CollectPointView
import com.pelleren.royalcaninmalay.mvp.register.RegisterVerifyView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertCondition2Dialog
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.ui.type_user.get_point.adapter.PreviewCollectAdapter
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.clearRefCode
import com.pelleren.royalcaninmalay.utils.intentResultCollectPoint
import com.pelleren.royalcaninmalay.utils.intentScanCode
import com.pelleren.royalcaninmalay.utils.intentScanCollectPoint
import com.pelleren.royalcaninmalay.utils.qr
import com.pelleren.royalcaninmalay.utils.refCode
import com.pelleren.royalcaninmalay.utils.saveRefCode
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.utils.json
import com.pelleren.sdk.utils.AppSubscription
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.KeyboardUtils
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.setUnderline
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.subscribeThread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.Disposable

class PreviewCollectPointsFragment : CustomBaseFragmentBinding<FragmentPreviewCollectPointsBinding>()
    , RegisterVerifyView, CollectPointView {
    /**
     * True once responseShopCode accepts the code or a saved refCode was restored in setupView;
     * the submit handler refuses a non-empty code while this is false.
     */
    var isRefCode = false
    var totalPoint: Int = 0
    /**
     * Starts true, so a submit tap before the keyboard listener has reported anything only hides
     * the keyboard.
     */
    var isShowKeyboard: Boolean = true
    /**
     * Replaced by reference in setlist rather than filled, so the adapter receives whatever
     * collection that method assigns.
     */
    var list: ArrayList<CollectPointModel> = ArrayList()

    val adapter by lazy { PreviewCollectAdapter() }

    /**
     * Passes this fragment as the view, so presenter results come back through responseShopCode
     * and responseRedeemPoint.
     */
    private val presenter: CollectPointPresenter by lazy { CollectPointPresenterImpl(mActivity, this) }

    /**
     * Kept so onDestroyView can dispose the monitorView subscription.
     */
    private var monitor: Disposable? = null

    override fun layoutId(): Int {
        return R.layout.fragment_preview_collect_points
    }

    override fun onBind() {

    }

    override fun initView() {
        // The shop-code and redeem calls below show this dialog, and responseShopCode dismisses
        // it.
        progress = AppProgressDialog(mActivity)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = this@PreviewCollectPointsFragment.adapter
        }
    }

    override fun extra() {

    }

    override fun onDestroyView() {
        // Disposed before the view goes away so that a later "update_list_collect" event cannot
        // reach binding.
        monitor?.dispose()
        monitor = null
        super.onDestroyView()
    }

    override fun setupView() {
        monitor = AppSubscription.instance
            .monitorView
            .subscribeThread()
            .subscribe {
                // Events are ignored while the activity is finishing, for example after a
                // successful redemption has called finish.
                if (!mActivity.isFinishing) {
                    if (it is String) {
                        if (it == "update_list_collect") {
                            // Sends the close event before reloading, so the list is rebuilt after
                            // the scan screen has been asked to close.
                            AppSubscriptionUpdate("action_close_scan_collection")
                            setlist()
                        }
                    }
                }
            }
        setlist()
        // Index 0 holds the code and index 1 holds the shop name, which is the same order
        // responseRedeemPoint uses when it saves them.
        refCode?.let {
            binding.edtInviteCode.setText(it[0].value())
            binding.txtShop.text = it[1].value()
            isRefCode = true
        }
        binding.txtScanMore.setUnderline()
        binding.edtInviteCode.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                trackEvent("point_collection","click_refer_ref_code")
            }
        }
        // Hiding the keyboard is the trigger for checking the code: a non-empty field goes to
        // callApiShopCode, and an empty field drops any earlier confirmation.
        KeyboardUtils.addKeyboardToggleListener(mActivity) {
            isShowKeyboard = it
            if (!it) {
                binding.scroll.show()
                binding.line.show()
                binding.btnSubmit.show()
                if (binding.edtInviteCode.text.toString().isNotEmpty()) {
                    progress.show()
                    presenter.callApiShopCode(binding.edtInviteCode.text.toString())
                } else {
                    isRefCode = false
                    binding.txtShop.text = ""
                }
            } else {
                binding.scroll.hide()
                binding.line.hide()
                binding.btnSubmit.hide()
            }
        }
        binding.imgCapture.setOnClickListener {
            // The scan screen opens only if camera permission is granted, and its result comes
            // back in onActivityResult.
            rxPermissions?.request(Manifest.permission.CAMERA)?.subscribe { granted ->
                if (granted) intentScanCode(
                    "collect points"
                )
            }
        }
        binding.txtScanMore.setOnClickListener { mActivity.intentScanCollectPoint("TYPE_COLLECT_QR",getString(R.string.get_points_txt_scan_qr_code)) }
        binding.btnSubmit.setOnClickListener {
            trackEvent("point_collection","click_get_point")
            // A tap while the keyboard is open only closes it. That closing runs the code check in
            // the keyboard listener, so a second tap is needed to submit.
            if (isShowKeyboard) {
                mActivity.hideKeyboard()
                return@setOnClickListener
            }

            // With no code entered, the user must confirm in a dialog, and only its positive
            // action redeems, with an empty code.
            if (binding.edtInviteCode.text.trim().isEmpty()) {
                AppAlertCondition2Dialog(mActivity)
                    .onBind(
                        getString(R.string.get_points_title_refcode_notfound),
                        getString(R.string.get_points_error_refcode_notfound),
                        getString(R.string.get_points_back),
                        getString(R.string.action_ok)
                    ) {
                        callRedeem()
                    }.show()
            } else {
                // A typed code that has not been confirmed by responseShopCode blocks redemption.
                if (!isRefCode && binding.edtInviteCode.text.trim().isNotEmpty()) {
                    AppAlertDialog(mActivity)
                        .onBind("", getString(R.string.get_points_invalid_refcode))
                        .show()
                    return@setOnClickListener
                }
                callRedeem()
            }
        }
    }

    private fun callRedeem() {
        progress.show()
        presenter.callApiRedeemPoint(binding.edtInviteCode.text.toString())
    }

    private fun setlist() {
        // Reset first because monitorView events call this again. Entries worth 10, null and 5
        // points give 15, not 15 added on top of the previous total.
        totalPoint = 0
        qr?.let {
            list = it
        }
        qr?.forEach {
            totalPoint += it.appResult?.points ?: 0
        }
        binding.tvCollectPoint.text = getString(R.string.get_points_title_collect_point, totalPoint.value())
        adapter.items = list
        // Scan-more is hidden when exactly three entries are listed.
        if (sizeOf(list) == 3) {
            binding.txtScanMore.hide()
        }
    }

    override fun responseShopCode(success: Boolean, response: BzbsResponse?, result: CollectPointModel?) {
        progress.dismiss()
        if(success){
            isRefCode = true
            // Names of five or more characters are shown without their first five characters
            binding.txtShop.text = if (result?.name.value().length < 5) result?.name.value() else result?.name.value().substring(5)
        }else{
            // A rejected code is cleared together with its shop name, so submit then takes the
            // empty-code confirmation path.
            isRefCode = false
            AppAlertDialog(mActivity)
                .onBind("", getString(R.string.get_points_invalid_refcode))
                .show()
            binding.edtInviteCode.setText("")
            binding.txtShop.text = ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 10001: result of the code scanner
        if (requestCode == 10001) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Both the intent and its keyData extra must be present before the field is
                    // filled and the code is checked.
                    if (data.notEmptyOrNull()) {
                        if (data?.getStringExtra(RouteUtils.keyData).notEmptyOrNull()) {
                            binding.edtInviteCode.setText(data?.getStringExtra(RouteUtils.keyData).value())
                            progress.show()
                            presenter.callApiShopCode(binding.edtInviteCode.text.toString())
                        }
                    }
                }
            }
        }
    }

    override fun responseRedeemPoint(success: Boolean, response: BzbsResponse?, result: CollectPointResultModel?) {
        super.responseRedeemPoint(success, response, result)
        // The code and shop name are saved only when the code was confirmed; otherwise any saved
        // pair is cleared.
        if(success) {
            if (isRefCode) {
                val listShop = arrayListOf<String>()
                listShop.add(binding.edtInviteCode.text.toString())
                listShop.add(binding.txtShop.text.value())
                clearRefCode()
                listShop.saveRefCode()
            }else{
                clearRefCode()
            }
            // The result model is passed to the result screen as JSON, and the close event and
            // finish follow so that this screen and the scan screen go away.
            mActivity.intentResultCollectPoint(result?.json().value())
            AppSubscriptionUpdate("action_close_scan_collection")
            mActivity.finish()
        }else{
            // On failure the raw response result is parsed as an ErrorModel to pick the message.
            val err = Gson().fromJson<ErrorModel>(
                response?.result,
                object : TypeToken<ErrorModel>() {}.type
            )
            // Error id 403 gets its own banned message instead of the server text.
            if(err?.error?.id == 403){
                AppAlertDialog(mActivity)
                    .onBind("", getString(R.string.get_points_error_s2_bc_banned))
                    .show()
                return
            }
            AppAlertDialog(mActivity)
                .onBind("", err?.error?.message.value())
                .show()
        }
    }
}
