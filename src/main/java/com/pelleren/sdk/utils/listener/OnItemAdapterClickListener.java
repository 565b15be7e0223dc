/*
 * Adapter item callbacks with empty defaults, so implementers override only the events they need.
 */
package com.pelleren.sdk.utils.listener;

import android.view.View;

public interface OnItemAdapterClickListener {
    default void clickItem(View view, int viewId, int position, Object item) {
    }

    default void viewItem(View view, int viewId, int position, Object item) {
    }
}
