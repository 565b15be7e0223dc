// Stand-in for com.yarolegovich.slidingrootnav.SlidingRootNavLayout (not served by any registry): holds the menu
// under the activity's content; opening shows the menu and slides the content aside (no drag gestures).
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.List;

public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {
    private final View mMenu;
    private final View mContent;
    private final int mDragDistancePx;
    private final boolean mContentClickableWhenOpened;
    private final List<DragStateListener> mListeners;
    private boolean mOpened;

    SlidingRootNavLayout(Context context, View menu, View content, int dragDistancePx,
            boolean contentClickableWhenOpened, List<DragStateListener> listeners) {
        super(context);
        mMenu = menu;
        mContent = content;
        mDragDistancePx = dragDistancePx;
        mContentClickableWhenOpened = contentClickableWhenOpened;
        mListeners = listeners;
        addView(menu);
        addView(content);
        menu.setVisibility(INVISIBLE);
    }

    @Override
    public void openMenu() {
        setOpened(true);
    }

    @Override
    public void closeMenu() {
        setOpened(false);
    }

    /**
     * The menu jumps straight to its end state, and both listener methods are called before this
     * returns. In the library, openMenu and closeMenu animate and report onDragEnd once the motion
     * settles.
     */
    private void setOpened(boolean opened) {
        for (DragStateListener listener : mListeners) {
            listener.onDragStart();
        }
        mOpened = opened;
        mMenu.setVisibility(opened ? VISIBLE : INVISIBLE);
        mContent.setTranslationX(opened ? mDragDistancePx : 0);
        for (DragStateListener listener : mListeners) {
            listener.onDragEnd(opened);
        }
    }

    @Override
    public SlidingRootNavLayout getLayout() {
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mOpened && !mContentClickableWhenOpened && ev.getX() >= mContent.getX();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mOpened && !mContentClickableWhenOpened && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            closeMenu();
            return true;
        }
        return super.onTouchEvent(ev) || (mOpened && !mContentClickableWhenOpened);
    }
}
