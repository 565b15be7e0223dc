/*
 * Pager adapter that inflates one view_holder_how_to page per DashboardModel in items and binds it
 * with WelcomePageViewHolder. instantiateItem adds the page to the container and returns that view
 * as the page key. isViewFromObject compares a view with that key, and destroyItem removes it.
 */
package com.pelleren.royalcaninmalay.ui.type_user.how_to_page.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.ui.view_holder.WelcomePageViewHolder
import com.pelleren.sdk.action.model.dashboard.DashboardModel

/**
 * One how-to image per page; each page's root view is its key.
 */
class HowToPagerAdapter(private val context: Context, private val items: ArrayList<DashboardModel>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context).inflate(R.layout.view_holder_how_to, container, false)
        container.addView(page)
        WelcomePageViewHolder(page).onBind(items[position])
        return page
    }

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun getCount() = items.size

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the View that instantiateItem returned, so the cast holds.
        container.removeView(`object` as View)
    }
}
