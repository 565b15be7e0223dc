/*
 * Base RecyclerView adapter that adds scroll-driven load-more paging to the item handling that
 * subclasses supply. Both listener methods attach scroll listeners that call onLoadMore and then
 * set isLoading. That flag blocks later calls until the owner calls enabledLoadMore, usually once
 * the new page has arrived. Every listener attached through one adapter instance shares that
 * adapter's isLoading, lastVisibleItem and totalItemCount fields. The base class has no items and
 * an empty bind.
 */
package com.pelleren.royalcaninmalay.base.extends_binding

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.listener.OnLoadMoreListener
import com.pelleren.sdk.utils.widget.recycler_view.ViewHolderUtils

open class BaseRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The number of positions from the end (or from the start, for the top listener) within which
     * a load is triggered.
     */
    private val visibleThreshold = 5
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    private var isLoading: Boolean = false

    /**
     * A reserved view-type value that subclasses can return for a loading row.
     */
    protected val viewTypeLoading = 99


    var onItemAdapterClickListener : OnItemAdapterClickListener? = null

    override fun getItemCount(): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderUtils(parent.rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    /**
     * Re-arms paging so the next scroll near the edge can trigger onLoadMore again.
     */
    fun enabledLoadMore() {
        isLoading = false
    }

    /**
     * Blocks paging, for example when no more pages exist.
     */
    fun disableLoadMore() {
        isLoading = true;
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?, recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    println("lastVisibleItem : $lastVisibleItem, visibleThreshold : $visibleThreshold")
                    // GridLayoutManager is a subclass of LinearLayoutManager, so its branch must
                    // come first or grids would take the linear branch.
                    when (recyclerView.layoutManager) {
                        is GridLayoutManager -> {
                            val mLayoutManager = recyclerView.layoutManager as GridLayoutManager
                            totalItemCount = mLayoutManager.itemCount
                            lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
                            // Example: with 30 items, lastVisibleItem 25 gives 30 <= 30 and a load
                            // starts, while lastVisibleItem 24 gives 30 <= 29 and nothing happens.
                            if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                                // Lists of 24 items or fewer never trigger a load.
                                if (totalItemCount > 24) {
                                    mOnLoadMoreListener?.onLoadMore()
                                    isLoading = true
                                }
                            }
                        }
                        is LinearLayoutManager -> {
                            val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                            totalItemCount = mLayoutManager.itemCount
                            lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
                            if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                                if (totalItemCount > 24) {
                                    mOnLoadMoreListener?.onLoadMore()
                                    isLoading = true
                                }
                            }
                        }
                        is StaggeredGridLayoutManager -> {
                            val mLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                            // childCount is the number of attached child views, not an adapter
                            // position.
                            val pastVisibleItems = mLayoutManager.childCount
                            totalItemCount = mLayoutManager.itemCount
                            // The array must hold one slot per span, or the lookup throws
                            val mFirstVisibleItems: IntArray = mLayoutManager.findFirstVisibleItemPositions(IntArray(mLayoutManager.spanCount))
                            var firstVisibleItems = 0
                            if (mFirstVisibleItems != null && mFirstVisibleItems.isNotEmpty()) {
                                // Only the first span's first visible position is used.
                                firstVisibleItems = mFirstVisibleItems[0]
                            }
                            // Example: 10 attached children, a first visible position of 20 and 30
                            // items give 30 >= 30, so a load starts.
                            if (!isLoading && (pastVisibleItems + firstVisibleItems) >= totalItemCount) {
                                if (totalItemCount > 24) {
                                    mOnLoadMoreListener?.onLoadMore()
                                    isLoading = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions are printed and swallowed, so scrolling continues without a load.
                    e.printStackTrace()
                }
            }
        })
    }

    fun setOnLoadMoreTopListener(mOnLoadMoreListener: OnLoadMoreListener?, recyclerView: RecyclerView) {
        // The layout manager must already be set, and it must be a LinearLayoutManager or a
        // subclass, when this is called, or the cast throws.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    // The load fires whenever the last visible position is below 5, for example 3,
                    // whatever the scroll direction. There is no minimum item count here.
                    if (!isLoading && lastVisibleItem < visibleThreshold) {
                        mOnLoadMoreListener?.onLoadMore()
                        isLoading = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}
