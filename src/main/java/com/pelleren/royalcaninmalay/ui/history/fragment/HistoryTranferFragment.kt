/*
 * Shows paged point-transfer history from the app history presenter. Requests carry an offset that
 * starts at 0, grows by 25 per load-more and is reset with the collected entries on
 * pull-to-refresh. Each response is appended to one list handed to the adapter, and the no-data
 * label appears only while that list is empty.
 */
package com.pelleren.royalcaninmalay.ui.history.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentHistoryBinding
import com.pelleren.royalcaninmalay.model.HistoryTransferModel
import com.pelleren.royalcaninmalay.mvp.app_history.AppHistoryPresenter
import com.pelleren.royalcaninmalay.mvp.app_history.AppHistoryPresenterImpl
import com.pelleren.royalcaninmalay.mvp.app_history.AppHistoryView
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.ui.history.adapter.HistoryPointLogAdapter
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnLoadMoreListener

class HistoryTranferFragment : CustomBaseFragmentBinding<FragmentHistoryBinding>(), AppHistoryView {

    /**
     * Offset sent with each request, taking the values 0, 25, 50 and so on.
     */
    private var skip = 0
    private val adapter = HistoryPointLogAdapter()
    private val items = arrayListOf<HistoryTransferModel>()
    /**
     * Created on the first request, not when the fragment is built.
     */
    private val presenter: AppHistoryPresenter by lazy { AppHistoryPresenterImpl(mActivity, this) }

    override fun initView() {
        progress = AppProgressDialog(mActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        adapter.type = HistoryPointLogAdapter.viewPointTransfer
    }

    override fun setupView() {
        binding.swipeRefresh.setOnRefreshListener {
            // Cleared before re-requesting so the new first page is not appended after the old
            // pages.
            skip = 0
            items.clear()
            binding.tvNodata.hide()
            adapter.itemCollects.clear()
            onBind()
        }

        // Each load-more request advances the offset by one page of 25 entries
        adapter.setOnLoadMoreListener(object : OnLoadMoreListener { override fun onLoadMore() { skip += 25; onBind() } }, binding.recyclerView)
    }

    override fun onBind() {
        presenter.callApiHistoryTransfer(skip.value())
    }

    override fun extra() {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_history
    }

    override fun responseAppTransfer(success: Boolean, response: BzbsResponse?, result: ArrayList<HistoryTransferModel>?) {
        // Stops the spinner whether or not the call succeeded.
        binding.swipeRefresh.isRefreshing = false
        // A null result adds nothing. After two pages of 25, the list holds 50.
        if (result != null) items.addAll(result)
        adapter.itemTransfer = items
        if (items.sizeOf() > 0) binding.tvNodata.hide()
        else binding.tvNodata.show()
    }
}
