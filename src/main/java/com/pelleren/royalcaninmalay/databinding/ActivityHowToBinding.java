/*
 * Holds typed references to the two views of the activity_how_to layout: the ImageView btnClose
 * and the FrameLayout container. The inflate overloads create a new tree from that layout, and the
 * bind overloads wrap one that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component to its twin, and the protected constructor stores the views
 * the subclass finds.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ActivityHowToBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout container;

  /**
   * The subclass passes a local field count of 0 here, because this layout includes no other
   * binding to observe.
   */
  protected ActivityHowToBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.container = container;
  }

  @NonNull
  public static ActivityHowToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivityHowToBinding>inflateInternal(inflater, R.layout.activity_how_to, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityHowToBinding>inflateInternal(inflater, R.layout.activity_how_to, null, false, component);
  }

  public static ActivityHowToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowToBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_how_to tree, and the result is cast to this type.
    return (ActivityHowToBinding)bind(component, view, R.layout.activity_how_to);
  }
}
