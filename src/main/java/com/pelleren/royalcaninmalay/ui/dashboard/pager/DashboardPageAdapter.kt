/*
 * Supplies ViewPager pages, one per DashboardModel, all drawn in one card size chosen by the
 * viewType given at construction. instantiateItem inflates the big, medium or small layout and
 * binds the entry through a view holder that also receives the click listener. It then adds the
 * view to the container and returns that same view as the page key. destroyItem and
 * isViewFromObject both rely on the key being the page's View instance.
 */
package com.pelleren.royalcaninmalay.ui.dashboard.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.ui.dashboard.adapter.DashboardAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardBigViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardMediumViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardSmallViewHolder
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class DashboardPageAdapter(
    private val mContext: Context,
    private val items: ArrayList<DashboardModel>,
    private val config: String? = null,
    private val viewType: Int,
    var onItemAdapterClickListener: OnItemAdapterClickListener? = null
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            // Inflated with a null parent, so the XML root's layout params are not applied; the
            // big and medium branches replace this view with their own layout.
            var view = inflate(R.layout.view_holder_dashboard_small, null)
            // Any viewType other than viewBig or viewMedium falls through to the small layout.
            if (viewType == DashboardAdapter.viewBig) {
                view = inflate(R.layout.view_holder_dashboard_big, null)
                DashboardBigViewHolder(view).apply {
                    onBind(items[position], config)
                    onItemAdapterClickListener = this@DashboardPageAdapter.onItemAdapterClickListener
                }
            } else if (viewType == DashboardAdapter.viewMedium) {
                view = inflate(R.layout.view_holder_dashboard_medium, null)
                DashboardMediumViewHolder(view).apply {
                    onBind(items[position])
                    onItemAdapterClickListener = this@DashboardPageAdapter.onItemAdapterClickListener
                }
            } else {
                // The adapter does not store the holder; only the bound view is kept, inside the
                // container.
                DashboardSmallViewHolder(view).apply {
                    onBind(items[position])
                    onItemAdapterClickListener = this@DashboardPageAdapter.onItemAdapterClickListener
                }
            }
            // The returned view doubles as the key that destroyItem removes and isViewFromObject
            // matches.
            container.addView(view, 0)
            return view
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // An identity check is enough because instantiateItem returns the page view itself as its
        // key.
        return view === `object`
    }
}
