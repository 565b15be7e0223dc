/*
 * Shows a tutorial carousel that turns its own pages. setupView picks a dashboard config from the
 * app's login type, shows the progress indicator and hooks up an auto-advance timer. onBind then
 * asks the dashboard presenter for that config with caching allowed. A response with at least one
 * item feeds a new pager adapter, and the pager is revealed after a delay; a null or empty result
 * only dismisses the progress. The timer is one subscription that is replaced on every page change
 * and disposed when the view is destroyed.
 */
package com.pelleren.royalcaninmalay.ui.type_user.how_to_page.fragment

import androidx.viewpager.widget.ViewPager

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentHowToBinding
import com.pelleren.royalcaninmalay.ui.type_user.how_to_page.pager.HowToPagerAdapter
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.presenter.dashboard.DashboardPresenter
import com.pelleren.sdk.action.presenter.dashboard.DashboardPresenterImpl
import com.pelleren.sdk.action.presenter.dashboard.DashboardView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.show
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class HowToFragment : CustomBaseFragmentBinding<FragmentHowToBinding>() , DashboardView{

    override fun layoutId(): Int = R.layout.fragment_how_to
    override fun initView() {}

    override fun setupView() {
        progress.show()
        // Customer and Shop each get their own tutorial key, and every other login type gets the
        // breeder key, which overwrites the field's default.
        config = when(appLoginType){
            LoginType.Customer -> "royalcanin_petowner_tutorial"
            LoginType.Shop -> "royalcanin_petshop_tutorial"
            else -> "royalcanin_breeder_tutorial"
        }
        // Every page selection, whether by swipe or by the timer, restarts the countdown, so each
        // page gets the full interval.
        binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                setInterval()
            }

        })
        // No adapter is set yet at this point, so this call only clears any earlier subscription
        // and arms nothing.
        setInterval()
        binding.viewPager.isEnabled = false
    }

    override fun onBind() {
        callServiceDashboard()
    }

    override fun extra() {}

    override fun onDestroyView() {
        // Disposing here keeps a pending tick from writing to a pager whose view is already gone.
        subscription?.dispose()
        subscription = null
        super.onDestroyView()
    }

    private fun setupViewPager(){
        pageAdapter = HowToPagerAdapter(this.mActivity, dashboards)
        // The offscreen limit equals the page count, so every page stays built while the carousel
        // cycles.
        binding.viewPager.offscreenPageLimit = dashboards.size
        binding.viewPager.adapter = pageAdapter
        // The timer is re-armed now that the adapter exists, so the first automatic advance is
        // counted from here.
        setInterval()
        DelayUtils.DeleyUtils.handler(mActivity, {
            progress.dismiss()
            binding.viewPager.show()
        }, 1.5)
    }

    private fun callServiceDashboard() {
        presenter.callApiDashboard(config = config ,isCache = true)
    }

    override fun responseDashboard(status: Boolean, response: BzbsResponse?, result: ArrayList<DashboardModel>?) {
        // A null or empty list leaves the pager with no adapter, so the timer never starts.
        if(result != null && result.size > 0){
            this.dashboards = result
            setupViewPager()
        } else {
            progress.dismiss()
        }
    }

    private val presenter: DashboardPresenter by lazy {
        DashboardPresenterImpl(this.mActivity, this)
    }

    private var pageAdapter : HowToPagerAdapter? = null
    private var subscription : Disposable? = null
    private var dashboards = arrayListOf<DashboardModel>()
    private var config = "royalcanin_petshop_tutorial"
    /**
     * Number of seconds a page stays shown before the timer moves on.
     */
    private var secondInterval = 5

    // Moves the pager to the next page (wrapping to the first) after secondInterval seconds
    fun setInterval() {
        // The target page is fixed when the timer is armed, not when it fires. Any previous
        // subscription is disposed first, so only one timer is ever live.
        binding?.viewPager?.let { viewpager ->
            subscription?.dispose()
            subscription = null
            var actualCount: Int = viewpager.currentItem

            val pager = viewpager.adapter
            if (pager != null) {
                // For example, with 3 pages, currentItem 1 targets page 2, and currentItem 2, the
                // last page, wraps the target to 0.
                if(viewpager.currentItem != pager.count - 1) {
                    actualCount++
                } else {
                    actualCount = 0
                }
                // interval would tick again every period, but the first tick calls setInterval,
                // which disposes this subscription and arms a fresh one. Ticks arrive on an io
                // thread and are moved to the main thread before the pager is touched.
                subscription = Observable.interval(secondInterval.toLong(), TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            viewpager.currentItem = actualCount
                            setInterval()
                        }
            }
        }
    }
}
