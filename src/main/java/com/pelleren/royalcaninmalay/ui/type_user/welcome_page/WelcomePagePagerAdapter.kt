/*
 * Feeds the welcome pages to a ViewPager. Each page is inflated from the item layout and added to
 * the container. It is then bound through a ViewHolderWelcomePageItem that carries the adapter's
 * click listener, and returned as its own key.
 */
package com.pelleren.royalcaninmalay.ui.type_user.welcome_page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.pelleren.royalcaninmalay.R
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class WelcomePagePagerAdapter(
    val items: ArrayList<DashboardModel>,
    val onItemAdapterClickListener: OnItemAdapterClickListener?
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without a parent, so it must be added to the container here.
        val viewPagerItem =
            LayoutInflater.from(container.context).inflate(R.layout.view_holder_welcome_page_item, null)
        container.addView(viewPagerItem)
        val holder = ViewHolderWelcomePageItem(viewPagerItem)
        holder.onItemAdapterClickListener = onItemAdapterClickListener
        holder.onBind(items[position])
        return viewPagerItem
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The inflated view serves as the page's key, so a page matches only its own view.
        return view == `object`
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeViewAt(position)
    }
}
