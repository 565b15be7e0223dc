// Stand-in for com.akexorcist.localizationactivity.core.OnLocaleChangedListener (not served by any registry).
package com.akexorcist.localizationactivity.core;

public interface OnLocaleChangedListener {
    void onBeforeLocaleChanged();

    void onAfterLocaleChanged();
}
