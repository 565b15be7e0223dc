/*
 * Typed handle for the custom_navigation_profilepet_item layout, exposing a FrameLayout, an
 * ImageView and a TextView as public final fields. The constructor only stores views that the
 * concrete subclass has already looked up. Inflate overloads create a new item tree, optionally
 * under a parent, and bind overloads attach to an existing one. Component-less forms supply
 * DataBindingUtil's default component to deprecated twins, which pass the layout id to the
 * ViewDataBinding helpers.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class CustomNavigationProfilepetItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout navigationItemCircle;

  @NonNull
  public final ImageView navigationItemIcon;

  @NonNull
  public final TextView navigationItemTitle;

  /**
   * The three views arrive by position in the order FrameLayout, ImageView, TextView, matching the
   * slots 1 to 3 that the subclass reads.
   */
  protected CustomNavigationProfilepetItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout navigationItemCircle, ImageView navigationItemIcon, TextView navigationItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationItemCircle = navigationItemCircle;
    this.navigationItemIcon = navigationItemIcon;
    this.navigationItemTitle = navigationItemTitle;
  }

  @NonNull
  public static CustomNavigationProfilepetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNavigationProfilepetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass straight to inflation, so false keeps the item detached while
    // still using the parent's layout params.
    return ViewDataBinding.<CustomNavigationProfilepetItemBinding>inflateInternal(inflater, R.layout.custom_navigation_profilepet_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomNavigationProfilepetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNavigationProfilepetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached tree without parent layout params.
    return ViewDataBinding.<CustomNavigationProfilepetItemBinding>inflateInternal(inflater, R.layout.custom_navigation_profilepet_item, null, false, component);
  }

  public static CustomNavigationProfilepetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomNavigationProfilepetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper looks up the binding for the view's layout, and the cast narrows it to this type.
    return (CustomNavigationProfilepetItemBinding)bind(component, view, R.layout.custom_navigation_profilepet_item);
  }
}
