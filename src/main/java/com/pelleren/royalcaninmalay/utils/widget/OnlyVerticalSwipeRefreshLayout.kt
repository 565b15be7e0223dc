/*
 * Intercepts like a normal SwipeRefreshLayout until a move drifts sideways beyond the touch slop.
 * From then until the next ACTION_DOWN it does not intercept.
 */
package com.pelleren.royalcaninmalay.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** A SwipeRefreshLayout that leaves horizontal drags to its children (e.g. a horizontal list). */
class OnlyVerticalSwipeRefreshLayout(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var declined = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                declined = false
            }
            // With a slop of 8 px, a move from x=100 to x=109 declines. Later moves keep declining
            // even if the finger returns.
            MotionEvent.ACTION_MOVE -> if (declined || Math.abs(ev.x - startX) > touchSlop) {
                declined = true
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
