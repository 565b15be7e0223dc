/*
 * Shows the comment list for one campaign id taken from the fragment arguments and lets the user
 * post a comment with an optional attached image. Lists load through the presenter in onBind, on
 * swipe refresh and on load-more. The presenter reports back through responseListComment and
 * responsePostComment, which rebuild the shared comments list and hand it to the adapter. The
 * observable flags isAttach and isPreview reshape the input row through applyConstraintSet, so
 * initView must clone that set from the layout before either flag is assigned.
 */
package com.pelleren.royalcaninmalay.ui.type_user.review.fragment

import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentCommentBinding
import com.pelleren.royalcaninmalay.ui.RouteExActivity
import com.pelleren.royalcaninmalay.ui.dialog.AppBottomSheetPhotoDialog
import com.pelleren.royalcaninmalay.ui.type_user.review.adapter.CommentAdapter
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentReplyCommentFragment
import com.pelleren.royalcaninmalay.utils.handler_camera_gallery.HandlerCameraGallery
import com.pelleren.sdk.action.model.comment.BaseReviewModel
import com.pelleren.sdk.action.model.comment.ReviewModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.comment.comment.CommentPresenter
import com.pelleren.sdk.action.presenter.comment.comment.CommentPresenterImpl
import com.pelleren.sdk.action.presenter.comment.comment.CommentView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.listener.OnLoadMoreListener
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value
import com.stfalcon.frescoimageviewer.ImageViewer
import java.io.File
import kotlin.properties.Delegates

class CommentFragment : CustomBaseFragmentBinding<FragmentCommentBinding>(), CommentView {

    /**
     * Read once, on first use, from the argument under RouteUtils.keyId; every presenter call in
     * this fragment passes it.
     */
    private val campaignId by lazy { arguments?.getString(RouteUtils.keyId).value() }

    // Animates the bottom margin of the input field when the attach state changes
    private var isAttach by Delegates.observable(false) { _, _, value ->
        TransitionManager.beginDelayedTransition(binding.constraintLayout)
        // True moves the bottom margin of edt_post to 80dp and false moves it to 8dp. Both
        // observers edit the same applyConstraintSet, so a margin set here stays until the other
        // observer overwrites it.
        when (value) {
            true -> {
                applyConstraintSet.setMargin(
                    R.id.edt_post,
                    ConstraintSet.BOTTOM,
                    dp2px(mActivity, 80)
                )
                applyConstraintSet.applyTo(binding.constraintLayout)
            }
            else -> {
                applyConstraintSet.setMargin(
                    R.id.edt_post,
                    ConstraintSet.BOTTOM,
                    dp2px(mActivity, 8)
                )
                applyConstraintSet.applyTo(binding.constraintLayout)
            }
        }
    }

    // Shows or hides the image preview and shifts the input field beside it
    private var isPreview by Delegates.observable(false) { _, _, value ->
        when (value) {
            // On the attach path this flag is set before imageUpload is assigned, so the callback
            // there loads the preview again after assigning the file.
            true -> GlideApp.with(this).load(imageUpload).into(binding.imgPreview)
            else -> imageUpload = null
        }

        // Starting the delayed transition before applyTo makes the visibility and margin changes
        // animate instead of jumping.
        TransitionManager.beginDelayedTransition(binding.constraintLayout)
        when (value) {
            true -> {
                applyConstraintSet.setVisibility(R.id.img_preview, ConstraintSet.VISIBLE)
                applyConstraintSet.setMargin(
                    R.id.edt_post,
                    ConstraintSet.START,
                    dp2px(mActivity, 62)
                )
                applyConstraintSet.setMargin(
                    R.id.edt_post,
                    ConstraintSet.BOTTOM,
                    dp2px(mActivity, 8)
                )
                applyConstraintSet.applyTo(binding.constraintLayout)
            }
            else -> {
                applyConstraintSet.setVisibility(R.id.img_preview, ConstraintSet.GONE)
                applyConstraintSet.setMargin(
                    R.id.edt_post,
                    ConstraintSet.START,
                    dp2px(mActivity, 8)
                )
                applyConstraintSet.setMargin(
                    R.id.edt_post,
                    ConstraintSet.BOTTOM,
                    dp2px(mActivity, 8)
                )
                applyConstraintSet.applyTo(binding.constraintLayout)
                imageUpload = null
            }
        }
        // Delegates.observable runs its callback on every assignment, even when the value is
        // unchanged. So this always re-applies the 8dp bottom margin through the isAttach
        // observer.
        isAttach = false
    }

    /**
     * Created lazily with this fragment as the view, so its responses arrive in the two response
     * methods below.
     */
    private val presenter: CommentPresenter by lazy { CommentPresenterImpl(mActivity, this) }

    private var cameraGallery: HandlerCameraGallery? = null
    var imageUpload: File? = null

    private val adapter = CommentAdapter()

    /**
     * The one list the fragment owns; both response methods change it in place and give the same
     * instance back to the adapter.
     */
    private var comments = arrayListOf<BaseReviewModel>()

    /**
     * This is the working copy that both observers edit. It is empty until initView clones it from
     * the inflated layout.
     */
    val applyConstraintSet = ConstraintSet()
    private val resetConstraintSet = ConstraintSet()
    /**
     * A span count of 1 lays the grid out as a single vertical column.
     */
    private var layoutManger = GridLayoutManager(activity, 1)

    override fun layoutId() = R.layout.fragment_comment

    override fun extra() {
    }

    override fun initView() {
        activity?.let {
            // Created only when an activity is attached; the capture and gallery buttons use ?. so
            // they do nothing if it is null.
            cameraGallery = HandlerCameraGallery(it, rxPermissions)
        }

        (mActivity as? RouteExActivity)?.binding?.layoutToolbar?.title?.text = "Comment"
        // Cloning here copies the constraints as inflated, before any flag observer has changed
        // margins or visibility.
        resetConstraintSet.clone(binding.constraintLayout)
        applyConstraintSet.clone(binding.constraintLayout)

        binding.recyclerView.layoutManager = layoutManger
        binding.recyclerView.adapter = adapter
    }

    override fun setupView() {
        // A refresh first drops any pending image through isPreview = false and then asks for the
        // list without a row key.
        binding.swipeRefresh.setOnRefreshListener {
            isPreview = false
            presenter.callApiListComment(
                null,
                ".ValBUFxuMiZzFMdnNpuQ7IvEbJjs1FPvcyXtUZfVqQf7XX8P7p4eTd0t49W7U0KStAR_qLdCYfbVS5wNjv75WWESNU6guA8LhXJlYcvkOAGm4bfx9NoL2S6nAe5IoITfsuKsEme2qRawkF5MoWq6fV",
                campaignId
            )
        }
        binding.imgAttach.setOnClickListener {
            val dialog = AppBottomSheetPhotoDialog()
            dialog.setCallback {
                if (it != null) {
                    isPreview = true
                    // Builds the upload file from the path the dialog returns; nothing happens
                    // when the dialog returns null.
                    imageUpload = File(it.value('-'))
                    GlideApp.with(this).load(imageUpload).into(binding.imgPreview)
                }
            }
            dialog.showAllowingStateLoss(childFragmentManager)
        }

        binding.imgCapture.setOnClickListener {
            cameraGallery?.openCamera()
        }

        binding.imgPickGallery.setOnClickListener {
            cameraGallery?.openGallery()
        }

        binding.imgSend.setOnClickListener {
            val msg = string(binding.edtPost)
            // A comment is sent only when the text is not empty, so an image with no text is never
            // posted.
            if (msg.notEmptyOrNull()) {
                presenter.callApiPostComment(
                    null,
                    null,
                    campaignId,
                    msg,
                    imageUpload
                )
                // The File reference has already gone to the presenter, so clearing the preview
                // here, which nulls imageUpload, does not change that call.
                binding.edtPost.setText("")
                isPreview = false
            }
        }

        adapter.setOnLoadMoreListener(
            object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // Shows the spinner while the next page loads. The row key of the last loaded
                    // comment is the paging cursor, and it is null when the list is empty.
                    binding.swipeRefresh.isRefreshing = true
                    presenter.callApiListComment(
                        null,
                        ".ValBUFxuMiZzFMdnNpuQ7IvEbJjs1FPvcyXtUZfVqQf7XX8P7p4eTd0t49W7U0KStAR_qLdCYfbVS5wNjv75WWESNU6guA8LhXJlYcvkOAGm4bfx9NoL2S6nAe5IoITfsuKsEme2qRawkF5MoWq6fV",
                        campaignId,
                        comments.lastOrNull()?.rowKey
                    )
                }
            },
            binding.recyclerView
        )

        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
                when (resId) {
                    // Opens a full-screen viewer over a one-element list that holds the item's
                    // imageUrl.
                    R.id.image -> {
                        val item = item as? ReviewModel
                        item?.let {
                            ImageViewer.Builder(
                                mActivity,
                                arrayListOf(it.imageUrl.value())
                            ).setStartPosition(position)
                                .show()
                        }
                    }
                    R.id.tv_comment -> {
                        val item = item as? ReviewModel
                        item?.let {
                            // Calls save() on the chosen model, then adds the reply fragment for
                            // its buzzKey through addFragmentHide with enter and exit animations.
                            it.save()
                            addFragmentHide(
                                R.id.container,
                                this@CommentFragment,
                                fragmentReplyCommentFragment(it.buzzKey.value()),
                                R.anim.enter,
                                R.anim.exit,
                                R.anim.pop_enter,
                                R.anim.pop_exit,
                                true
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onBind() {
        presenter.callApiListComment(
            null,
            ".ValBUFxuMiZzFMdnNpuQ7IvEbJjs1FPvcyXtUZfVqQf7XX8P7p4eTd0t49W7U0KStAR_qLdCYfbVS5wNjv75WWESNU6guA8LhXJlYcvkOAGm4bfx9NoL2S6nAe5IoITfsuKsEme2qRawkF5MoWq6fV",
            campaignId
        )
    }

    override fun responseListComment(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<ReviewModel>?,
        isLastRowKey: Boolean
    ) {
        // The spinner stops on every response, including failures and null results.
        binding.swipeRefresh.isRefreshing = false
        result?.let {
            // When isLastRowKey is false the result replaces the list; when it is true the result
            // is appended as a further page. For example, 25 items followed by a page of 25 gives
            // 50.
            if (isLastRowKey.not()) {
                comments.clear()
            }

            // Load-more is enabled only when a page has more than 24 items: 25 enables it, 24 does
            // not. Nothing in this method disables it again.
            if (result.sizeOf() > 24) {
                adapter.enabledLoadMore()
            }
            comments.addAll(it)
            adapter.comments = comments
        }
    }

    override fun responsePostComment(
        success: Boolean,
        response: BzbsResponse?,
        result: ReviewModel?
    ) {
        result?.let {
            imageUpload = null
            // Prepends the new comment by copying the old items, clearing the list, adding the new
            // one and then re-adding the copy. For example, [A, B] plus C becomes [C, A, B].
            comments.toMutableList().let {
                comments.clear()
                comments.add(result)
                comments.addAll(it)
            }
            adapter.comments = comments
            // Scrolls to the top, where the newly posted comment now sits.
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }
}
