/*
 * Shows the user's help requests in a list, lets them post a text message with an optional cropped
 * photo, and opens a reply screen for a chosen request. onBind asks the presenter for the help
 * code and the list. The presenter answers through responseHelpCode, responseRequestHelp and
 * responsePostRequestHelp, which update the shared requestHelps list and hand it to the adapter.
 * imageUpload holds the pending attachment, and the observable isPreview and isAttach flags change
 * the composer layout by editing applyConstraintSet. initView must clone that set from the layout
 * before either flag is assigned.
 */
package com.pelleren.royalcaninmalay.ui.request_help.fragment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentRequestHelpBinding
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppBottomSheetPhotoDialog
import com.pelleren.royalcaninmalay.ui.request_help.adapter.RequestHelpAdapter
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentRequestHelpReply
import com.pelleren.royalcaninmalay.utils.handler_camera_gallery.HandlerCameraGallery
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.request_help.HelpCodeModel
import com.pelleren.sdk.action.model.request_help.RequestHelpModel
import com.pelleren.sdk.action.presenter.help.req_help.RequestHelpPresenter
import com.pelleren.sdk.action.presenter.help.req_help.RequestHelpPresenterImpl
import com.pelleren.sdk.action.presenter.help.req_help.RequestHelpView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscription
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.subscribeThread
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.stfalcon.frescoimageviewer.ImageViewer
import java.io.File
import kotlin.properties.Delegates
import io.reactivex.disposables.Disposable

@SuppressLint("CheckResult")
class RequestHelpFragment : CustomBaseFragmentBinding<FragmentRequestHelpBinding>(),
    RequestHelpView {
    private var cameraGallery: HandlerCameraGallery? = null
    /**
     * The file sent with the next post, or null for a text-only post. The photo picker sets it;
     * the delete button, isPreview = false and a successful post clear it.
     */
    var imageUpload: File? = null

    /**
     * The list the adapter shows. A fresh load replaces it, a paged load adds to its end, and a
     * new post is put at its front.
     */
    private var requestHelps: ArrayList<RequestHelpModel> = arrayListOf()
    /**
     * Filled by responseHelpCode and passed to every reply screen; it keeps its initial value
     * until that response arrives.
     */
    private var helpCode: String = ""
    /**
     * Read from the arguments in extra(); when it is not empty, setupView opens the reply screen
     * for it right away.
     */
    private var buzzKey: String = ""

    override fun layoutId(): Int = R.layout.fragment_request_help
    /**
     * Lazy, so the presenter is built on first use rather than when the fragment is constructed.
     */
    private val presenter: RequestHelpPresenter by lazy { RequestHelpPresenterImpl(mActivity, this) }

    private val adapter = RequestHelpAdapter()
    /**
     * Edited and applied by the isPreview and isAttach observers, so the layout changes build on
     * each other instead of starting over each time.
     */
    private val applyConstraintSet = ConstraintSet()
    private val resetConstraintSet = ConstraintSet()
    /**
     * A one-column grid, so items stack vertically as in a plain list.
     */
    private var layoutManger: GridLayoutManager? = GridLayoutManager(activity, 1)
    /**
     * Kept so that a second setupView call or onDestroyView can dispose the old subscription, and
     * one event never reloads the list twice.
     */
    private var monitorDisposable: Disposable? = null


    override fun extra() {
        buzzKey = arguments?.getString(RouteUtils.keyBuzzKey).value()
    }

    override fun initView() {
        activity?.let { cameraGallery = HandlerCameraGallery(it, rxPermissions) }
        // Both sets copy the constraints the layout has now; applyConstraintSet later gets only
        // the margin and visibility edits.
        resetConstraintSet.clone(binding.constraintLayout)
        applyConstraintSet.clone(binding.constraintLayout)
        binding.recyclerView.let {
            it.layoutManager = layoutManger
            it.adapter = adapter
        }
    }

    override fun setupView() {
        // Drops any earlier subscription before a new one is made.
        monitorDisposable?.dispose()
        monitorDisposable = subscribeThread(AppSubscription
            .getInstance()
            .monitorView)
            .subscribe { it ->
                when (it) {
                    "updateRequest" -> presenter.callApiRequestHelp()
                }
            }


        //edit constraint
        binding.imgAdd.layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            // Starting spot for the add button, the bottom-end corner with 8 margin. It matches
            // the unselected branch of setContentPost.
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            setMargins(0, 0, 8, 8)
        }

        // The send icon is selected when there is something to send. Typing "a" selects it;
        // clearing the text leaves it selected only while an image is attached.
        binding.edtPost.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (binding.edtPost.string().length > 0) {
                    binding.imgSend.isSelected = true
                } else {
                    binding.imgSend.isSelected = imageUpload != null
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The swipe spinner is stopped at once and the progress dialog covers the reload;
        // responseRequestHelp dismisses it.
        binding.swipeRefresh.setOnRefreshListener {
            progress.show()
            binding.swipeRefresh.isRefreshing = false
            binding.setIsNodata(true)
            presenter.callApiRequestHelp()
        }

        binding.imgAttach.setOnClickListener {
            selectImageAttack()
        }

        binding.imgSend.setOnClickListener {
            val text = binding.edtPost.string()

            // Text is required even when a photo is attached; with no text only the alert shows
            // and nothing is posted.
            if (text.notEmptyOrNull()) {
                progress.show()
                // Only the message and the attachment are given; the other arguments are null.
                presenter.callApiPostRequestHelp(
                    null,
                    null,
                    null,
                    setMessage(text),
                    imageUpload,
                    null,
                    null
                )
                // Runs right after the request is handed over, without waiting for the reply. The
                // delete click hides the preview and clears imageUpload.
                binding.edtPost.setText("")
                binding.imgDelete.performClick()
            } else {
                val dialog = AppAlertDialog(mActivity)
                val title = getString(R.string.request_help_alert_input_message)
                dialog.onBind("", title)
                    .show()
            }
        }

        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                // Clicks on items that are not a RequestHelpModel are ignored by the safe cast.
                val model: RequestHelpModel? = item as? RequestHelpModel

                model?.let {
                    when (resId) {
                        R.id.image -> {
                            // Opens the full-screen viewer on this item's single image, and only
                            // when the item has a buzzKey.
                            it.buzzKey?.let { _ ->
                                ImageViewer.Builder(mActivity, arrayListOf(it.imageUrl))
                                    .setStartPosition(0)
                                    .show()
                            }
                        }

                        R.id.tv_comment -> {
                            // Pushes the reply screen for this item's buzzKey and the current
                            // helpCode, hiding this fragment behind it.
                            it.buzzKey?.let { buzzKey ->
                                this@RequestHelpFragment.addFragmentHide(
                                    R.id.container,
                                    this@RequestHelpFragment,
                                    fragmentRequestHelpReply(buzzKey, helpCode),
                                    R.anim.enter,
                                    R.anim.exit,
                                    R.anim.pop_enter,
                                    R.anim.pop_exit,
                                    true
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        binding.imgAdd.setOnClickListener {
            // Toggles the composer open or closed; setContentPost reads the new state.
            binding.imgAdd.isSelected = !binding.imgAdd.isSelected
            setContentPost()
        }

        binding.imgDelete.setOnClickListener {
            // Setting isPreview to false also collapses the preview slot with an animation and
            // clears imageUpload.
            isPreview = false
            imageUpload = null
            binding.contentPreview.visibility = View.GONE
        }

        // Opens the reply screen straight away when a buzzKey came in the arguments.
        if (buzzKey.notEmptyOrNull()) {
            this@RequestHelpFragment.addFragmentHide(
                R.id.container,
                this@RequestHelpFragment,
                fragmentRequestHelpReply(buzzKey, helpCode),
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit,
                true
            )
        }
    }

    /**
     * When the add button is selected, it turns on isCreate and moves the button so its vertical
     * center sits on the top edge of content_post. When it is not selected, the button goes back
     * to the bottom-end corner.
     */
    private fun setContentPost() {
        if (binding.imgAdd.isSelected) {
            binding.isCreate = true
            binding.imgAdd.layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                topToTop = R.id.content_post
                bottomToTop = R.id.content_post
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                setMargins(0, 0, 8, 0)
            }
        } else {
            binding.isCreate = false
            binding.imgAdd.layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                setMargins(0, 0, 8, 8)
            }
        }
    }

    override fun onBind() {
        // Both requests go out together; their responses may arrive in either order.
        presenter.callApiHelpCode()
        presenter.callApiRequestHelp()
    }

    private fun selectImageAttack() {
        val dialog = AppBottomSheetPhotoDialog()
        dialog.iscrop = true
        dialog.setCallback {
            // isNodata is set true when the adapter already holds items.
            binding.isNodata = sizeOf(adapter.requestHelps) > 0

            // A null path, such as a dismissed sheet, leaves the current attachment as it is.
            it?.let { path ->
                isPreview = true
                binding.contentPreview.visibility = View.VISIBLE
                binding.imgSend.isSelected = true
                // The upload file is built from path.value('-'), while Glide loads the raw path
                // into the preview.
                imageUpload = File(path.value('-'))
                GlideApp.with(this)
                    .load(path)
                    .into(binding.imgPreview)
            }
        }
        dialog.show(childFragmentManager, "BottomSheet Fragment")
    }

    override fun responseHelpCode(success: Boolean, response: BzbsResponse?, result: HelpCodeModel?) {
        result?.let {
            // A null result or a null code leaves helpCode and the label unchanged.
            it.code?.let { code ->
                helpCode = code.value()
                // Updates the label only if the fragment's view still exists when the response arrives.
                view?.findViewById<TextView>(R.id.tv_help_code)?.text = getString(R.string.request_help_txt_help_id, code)
            }
        }
    }

    /**
     * When isLastRowKey is false the list is replaced, otherwise the page is added to the end. For
     * example, 10 items with false give 10; then 5 with true give 15.
     */
    override fun responseRequestHelp(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<RequestHelpModel>?,
        isLastRowKey: Boolean
    ) {
        // Runs whether or not the call succeeded. isPreview = false also clears any pending
        // attachment.
        progress.dismiss()
        isPreview = false
        binding.swipeRefresh.isRefreshing = false

        result?.let {
            if (!isLastRowKey) {
                requestHelps.clear()
            }
            requestHelps += (it)
            adapter.requestHelps = (requestHelps)
        }

        // Worked out from this response's result, not from the whole list.
        binding.isNodata = sizeOf(result) > 0
        // Closes the composer and puts the add button back in its corner.
        binding.imgAdd.isSelected = false
        setContentPost()
    }

    override fun responsePostRequestHelp(success: Boolean, response: BzbsResponse?, result: RequestHelpModel?) {
        progress.dismiss()
        isPreview = false
        if (success) {
            result?.let {
                imageUpload = null
                // Puts the new post at the front: with [A, B] and a new C the list becomes [C, A,
                // B]. Then the view scrolls to the top.
                val data = requestHelps.toMutableList()
                requestHelps.clear()
                requestHelps.add(0, it)
                requestHelps += data
                adapter.requestHelps = (requestHelps)

                view!!.findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(0)
                binding.isNodata = sizeOf(adapter.requestHelps) > 0
            }
        } else {
            // On failure the raw response is parsed as an ErrorModel with Gson. Error id 1419 gets
            // its own text; any other error shows the server's message.
            val model = Gson().fromJson<ErrorModel>(
                response?.result,
                object : TypeToken<ErrorModel>() {}.type
            )

            var message = if (model?.error?.id == 1419) {
                getString(R.string.request_help_txt_error_1419)
            } else {
                model?.error?.message.value()
            }

            AppAlertDialog(mActivity).onBind("", message, positive = getString(R.string.action_ok))
                .show()
        }

        binding.imgAdd.isSelected = false
        setContentPost()
    }

    private fun setMessage(string: String): String {
        return string
    }

    override fun onDestroyView() {
        // Disposed before super so no event reaches the presenter once the view is gone.
        monitorDisposable?.dispose()
        monitorDisposable = null
        super.onDestroyView()
    }

    /**
     * Delegates.observable runs this block on every assignment, even when the value does not
     * change. True loads imageUpload into the preview, shows img_preview and indents edt_post by
     * 62dp. False hides it, sets 8dp margins and clears imageUpload. Both paths end by setting
     * isAttach to false.
     */
    private var isPreview: Boolean by Delegates.observable(false) { property, oldValue, newValue ->
        newValue.let {
            if (newValue) {
                GlideApp.with(this)
                    .load(imageUpload)
                    .into(binding.imgPreview)
            }

            // Must come before applyTo so the constraint change animates instead of jumping.
            TransitionManager
                .beginDelayedTransition(binding.constraintLayout)

            if (it) {
                applyConstraintSet.setVisibility(R.id.img_preview, View.VISIBLE)
                applyConstraintSet.setMargin(R.id.edt_post, ConstraintLayout.LayoutParams.START, dp2px(mActivity, 62))
                applyConstraintSet.setMargin(R.id.edt_post, ConstraintLayout.LayoutParams.BOTTOM, dp2px(mActivity, 8))
                applyConstraintSet.applyTo(binding.constraintLayout)
            } else {
                applyConstraintSet.setVisibility(R.id.img_preview, View.GONE)
                applyConstraintSet.setMargin(
                    R.id.edt_post,
                    ConstraintLayout.LayoutParams.START,
                    dp2px(mActivity, 8f)
                )
                applyConstraintSet.setMargin(
                    R.id.edt_post,
                    ConstraintLayout.LayoutParams.BOTTOM,
                    dp2px(mActivity, 8f)
                )
                applyConstraintSet.applyTo(binding.constraintLayout)
                imageUpload = null
            }
            isAttach = false
        }
    }

    /**
     * True lifts edt_post with an 80dp bottom margin; false puts it back to 8dp. Each change
     * animates through the same transition call.
     */
    private var isAttach: Boolean by Delegates.observable(false) { property, oldValue, newValue ->
        newValue.let {
            TransitionManager
                .beginDelayedTransition(binding.constraintLayout)

            if (it) {
                applyConstraintSet.setMargin(
                    R.id.edt_post,
                    ConstraintLayout.LayoutParams.BOTTOM,
                    dp2px(mActivity, 80)
                )
                applyConstraintSet.applyTo(binding.constraintLayout)
            } else {
                applyConstraintSet.setMargin(
                    R.id.edt_post,
                    ConstraintLayout.LayoutParams.BOTTOM,
                    dp2px(mActivity, 8)
                )
                applyConstraintSet.applyTo(binding.constraintLayout)
            }
        }
    }

}
