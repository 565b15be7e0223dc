/*
 * Adds scroll-driven paging to a bare RecyclerView adapter: two registration methods attach scroll
 * listeners that call an OnLoadMoreListener when the user nears the bottom or the top of the list.
 * A single isLoading flag gates those calls, and it is shared by both listeners and by
 * enabledLoadMore and disableLoadMore. Each trigger sets the flag, so no further load is requested
 * until the owner calls enabledLoadMore after new data arrives. The base adapter itself reports no
 * rows and binds nothing.
 */
package com.pelleren.royalcaninmalay.ui.history.base

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.listener.OnLoadMoreListener
import com.pelleren.sdk.utils.widget.recycler_view.ViewHolderUtils

/**
 * App Base Recycler Adapter
 */

@Suppress("NAME_SHADOWING")
open class AppBaseRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Distance, in items, from the end (or from the start, for the top listener) within which a
     * load is triggered.
     */
    private val visibleThreshold = 5
    /**
     * True while a load is pending or paging is switched off; both scroll listeners skip their
     * trigger while it is set.
     */
    private var isLoading = false
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    var onItemAdapterClickListener: OnItemAdapterClickListener? = null

    override fun getItemCount(): Int {
        return 0
    }

    protected val viewTypeLoading = 99

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderUtils(parent.rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * Call after a page has arrived so that the next qualifying scroll can request another load.
     */
    fun enabledLoadMore() {
        isLoading = false
    }

    fun disableLoadMore() {
        isLoading = true
    }

    /**
     * Loads are only requested once the list holds more than 19 items, so a short first page never
     * pages further.
     */
    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?, recyclerView: RecyclerView) {

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {

                    println("lastVisibleItem : $lastVisibleItem, visibleThreshold : $visibleThreshold")

                    // GridLayoutManager extends LinearLayoutManager and is checked first, though
                    // both branches apply the same test. Example: with 25 items and position 20
                    // last visible, 25 <= 20 + 5 holds, so a load fires.
                    if (recyclerView.layoutManager is GridLayoutManager) {
                        val recyclerView = recyclerView.layoutManager as GridLayoutManager?
                        totalItemCount = recyclerView!!.itemCount
                        lastVisibleItem = recyclerView.findLastVisibleItemPosition()
                        if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold && totalItemCount > 19) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore()
                            }
                            isLoading = true
                        }
                    } else if (recyclerView.layoutManager is LinearLayoutManager) {
                        val recyclerView = recyclerView.layoutManager as LinearLayoutManager?
                        totalItemCount = recyclerView!!.itemCount
                        lastVisibleItem = recyclerView.findLastVisibleItemPosition()
                        if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold && totalItemCount > 19) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore()
                            }
                            isLoading = true
                        }
                    } else if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                        val recyclerView =
                            recyclerView.layoutManager as StaggeredGridLayoutManager?

                        val childCount = recyclerView!!.childCount
                        totalItemCount = recyclerView.itemCount
                        // Only the first span's first visible position is used. With 30 items, 12
                        // children on screen and first position 18, 12 + 18 >= 30 triggers a load.
                        val intArray = recyclerView.findFirstVisibleItemPositions(null)
                        val firstVisibleItem =
                            if (intArray != null && intArray.isNotEmpty()) intArray[0] else 0

                        if (!isLoading && childCount + firstVisibleItem >= totalItemCount && totalItemCount > 19) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore()
                            }
                            isLoading = true
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun setOnLoadMoreTopListener(onLoadMoreListener: OnLoadMoreListener?, recyclerView: RecyclerView) {

        // The layout manager is cast once, outside the try, so it must already be a
        // LinearLayoutManager when this is called.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {

                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    // Fires when the last visible position drops below 5, meaning the user has
                    // scrolled near the start of the list.
                    if (!isLoading && lastVisibleItem < visibleThreshold) {
                        onLoadMoreListener?.onLoadMore()
                        isLoading = true
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}
