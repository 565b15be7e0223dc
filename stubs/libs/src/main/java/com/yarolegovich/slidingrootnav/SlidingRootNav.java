// Stand-in for com.yarolegovich.slidingrootnav.SlidingRootNav (not served by any registry).
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {
    void openMenu();

    void closeMenu();

    SlidingRootNavLayout getLayout();
}
