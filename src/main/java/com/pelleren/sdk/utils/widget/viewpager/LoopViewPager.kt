/*
 * Wraps each index passed to either setCurrentItem form into the adapter's range before ViewPager
 * sees it.
 */
package com.pelleren.sdk.utils.widget.viewpager

import android.content.Context
import android.util.AttributeSet

/**
 * Swipes by default; moving past either end wraps around to the other end.
 */
class LoopViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : DisableSwipeViewPager(context, attrs) {
    init {
        setPagingEnabled(true)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        val count = adapter?.count ?: 0
        // E.g. with count 5, -1 gives (-1 + 5) % 5 = 4 and 7 gives 2; with no adapter the index
        // passes through unchanged.
        super.setCurrentItem(if (count == 0) item else (item % count + count) % count, smoothScroll)
    }

    override fun setCurrentItem(item: Int) {
        val count = adapter?.count ?: 0
        super.setCurrentItem(if (count == 0) item else (item % count + count) % count)
    }
}
