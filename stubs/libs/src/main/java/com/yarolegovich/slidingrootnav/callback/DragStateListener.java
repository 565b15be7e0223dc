// Stand-in for com.yarolegovich.slidingrootnav.callback.DragStateListener (SlidingRootNav, not served by any registry).
package com.yarolegovich.slidingrootnav.callback;

public interface DragStateListener {
    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
