/*
 * Supplies the pages of a ViewPager that shows a product's pictures. Each page is inflated when
 * needed and bound with its picture, its index, the isVideo flag and the whole detail model. The
 * page View is then added to the container. That same View serves as the page key: destroyItem
 * removes it, and isViewFromObject matches it.
 */
package com.pelleren.royalcaninmalay.ui.market_detail.pager

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.ui.view_holder.MarketDetailImageViewHolder
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.detail.Picture
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class MarketDetailImagePageAdapter(
    private val mContext: Context,
    private val items: ArrayList<Picture>,
    private val onItemAdapterClickListener: OnItemAdapterClickListener? = null,
    private val isVideo: Boolean,
    private val item: MarketDetailModel
) : PagerAdapter() {


    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with a null parent, so nothing is attached here. The view is
        // attached by the addView call below.
        val view = MarketDetailImageViewHolder(inflater.inflate(R.layout.view_holder_market_detail_image, null), onItemAdapterClickListener)
            .apply {
                onBind(items[position],position,isVideo,item)
            }.itemView
        val imageView: ImageView = view.findViewById(R.id.img)
        // This runs after onBind, so it replaces any scale type that the layout or the holder set.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        container.addView(view, 0)

        // Returning the View itself as the key lets isViewFromObject match pages by identity.
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
