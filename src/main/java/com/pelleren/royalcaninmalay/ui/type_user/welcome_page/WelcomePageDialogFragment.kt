/*
 * Shows the parent DashboardFragment's welcomePageDashboards in a dialog that cannot be cancelled,
 * with a pager and a page indicator. Pages turn on a timer, and taps and the close action go back
 * to the parent. initView builds the pager, onBind starts the timer chain and onDestroy stops it.
 * If the parent is not a DashboardFragment, the pager gets no adapter and taps reach no one.
 */
package com.pelleren.royalcaninmalay.ui.type_user.welcome_page

import android.os.CountDownTimer
import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseDialogFragmentBinding
import com.pelleren.royalcaninmalay.databinding.DialogWelcomePageBinding
import com.pelleren.royalcaninmalay.ui.dashboard.DashboardFragment
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.sizeOf

class WelcomePageDialogFragment: CustomBaseDialogFragmentBinding<DialogWelcomePageBinding>(false, false), OnItemAdapterClickListener {

    /**
     * Holds the one running countdown so it can be replaced or cancelled. Each finish creates a
     * new one.
     */
    private var timer : CountDownTimer? = null

    override fun layoutId() = R.layout.dialog_welcome_page
    override fun setupView() {}

    override fun initView() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        binding.apply {
            tvNegative.setOnClickListener {
                dismiss()
                dashboardFragment()?.callWelcomeCode()
            }
            dashboardFragment()?.apply {
                welcomePageDashboards?.let {
                    viewPager.offscreenPageLimit = it.size
                    indicator.hideOrShow(it.size > 1)
                    indicator.setViewPager(viewPager)
                    indicator.setCount(it.size)
                    viewPager.adapter =
                        WelcomePagePagerAdapter(it, dashboardFragment())
                    // With a single page, both swiping and the indicator are turned off.
                    viewPager.setPagingEnabled(it.size > 1)
                }
            }
        }
    }

    override fun extra() {}

    override fun onBind() {
        startRotate()
    }

    // Auto-advances the pager every 3 seconds, wrapping to the first page
    private fun startRotate(){
        if(dashboardFragment()?.welcomePageDashboards.sizeOf() < 2) return
        // Cancelling first stops repeated onBind calls from running two chains at once.
        timer?.cancel()
        timer = object: CountDownTimer(3000, 1) {
            override fun onFinish() {
                // Ends the chain once the fragment is no longer added, so no new timer is started.
                if(!isAdded) return

                binding.apply {
                    // On the last page, e.g. index 2 of 3, the pager wraps to 0. On any other page
                    // it moves forward one.
                    if(viewPager.currentItem == dashboardFragment()?.welcomePageDashboards.sizeOf() - 1){
                        viewPager.currentItem = 0
                    }else{
                        viewPager.currentItem = viewPager.currentItem + 1
                    }
                }
                startRotate()
            }

            override fun onTick(p0: Long) {}
        }
        timer?.start()
    }

    override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
        dashboardFragment()?.clickItem(view, resId, position, item)
    }

    fun dashboardFragment(): DashboardFragment? {
        return parentFragment as? DashboardFragment
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
