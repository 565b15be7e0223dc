/*
 * Shows the reply thread of one help request and lets the user post a reply made of text, an
 * attached image, or both. Loading and posting go through the presenter, whose results come back
 * through responseReplyRequestHelp and responsePostReplyRequestHelp; both update the shared
 * requestHelps list that is handed to the adapter. The attachment is held in imageUpload. The
 * photo picker callback sets it, and it is cleared by delete, by hiding the preview and after
 * responses. The isPreview and isAttach observers animate the preview and input margins by editing
 * and applying one ConstraintSet cloned in initView, so neither flag may change before initView
 * has run.
 */
package com.pelleren.royalcaninmalay.ui.request_help.fragment

import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentRequestHelpReplyBinding
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppBottomSheetPhotoDialog
import com.pelleren.royalcaninmalay.ui.request_help.adapter.RequestHelpAdapter
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.handler_camera_gallery.HandlerCameraGallery
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.request_help.RequestHelpModel
import com.pelleren.sdk.action.presenter.help.req_help_reply.ReplyRequestHelpPresenter
import com.pelleren.sdk.action.presenter.help.req_help_reply.ReplyRequestHelpPresenterImpl
import com.pelleren.sdk.action.presenter.help.req_help_reply.ReplyRequestHelpView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.stfalcon.frescoimageviewer.ImageViewer
import java.io.File
import kotlin.properties.Delegates

class ReplyRequestHelpFragment : CustomBaseFragmentBinding<FragmentRequestHelpReplyBinding>(), ReplyRequestHelpView {

    /**
     * The picked image file, sent with the next post. It is set only in the picker callback, and
     * it is the state both text watchers and the send handler check.
     */
    var imageUpload: File? = null
    /**
     * Single list instance that accumulates loaded and posted replies and is reassigned to the
     * adapter after every change.
     */
    private var requestHelps: ArrayList<RequestHelpModel> = ArrayList()
    /**
     * Identifies the thread and is passed to both the list call and the post call.
     */
    private var buzzKey = ""
    private var helpCode = ""
    /**
     * Created on first use, in onBind or on refresh, so mActivity must be non-null by then.
     */
    private val presenter: ReplyRequestHelpPresenter by lazy { ReplyRequestHelpPresenterImpl(mActivity!!, this) }
    private val adapter = RequestHelpAdapter(true)
    private var layoutManger = LinearLayoutManager(activity)
    private var cameraGallery: HandlerCameraGallery? = null

    /**
     * Holds cumulative edits: a START margin set by isPreview stays in the set when isAttach later
     * reapplies it with a new BOTTOM margin.
     */
    private val applyConstraintSet = ConstraintSet()
    private val resetConstraintSet = ConstraintSet()

    /**
     * Delegates.observable runs this on every assignment, even when the value does not change, so
     * each assignment animates and reapplies the set. For example, true gives edt_post an 80dp
     * bottom margin and false gives it 8dp.
     */
    private var isAttach by Delegates.observable(false) { property, oldValue, newValue ->
        TransitionManager.beginDelayedTransition(binding.constraintLayout)
        if (newValue){
            applyConstraintSet.setMargin(R.id.edt_post, ConstraintSet.BOTTOM, mActivity!!.dp2px(80))
            applyConstraintSet.applyTo(binding.constraintLayout)
        }else{
            applyConstraintSet.setMargin(R.id.edt_post, ConstraintSet.BOTTOM, mActivity!!.dp2px(8))
            applyConstraintSet.applyTo(binding.constraintLayout)
        }
    }

    /**
     * True shows img_preview and moves edt_post 62dp from the start to make room for it. False
     * hides the preview, restores the 8dp start margin and drops imageUpload.
     */
    private var isPreview by Delegates.observable(false) { property, oldValue, newValue ->
        if (newValue) {
            GlideApp.with(this).load(imageUpload).into(binding.imgPreview)
        }
        TransitionManager.beginDelayedTransition(binding.constraintLayout)
        if (newValue) {
            applyConstraintSet.setVisibility(R.id.img_preview, View.VISIBLE)
            applyConstraintSet.setMargin(R.id.edt_post, ConstraintSet.START, mActivity!!.dp2px(62))
            applyConstraintSet.setMargin(R.id.edt_post, ConstraintSet.BOTTOM, mActivity!!.dp2px(8))
            applyConstraintSet.applyTo(binding.constraintLayout)
        } else {
            applyConstraintSet.setVisibility(R.id.img_preview, View.GONE)
            applyConstraintSet.setMargin(R.id.edt_post, ConstraintSet.START, mActivity!!.dp2px(8))
            applyConstraintSet.setMargin(R.id.edt_post, ConstraintSet.BOTTOM, mActivity!!.dp2px(8))
            applyConstraintSet.applyTo(binding.constraintLayout)
            imageUpload = null
        }
        // Resetting isAttach starts a second delayed transition and reapplies the 8dp bottom
        // margin through its own observer.
        isAttach = false
    }


    override fun extra() {
        buzzKey = arguments?.getString(RouteUtils.keyBuzzKey).value()
        helpCode = arguments?.getString("helpCode").value()
    }

    /**
     * The clones must come after the binding exists, so that later setMargin and setVisibility
     * calls change only the named attributes of the current layout.
     */
    override fun initView() {
        activity?.let {
            cameraGallery = HandlerCameraGallery(it, rxPermissions)
        }

        resetConstraintSet.clone(binding.constraintLayout)
        applyConstraintSet.clone(binding.constraintLayout)

        binding.recyclerView.layoutManager = layoutManger
        binding.recyclerView.adapter = adapter
    }

    override fun setupView() {

        binding.edtPost.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The send icon is shown as selected when there is any text or an attached image.
                // For example, an empty field with an image still selects it.
                if (binding.edtPost.string().length > 0) {
                    binding.imgSend.isSelected = true
                } else {
                    binding.imgSend.isSelected = imageUpload != null
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The spinner is stopped at once, and the list is cleared so that the reload replaces the
        // thread rather than appending to it.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            requestHelps.clear()
            presenter.callApiReplyRequestHelp(buzzKey = buzzKey)
        }

        binding.imgSend.setOnClickListener {
            val msg = binding.edtPost.string()
            // The alert is shown only when both checks fail, meaning there is no message and no
            // image. Either one on its own is enough to post.
            if (!msg.notEmptyOrNull() && !imageUpload.notEmptyOrNull()) {
                AppAlertDialog(mActivity!!)
                    .onBind(
                        "",
                        getString(R.string.request_help_alert_input_message)
                    ).show()
            } else {
                progress.show()
                if (imageUpload != null) {
                    presenter.callApiPostReplyRequestHelp(message = setMessage(msg), buzzKey = buzzKey, uploadFile = imageUpload)
                } else {
                    presenter.callApiPostReplyRequestHelp(message = setMessage(msg), buzzKey = buzzKey)
                }
                binding.edtPost.setText("")
                // Reuses the delete handler to drop the attachment and hide the preview after
                // sending.
                binding.imgDelete.performClick()
            }
        }

        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View?, id: Int, position: Int, data: Any?) {
                val model = data as? RequestHelpModel

                if (model != null) {
                    // Only taps on the item's image view react, opening its single imageUrl full
                    // screen at index 0. Other ids and non-RequestHelpModel data are ignored.
                    if (id == R.id.image) {
                        if (model.imageUrl != null) {
                            ImageViewer.Builder(mActivity!!, arrayListOf(model.imageUrl))
                                .setStartPosition(0)
                                .show()
                        }
                    }
                }
            }
        }

        binding.imgAttach.setOnClickListener {
            selectImageAttack()
        }


        binding.edtPost.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.imgSend.isSelected = binding.edtPost.string().length > 0 || imageUpload != null
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })


        // Setting isPreview to false already nulls imageUpload. This handler also hides the
        // contentPreview container, which the observer does not touch.
        binding.imgDelete.setOnClickListener {
            isPreview = false
            imageUpload = null
            binding.contentPreview.visibility = View.GONE
        }

    }

    private fun selectImageAttack() {
        // The picker is asked to crop before it returns the image.
        val dialog = AppBottomSheetPhotoDialog().apply {
            iscrop = true
        }
        dialog.setCallback {
            // A null result, such as a cancelled pick, leaves the current attachment and layout
            // unchanged.
            if (it != null) {
                isPreview = true
                binding.contentPreview.visibility = View.VISIBLE
                binding.imgSend.isSelected = true
                imageUpload = File(it.value('-'))
                // Loads the picked value straight into the preview after the file has been set.
                GlideApp.with(this).load(it).into(binding.imgPreview)
            }
        }
        dialog.show(childFragmentManager, "BottomSheet Fragment")
    }

    override fun onBind() {
        progress.show()
        presenter.callApiReplyRequestHelp(buzzKey = buzzKey)
    }


    /**
     * When isLastRowKey is true, the result is appended; otherwise it replaces the list. For
     * example, with 5 shown and 3 returned, true gives 8 and false gives 3. A null result leaves
     * the list as it is.
     */
    override fun responseReplyRequestHelp(success: Boolean, response: BzbsResponse?, result: java.util.ArrayList<RequestHelpModel>?, isLastRowKey: Boolean) {
        progress.dismiss()
        binding.swipeRefresh.isRefreshing = false
        result?.let {
            if (!isLastRowKey){
                requestHelps.clear()
            }
            requestHelps.addAll(it)
            adapter.requestHelps = requestHelps
        }
        // A list response drops the attachment only when no preview is shown for it.
        if (binding.contentPreview.visibility != View.VISIBLE) imageUpload = null
    }

    override fun responsePostReplyRequestHelp(success: Boolean, response: BzbsResponse?, result: RequestHelpModel?) {
        progress.dismiss()
        if (success) {
            // A successful post is appended to the end, and an AppSubscriptionUpdate keyed
            // "updateRequest" is created.
            result?.let {
                requestHelps.add(it)
                adapter.requestHelps = requestHelps
                AppSubscriptionUpdate("updateRequest")
            }
        } else {
            val error = response?.result?.let {
                // The error body is parsed as JSON into ErrorModel, and malformed JSON makes Gson
                // throw. A missing body leaves error null, so the dialog shows the fallback from
                // value().
                Gson().fromJson<ErrorModel>(it, object : TypeToken<ErrorModel>() {}.type)
            }
            // Error id 1419 gets a localized string. Any other id shows the server's message.
            val errorMsg = if (error?.error?.id == 1419){
                getString(R.string.request_help_txt_error_1419)
            }else{
                error?.error?.message.value()
            }
            AppAlertDialog(mActivity!!)
                .onBind("", errorMsg, positive = getString(R.string.action_ok))
                .show()
        }
        // Cleared after every post response, success or failure, so a retry needs the image to be
        // attached again.
        imageUpload = null

    }

    /**
     * Returns the text unchanged. Both post calls pass through here.
     */
    private fun setMessage(message: String): String {
        return message
    }

    override fun layoutId(): Int {
        return R.layout.fragment_request_help_reply
    }

}
