/*
 * Shows the signed-in user's earned-point history for one month, loaded one page at a time.
 * onBind, the month picker, swipe-to-refresh and load-more all send a request through the purchase
 * presenter, which calls back into responsePointLog. That callback turns each returned row into
 * display rows and appends them to items. It then gives the adapter a filtered copy. items is
 * shared by every path: a fresh query must clear it first, because the rowKey of its last element
 * is sent as the paging cursor for the next page.
 */
package com.pelleren.royalcaninmalay.ui.history.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentHistoryPointLogBinding
import com.pelleren.royalcaninmalay.ui.history.adapter.HistoryPointLogAdapter
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.model.purchase.PointLogModel
import com.pelleren.sdk.action.presenter.purchase.PurchasePresenter
import com.pelleren.sdk.action.presenter.purchase.PurchasePresenterImpl
import com.pelleren.sdk.action.presenter.purchase.PurchaseView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getToday
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnLoadMoreListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.whiteelephant.monthpicker.MonthPickerDialog

import java.util.ArrayList
import java.util.Calendar

class HistoryPointLogFragment : CustomBaseFragmentBinding<FragmentHistoryPointLogBinding>(),
    PurchaseView {

    private val adapter = HistoryPointLogAdapter()
    /**
     * Holds every row loaded so far for the current month, across pages and before the "Transfer
     * Points" filter; the adapter never holds this list after a response.
     */
    private var items: ArrayList<PointLogModel> = arrayListOf()
    /**
     * First day of the chosen month in "yyyy-MM-01" form; the day is always fixed to 01 whichever
     * month is picked.
     */
    private var dateFilter: String = ""

    /**
     * The month last picked, used to seed the picker; refresh resets it to now.
     */
    var calendar = Calendar.getInstance()

    /**
     * Created on first request and bound to this fragment, so results come back through
     * responsePointLog.
     */
    private val pointLogPresenter: PurchasePresenter by lazy {
        PurchasePresenterImpl(mActivity, this)
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
    }

    override fun setupView() {
        // Clearing items first makes the cursor null, so the same month reloads from its first
        // page.
        binding.swipeRefresh.setOnRefreshListener {
            items.clear()
            binding.tvNodata.hide()
            adapter.items = items
            callApiPointLog(dateFilter.value())
        }

        adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Keeps the current month filter and relies on items still holding earlier pages,
                // so the cursor points past them.
                callApiPointLog(dateFilter.value())
            }
        }, binding.recyclerView)

        val monthYearPicker = MonthPickerDialog.Builder(mActivity,
            MonthPickerDialog.OnDateSetListener { selectedMonth, selectedYear ->
                calendar = Calendar.getInstance()
                calendar.set(selectedYear, selectedMonth, 1)
                dateFilter = getDate(calendar.timeInMillis, outputFormat = "yyyy-MM-01")

                binding.tvMonth.text = getDate(calendar.timeInMillis, outputFormat = "MMMM")
                binding.tvYear.text = getDate(calendar.timeInMillis, outputFormat = "yyyy")

                // Dismissed in responsePointLog, which is reached whether the call succeeds or
                // fails.
                progress.show()

                // Same reset as swipe-to-refresh, so the new month starts with no cursor.
                items.clear()
                binding.tvNodata.hide()
                adapter.items = items
                callApiPointLog(dateFilter.value())
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH]
        )

        binding.contentDate.setOnClickListener {
            // Limits are recomputed on each click from the selected year, so the allowed range
            // runs from ten years before to twenty years after whatever is currently chosen.
            monthYearPicker.setActivatedMonth(calendar.get(Calendar.MONTH))
                .setMinYear(calendar.get(Calendar.YEAR) - 10)
                .setActivatedYear(calendar.get(Calendar.YEAR))
                .setMaxYear(calendar.get(Calendar.YEAR) + 20)
                .build().show()
        }
    }

    override fun onBind() {
        // Always the current month; the labels below come from the current time, not from
        // calendar.
        dateFilter = getToday("yyyy-MM-01")

        callApiPointLog(dateFilter.value())

        binding.tvMonth.text =
            getDate(Calendar.getInstance().timeInMillis, outputFormat = "MMMM")
        binding.tvYear.text =
            getDate(Calendar.getInstance().timeInMillis, outputFormat = "yyyy")
    }

    override fun extra() {

    }

    override fun layoutId(): Int = R.layout.fragment_history_point_log


    /**
     * Discards any picked month: items are cleared, calendar returns to now and onBind reloads the
     * current month.
     */
    fun refresh() {
        items.clear()
        binding.tvNodata.hide()
        adapter.items = items
        calendar = Calendar.getInstance()
        onBind()
    }

    fun callApiPointLog(date: String) {
        // Only "earn" entries are requested; lastKey is null when items is empty, which requests
        // the first page.
        pointLogPresenter.callApiPointLog(status = "earn", filterDate = date, lastKey = items.lastOrNull()?.rowKey)
    }

    override fun responsePointLog(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<PointLogModel>?
    ) {
        // Both spinners stop before the result is looked at, so a failed call also clears them.
        binding.swipeRefresh.isRefreshing = false
        progress.dismiss()

        // Load-more is enabled when the page just received ends with a row carrying a paging
        // cursor.
        if (result?.lastOrNull()?.rowKey.notEmptyOrNull()) {
            adapter.enabledLoadMore()
        }

        // A null result appends nothing, but the adapter and the empty state are still refreshed
        // below.
        result?.let { resultList ->
            if (appLoginType == LoginType.Shop) {//ShopUser
                resultList.forEach {
                    // Shop users see the server rows as they are, except those of type "adjust".
                    if (it.type != "adjust") {//Ignore if history type is adjust
                        items.add(it)
                    }
                }
            } else {//Customer
                resultList.forEach {
                    // For customers, detail is parsed as a JSON array of traces, and each trace
                    // decides which row, if any, is shown.
                    try {
                        it.detail?.let { detail ->
                            val detailList =
                                Gson().fromJson<ArrayList<PointModel.Trace>>(detail, object :
                                    TypeToken<ArrayList<PointModel.Trace>>() {}.type)

                            // One server row can yield several display rows, one per trace whose
                            // id matches a case below.
                            detailList?.forEach { trace ->

                                when (trace.id) {
                                    "RoyalCaninCouponOwnerPointsMissionFirst" -> {
                                        items.add(PointLogModel().apply {
                                            campaignName =
                                                getString(R.string.app_history_txt_first)
                                            timestamp = it.timestamp
                                            points = trace.points.toInt()
                                            // Stores the drawable resource id as a string rather
                                            // than text.
                                            info = R.drawable.ic_point_first.toString()
                                        })
                                    }

                                    "RoyalCaninCouponOwnerPointsMission180" -> {
                                        items.add(PointLogModel().apply {
                                            campaignName =
                                                getString(R.string.app_history_txt_4in6)
                                            timestamp = it.timestamp
                                            points = trace.points.toInt()
                                            info = R.drawable.ic_point_buy4.toString()
                                        })
                                    }

                                    "RoyalCaninCouponOwnerPointsMission360" -> {
                                        items.add(PointLogModel().apply {
                                            campaignName =
                                                getString(R.string.app_history_txt_9in12)
                                            timestamp = it.timestamp
                                            points = trace.points.toInt()
                                            info = R.drawable.ic_point_buy9.toString()
                                        })
                                    }

                                    "RoyalCaninUserReferral" -> {
                                        items.add(PointLogModel().apply {
                                            // Referral rows keep the server row's campaign name
                                            // but take the trace's points.
                                            campaignName = it.campaignName.value()
                                            timestamp = it.timestamp
                                            points = trace.points.toInt()
                                            info = null
                                        })
                                    }

                                    "RoyalCaninCouponOwnerPoints",
                                    "RoyalCaninCouponOwnerPointsCount",
                                    "RoyalCaninCouponOwnerProductPoints",
                                    "RoyalCaninCouponOwnerReferalPoints" -> {
                                        //Ignore
                                    }

                                    else -> {
                                        // The server row itself is added with its campaign name
                                        // replaced by its detail text.
                                        items.add(it.apply { campaignName = it.detail })
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // When parsing or mapping throws, the raw row is added as it is; rows
                        // already added for earlier traces of the same detail stay in items.
                        items.add(it)
                    }
                }
            }
        }


        // Entries whose detail reads "Transfer Points" are hidden here only, yet still supply the
        // paging cursor.
        val shownItems = ArrayList(items.filter { it.detail.toString() != "Transfer Points" })

        // The empty state is based on the rows actually shown.
        if (shownItems.sizeOf() > 0) {
            binding.tvNodata.hide()
        } else {
            binding.tvNodata.show()
        }

        // The adapter receives a new list each time, while items stays unfiltered for the next
        // page request.
        adapter.items = shownItems
    }
}
