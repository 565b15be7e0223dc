/*
 * Loads and posts replies to a help request, identified by the buzzKey taken from the fragment
 * arguments. onBind and pull-to-refresh ask the presenter for the first page, and
 * responseReplyRequestHelp replaces items and hands that same list to the adapter. oldTop chooses
 * the direction. When it is set, load-more fires at the top, posted replies are appended and the
 * list scrolls to the end. Otherwise load-more fires at the bottom, replies are inserted first and
 * the list scrolls to the top. Load-more is turned off before each first-page request and turned
 * back on only by the page-size check.
 */
package com.pelleren.royalcaninmalay.ui.type_user.review.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentCommentReplyBinding
import com.pelleren.royalcaninmalay.ui.type_user.review.adapter.CommentAdapter
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.sdk.action.model.comment.BaseReviewModel
import com.pelleren.sdk.action.model.comment.ReviewModel
import com.pelleren.sdk.action.model.request_help.RequestHelpModel
import com.pelleren.sdk.action.pref.getReview
import com.pelleren.sdk.action.presenter.help.req_help_reply.ReplyRequestHelpPresenter
import com.pelleren.sdk.action.presenter.help.req_help_reply.ReplyRequestHelpPresenterImpl
import com.pelleren.sdk.action.presenter.help.req_help_reply.ReplyRequestHelpView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnLoadMoreListener

/**
 * Lists the replies of a help request and posts new replies.
 */
class ReplyCommentFragment : CustomBaseFragmentBinding<FragmentCommentReplyBinding>(),
    ReplyRequestHelpView {
    private var review: ReviewModel = ReviewModel()
    /**
     * This same instance is assigned to adapter.comments, so the adapter shows whatever this list
     * holds after the next assignment.
     */
    private val items: ArrayList<BaseReviewModel> = ArrayList()
    private var buzzKey: String = ""
    /**
     * Built on first use, which happens in setupView or onBind.
     */
    private val presenter: ReplyRequestHelpPresenter by lazy {
        ReplyRequestHelpPresenterImpl(mActivity, this)
    }
    private val adapter: CommentAdapter = CommentAdapter()
    private var layoutManger:LinearLayoutManager =
    LinearLayoutManager(activity)
    private var oldTop:Boolean = false

    override fun layoutId(): Int {
        return R.layout.fragment_comment_reply
    }

    override fun extra() {
        // A stored review replaces the default ReviewModel, and if none is stored the default is
        // kept.
        getReview()?.let {
            review = it
        }
        buzzKey = arguments?.getString(RouteUtils.keyBuzzKey).value()
    }

    override fun initView() {
        binding.recyclerView.layoutManager = layoutManger
        binding.recyclerView.adapter = adapter
    }

    override fun setupView() {
        // Load-more is turned off and items are emptied before the first page is requested again,
        // so the response rebuilds the list from nothing.
        binding.swipeRefresh.setOnRefreshListener {
            adapter.disableLoadMore()
            items.clear()
            presenter.callApiReplyInitial(token = ".ValBUFxuMiZzFMdnNpuQ7IvEbJjs1FPvcyXtUZfVqQf7XX8P7p4eTd0t49W7U0KStAR_qLdCYfbVS5wNjv75WWESNU6guA8LhXJlYcvkOAGm4bfx9NoL2S6nAe5IoITfsuKsEme2qRawkF5MoWq6fV"
                , buzzKey = buzzKey
                , oldTop = oldTop)
        }

        binding.imgSend.setOnClickListener {
            val input = binding.edtPost.string()
            // Blank input is ignored. The field is cleared as soon as the request is sent, without
            // waiting for the response.
            if (input.notEmptyOrNull()) {
                presenter.callApiPostReplyRequestHelp(message = input, buzzKey = buzzKey)
                binding.edtPost.setText("")
            }
        }
        // The top or bottom listener is chosen once, from oldTop as it is at this moment.
        if (oldTop) {
            adapter.setOnLoadMoreTopListener(
                object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        // The spinner shows while the next page loads and is stopped in
                        // responseReplyRequestHelp.
                        binding.swipeRefresh.isRefreshing = true
                        presenter.callApiReplyMore(token = ".ValBUFxuMiZzFMdnNpuQ7IvEbJjs1FPvcyXtUZfVqQf7XX8P7p4eTd0t49W7U0KStAR_qLdCYfbVS5wNjv75WWESNU6guA8LhXJlYcvkOAGm4bfx9NoL2S6nAe5IoITfsuKsEme2qRawkF5MoWq6fV", buzzKey = buzzKey, oldTop = oldTop)
                    }
                },
                binding.recyclerView
            )
        } else {
            adapter.setOnLoadMoreListener(
                object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        binding.swipeRefresh.isRefreshing = true
                        presenter.callApiReplyMore(token = ".ValBUFxuMiZzFMdnNpuQ7IvEbJjs1FPvcyXtUZfVqQf7XX8P7p4eTd0t49W7U0KStAR_qLdCYfbVS5wNjv75WWESNU6guA8LhXJlYcvkOAGm4bfx9NoL2S6nAe5IoITfsuKsEme2qRawkF5MoWq6fV", buzzKey = buzzKey, oldTop = oldTop)
                    }
                },
                binding.recyclerView
            )
        }
    }

    override fun onBind() {
        adapter.disableLoadMore()
        presenter.callApiReplyInitial(token = ".ValBUFxuMiZzFMdnNpuQ7IvEbJjs1FPvcyXtUZfVqQf7XX8P7p4eTd0t49W7U0KStAR_qLdCYfbVS5wNjv75WWESNU6guA8LhXJlYcvkOAGm4bfx9NoL2S6nAe5IoITfsuKsEme2qRawkF5MoWq6fV", buzzKey = buzzKey, oldTop = oldTop)
    }

    override fun responseReplyRequestHelp(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<RequestHelpModel>?,
        isLastRowKey: Boolean
    ) {
        // The spinner is stopped on every response, even when result is null.
        binding.swipeRefresh.isRefreshing = false
        // A null result leaves items and the adapter unchanged. A non-null result replaces items
        // wholesale instead of adding to them.
        result?.let {
            items.clear()
            items.addAll(it)
            adapter.comments = items
            if (oldTop) {
                // After a 0.5 delay the list scrolls to its end, but only while it holds at most
                // 26 items.
                DelayUtils.DeleyUtils.handler({
                                       if (items.sizeOf() <= 26) {
                                           binding.recyclerView.smoothScrollToPosition(items.sizeOf())
                                       }
                                   }
                    , 0.5)
                // A second delayed task, at 2.0, runs the load-more check later than the scroll.
                DelayUtils.DeleyUtils.handler({ _ ->
                                       try {
                                           // Load-more is turned on only when the size minus one
                                           // is a multiple of 25. For 26 items, 25 % 25 = 0, so it
                                           // is turned on; for 30 items, 29 % 25 = 4, so it stays
                                           // off; a single item gives 0 % 25 = 0, so it is also
                                           // turned on.
                                           if ((it.sizeOf() - 1) % 25 == 0) {
                                               adapter.enabledLoadMore()
                                           }
                                       } catch (e: Exception) { e.printStackTrace() }
                                   }
                    , 2.0)
            } else {
                // This is the same page-size check, run at once when oldTop is not set.
                if ((it.sizeOf() - 1) % 25 == 0) {
                    adapter.enabledLoadMore()
                }
            }
        }
    }

    override fun responsePostReplyRequestHelp(
        success: Boolean,
        response: BzbsResponse?,
        result: RequestHelpModel?
    ) {
        // A null result, such as from a failed post, changes nothing.
        result?.let {
            // A posted reply is appended at the end of items when oldTop is set, and inserted at
            // the start otherwise.
            if (oldTop) items.add(it) else items.add(0, it)
            // Reassigning the list triggers notifyDataSetChanged so the new reply appears.
            adapter.comments = items
            // The scroll goes toward where the new reply was placed: the end when oldTop is set,
            // position 0 otherwise.
            if (oldTop)
                binding.recyclerView.smoothScrollToPosition(items.sizeOf())
            else if (!oldTop)
                binding.recyclerView.smoothScrollToPosition(0)
        }
    }
}
