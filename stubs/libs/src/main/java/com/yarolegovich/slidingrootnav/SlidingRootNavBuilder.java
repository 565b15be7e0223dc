// Stand-in for com.yarolegovich.slidingrootnav.SlidingRootNavBuilder (not served by any registry): inject() puts
// the activity's content view and the menu layout into a SlidingRootNavLayout. Menu locking has no effect (the
// stand-in has no drag gestures); a saved state only keeps withMenuOpened from applying, as in the library.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.ArrayList;
import java.util.List;

public class SlidingRootNavBuilder {
    private final Activity activity;
    private final List<DragStateListener> dragStateListeners = new ArrayList<>();
    private int menuLayoutRes;
    private int dragDistanceDp = 180;
    private boolean menuOpened;
    private boolean contentClickableWhenMenuOpened = true;
    private Bundle savedState;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuLayout(int layout) {
        menuLayoutRes = layout;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        menuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        contentClickableWhenMenuOpened = clickable;
        return this;
    }

    public SlidingRootNavBuilder withDragDistance(int dp) {
        dragDistanceDp = dp;
        return this;
    }

    public SlidingRootNavBuilder withSavedState(Bundle state) {
        savedState = state;
        return this;
    }

    public SlidingRootNavBuilder withMenuLocked(boolean locked) {
        return this;
    }

    public SlidingRootNavBuilder addDragStateListener(DragStateListener listener) {
        dragStateListeners.add(listener);
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View oldRoot = contentView.getChildAt(0);
        contentView.removeAllViews();
        View menu = LayoutInflater.from(activity).inflate(menuLayoutRes, contentView, false);
        int dragDistancePx = Math.round(dragDistanceDp * activity.getResources().getDisplayMetrics().density);
        // Opening the menu only shifts the content sideways by the drag distance. The library's
        // default transformations also scale the content down and raise its elevation.
        SlidingRootNavLayout layout = new SlidingRootNavLayout(activity, menu, oldRoot, dragDistancePx,
                contentClickableWhenMenuOpened, dragStateListeners);
        contentView.addView(layout);
        if (savedState == null && menuOpened) {
            layout.openMenu();
        }
        return layout;
    }
}
