/*
 * Shows a dashboard entry's sub-items as pages in a ViewPager, sized from the screen width and
 * styled by the entry's size and the config string. Only "big" entries auto-advance. For them,
 * onBind installs a page-change listener and calls setInterval, which schedules one move to the
 * next page after five seconds and then reschedules itself. The subscription field holds that
 * timer. setInterval, the page listener and the attach/detach callbacks all restart or dispose it,
 * so at most one advance is pending at a time.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.ViewPager
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardRotateBinding
import com.pelleren.royalcaninmalay.ui.dashboard.adapter.DashboardAdapter
import com.pelleren.royalcaninmalay.ui.dashboard.pager.DashboardPageAdapter
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DashboardRotateViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardRotateBinding>(itemView), GravitySnapHelper.SnapListener {
    /**
     * The single pending auto-advance. setInterval disposes it before creating a new one, and
     * detaching the row disposes it too.
     */
    private var subscription: Disposable? = null
    var countDown: CountDownTimer? = null
    private var secondInterval: Int = 5
    private var handler: Handler? = null
    private val delay = 10000L
    var pageAdapter: DashboardPageAdapter? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    init {
        // The auto-advance of a big row stops while the row is off the window and starts again
        // when it comes back.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // pageChangeListener is set only by a "big" bind, so rows of other sizes never
                // restart the timer here.
                if (pageChangeListener != null) setInterval()
            }

            override fun onViewDetachedFromWindow(v: View) {
                subscription?.dispose()
            }
        })
    }

    fun onBind(item: DashboardModel, config: String) {
        binding?.let { binding ->
            item.subcampaigndetails?.let { subItem ->
                binding.constraintLayout.layoutParams = ViewGroup.LayoutParams(getScreenWidth(context), getScreenWidth(context) * 2 / 3)
                // "small" maps to viewSmall and "medium" maps to viewMedium. Any other size,
                // including null, falls through to viewBig.
                pageAdapter = DashboardPageAdapter(context,
                        subItem,
                        config,
                        if (item.size == "small") DashboardAdapter.viewSmall else if (item.size == "medium") DashboardAdapter.viewMedium else DashboardAdapter.viewBig
                        , onItemAdapterClickListener)
                // Drops the listener from an earlier bind of this recycled holder so listeners
                // don't stack. The field then stays null unless this entry is big.
                pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
                pageChangeListener = null
                when (item.size) {

                    "big" -> {
                        // A single page has nothing to swipe to, so paging is turned off.
                        if (item.subcampaigndetails.sizeOf() == 1) {
                            binding.viewPager.setPagingEnabled(false)
                        }
                        pageChangeListener = object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            }

                            override fun onPageSelected(position: Int) {
                                // Any page change, whether by swipe or by the timer, restarts the
                                // five-second wait from the new page, but only when there is more
                                // than one page.
                                if (item.subcampaigndetails.sizeOf() > 1) {
                                    setInterval()
                                }
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }
                        }
                        pageChangeListener?.let { binding.viewPager.addOnPageChangeListener(it) }
                        appLoginType?.let {
                            when (it) {
                                LoginType.Customer -> {
                                    // Customer logins set a fixed color for unselected dots; other
                                    // login types keep the indicator's default.
                                    this@DashboardRotateViewHolder.binding?.indicator?.setUnselectedColor(Color.parseColor("#D9D9D9"))
                                }
                                else -> {
                                }
                            }
                        }
                        this@DashboardRotateViewHolder.binding?.contentIndicator.show()
                        binding.indicator.setViewPager(binding.viewPager)

                        // The reward and point-collection configs get a shorter pager with no
                        // background image. Any other config shows imgBgBig at 0.77 of the width,
                        // so 1080 px gives 831 px after toInt truncation.
                        if (config.value() != "royalcanin_petowner_reward" &&
                                config.value() != "royalcanin_pet_owner_point_collection") {
                            this@DashboardRotateViewHolder.binding?.imgBgBig.show()
                            binding.constraintLayout.layoutParams = ViewGroup.LayoutParams(getScreenWidth(context), (getScreenWidth(context) * 0.77).toInt())
                        } else {
                            // 16 dp converted to pixels. It is used as end padding, and with
                            // clipToPadding off the next page shows in that strip.
                            val px = (itemView.context.dp2px(16f))
                            this@DashboardRotateViewHolder.binding?.imgBgBig.hide()
                            // 0.6 of the width, so 1080 px gives 648 px.
                            binding.constraintLayout.layoutParams = ViewGroup.LayoutParams(getScreenWidth(context), (getScreenWidth(context) * 0.6).toInt())

                            // center the indicator across the parent
                            val params = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                            params.bottomToBottom = ConstraintSet.PARENT_ID
                            params.startToStart = ConstraintSet.PARENT_ID
                            params.endToEnd = ConstraintSet.PARENT_ID
                            binding.contentIndicator.layoutParams = params

                            binding.viewPager.apply {
                                clipToPadding = false
                                // Only the reward config gets the end padding; point collection
                                // keeps the pager full width.
                                if (config.value() != "royalcanin_pet_owner_point_collection") {
                                    setPadding(0, 0, px, 0)
                                }
                            }
                        }
                    }
                }
                // A limit equal to the page count keeps every page built.
                binding.viewPager.offscreenPageLimit = subItem.size
                binding.viewPager.adapter = pageAdapter
                // Started only after the adapter is set, because setInterval reads
                // viewPager.adapter to pick the next page.
                if (item.size == "big") {
                    setInterval()
                }
            }
        }
    }

    override fun onSnap(position: Int) {
    }

    internal fun setInterval() {
        binding?.let { binding ->
            binding.viewPager?.let { viewPager ->
                subscription?.dispose()
                subscription = null
                // next page index, wrapping back to the first page after the last one
                var on = viewPager.currentItem
                // With no adapter, no timer is scheduled and the pager stays still.
                viewPager.adapter?.let {
                    // Example with 3 pages: from page 0 the target is 1, and from page 2 it wraps
                    // to 0.
                    if (viewPager.currentItem != it.count - 1) {
                        on++
                    } else {
                        on = 0
                    }
                    // Emits every secondInterval seconds on an io thread and delivers on the main
                    // thread, where the pager may be changed. Only the first tick is used, because
                    // setInterval at once disposes this subscription.
                    subscription = Observable.interval(secondInterval.toLong(), TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // When the page actually changes, a big row with several pages
                                // also gets onPageSelected, which calls setInterval too. The
                                // dispose at the start of setInterval keeps this to one pending
                                // timer.
                                viewPager.currentItem = on
                                setInterval()
                            })
                }
            }
        }
    }

    private fun loopRecycler(adapter: DashboardAdapter) {
        countDown?.cancel()
        countDown = null
        // Runs for 10000 * 3000 ms, which is 30,000,000 ms, ticking every 3000 ms. The product is
        // an Int and fits before the conversion to Long.
        countDown = object : CountDownTimer((10000 * 3000).toLong(), 3000) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.let {
                }
            }

            override fun onFinish() {}
        }
        (countDown as CountDownTimer).start()
    }
}
