/*
 * Typed handle for the custom_navigation_knowladge_item layout, exposing its icon ImageView and
 * title TextView as public final fields. The constructor only stores views that the concrete
 * subclass has already looked up. Inflate overloads create a new item tree, optionally under a
 * parent, and bind overloads attach to an existing one. Forms without a component argument pass
 * DataBindingUtil's default component to their deprecated twins, which hand the layout id to the
 * ViewDataBinding helpers.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class CustomNavigationKnowladgeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomNavigationItemIcon;

  @NonNull
  public final TextView bottomNavigationItemTitle;

  /**
   * The icon comes before the title here, so the subclass must pass the views in that positional
   * order.
   */
  protected CustomNavigationKnowladgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bottomNavigationItemIcon, TextView bottomNavigationItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationItemIcon = bottomNavigationItemIcon;
    this.bottomNavigationItemTitle = bottomNavigationItemTitle;
  }

  @NonNull
  public static CustomNavigationKnowladgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNavigationKnowladgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through, so a parent can supply layout params while false keeps
    // the item unattached.
    return ViewDataBinding.<CustomNavigationKnowladgeItemBinding>inflateInternal(inflater, R.layout.custom_navigation_knowladge_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomNavigationKnowladgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNavigationKnowladgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout params.
    return ViewDataBinding.<CustomNavigationKnowladgeItemBinding>inflateInternal(inflater, R.layout.custom_navigation_knowladge_item, null, false, component);
  }

  public static CustomNavigationKnowladgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomNavigationKnowladgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the binding for the given view's layout, and the cast fixes that result
    // to this type.
    return (CustomNavigationKnowladgeItemBinding)bind(component, view, R.layout.custom_navigation_knowladge_item);
  }
}
