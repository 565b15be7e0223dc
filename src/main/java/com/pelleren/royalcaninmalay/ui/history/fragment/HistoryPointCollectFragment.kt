/*
 * Shows the user's point-collection history as a paged list with pull-to-refresh. onBind asks the
 * presenter for the page after the last row the adapter holds, and responseAppHistory appends that
 * page to items, hands items to the adapter and shows or hides the no-data label.
 */
package com.pelleren.royalcaninmalay.ui.history.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentHistoryBinding
import com.pelleren.royalcaninmalay.model.HistoryPointModel
import com.pelleren.royalcaninmalay.mvp.app_history.AppHistoryPresenter
import com.pelleren.royalcaninmalay.mvp.app_history.AppHistoryPresenterImpl
import com.pelleren.royalcaninmalay.mvp.app_history.AppHistoryView
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.ui.history.adapter.HistoryPointLogAdapter
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.listener.OnLoadMoreListener

class HistoryPointCollectFragment : CustomBaseFragmentBinding<FragmentHistoryBinding>(), AppHistoryView {
	private val adapter = HistoryPointLogAdapter()
	private var items = arrayListOf<HistoryPointModel>()

	override fun layoutId(): Int {
		return R.layout.fragment_history
	}

	private val presenter: AppHistoryPresenter by lazy {
		AppHistoryPresenterImpl(mActivity, this)
	}

	override fun initView() {
		progress = AppProgressDialog(mActivity)
		binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
		binding.recyclerView.setHasFixedSize(true)
		binding.recyclerView.adapter = adapter
		adapter.type = HistoryPointLogAdapter.viewPointCollect
	}

	override fun extra() {

	}

	override fun setupView() {
		binding.swipeRefresh.setOnRefreshListener {
			// Both lists are cleared before onBind, so lastOrNull finds nothing and the first page
			// is requested again.
			items.clear()
			binding.tvNodata.hide()
			adapter.itemCollects.clear()
			onBind()
		}
		adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
			override fun onLoadMore() {
				onBind()
			}
		}, binding.recyclerView)
	}

	override fun onBind() {
		// With no rows loaded this is null, so the request carries no rowKey and starts from the
		// first page.
		val model: HistoryPointModel? = adapter.itemCollects.lastOrNull()
		presenter.callApiHistoryPoint(model?.rowKey)
	}

	override fun responseAppHistory(success: Boolean, response: BzbsResponse?, result: ArrayList<HistoryPointModel>?) {
		// The refresh spinner stops whether or not a result arrived.
		binding.swipeRefresh.isRefreshing = false
		result?.run {
			// Load-more is enabled only when a page has more than 19 entries: a 20-entry page
			// enables it, a 12-entry page does not.
			if (sizeOf(this) > 19) {
				adapter.enabledLoadMore()
			}
			items.addAll(result)
		}
		// This runs even when result is null, so the no-data label reflects every entry loaded so
		// far.
		adapter.itemCollects = items
		if (sizeOf(items) > 0) {
			binding.tvNodata.hide()
		} else {
			binding.tvNodata.show()
		}
	}
}
