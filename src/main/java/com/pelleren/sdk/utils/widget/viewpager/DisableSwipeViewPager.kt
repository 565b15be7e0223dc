/*
 * While swipe is false, both touch methods return false without calling ViewPager, so drags
 * neither change pages nor are taken from child views. setPagingEnabled can flip this at any time.
 */
package com.pelleren.sdk.utils.widget.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose pages change only through code unless paging is enabled.
 */
open class DisableSwipeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var swipe = false

    fun setPagingEnabled(enabled: Boolean) {
        swipe = enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = swipe && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = swipe && super.onInterceptTouchEvent(ev)
}
