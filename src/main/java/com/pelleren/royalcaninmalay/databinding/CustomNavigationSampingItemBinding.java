/*
 * Binds the custom_navigation_samping_item layout, which exposes one TextView, to a
 * ViewDataBinding that callers get either by inflating the layout or by wrapping an already
 * inflated view. Each public factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which does the real
 * work through ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class CustomNavigationSampingItemBinding extends ViewDataBinding {
  /**
   * Title view of the item, set once by the constructor from the view array that the concrete
   * subclass builds.
   */
  @NonNull
  public final TextView bottomNavigationItemTitle;

  protected CustomNavigationSampingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomNavigationItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationItemTitle = bottomNavigationItemTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it; with true it is added to root.
   */
  @NonNull
  public static CustomNavigationSampingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNavigationSampingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomNavigationSampingItemBinding>inflateInternal(inflater, R.layout.custom_navigation_samping_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static CustomNavigationSampingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNavigationSampingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomNavigationSampingItemBinding>inflateInternal(inflater, R.layout.custom_navigation_samping_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CustomNavigationSampingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomNavigationSampingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomNavigationSampingItemBinding)bind(component, view, R.layout.custom_navigation_samping_item);
  }
}
