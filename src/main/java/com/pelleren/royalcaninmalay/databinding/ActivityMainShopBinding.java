/*
 * Gives typed, non-null access to the views of the activity_main_shop layout: a FrameLayout
 * container, a FlowLayout named statusPage, and an included shop toolbar. The static inflate and
 * bind methods pass that layout id to ViewDataBinding, which builds the concrete binding and fills
 * these final fields once through the protected constructor. Overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class ActivityMainShopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Holds the binding of the included shop toolbar layout, not a view; toolbar views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarShopBinding layoutToolbar;

  @NonNull
  public final FlowLayout statusPage;

  protected ActivityMainShopBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LayoutToolbarShopBinding layoutToolbar, FlowLayout statusPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutToolbar = layoutToolbar;
    this.statusPage = statusPage;
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMainShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainShopBinding>inflateInternal(inflater, R.layout.activity_main_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ActivityMainShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainShopBinding>inflateInternal(inflater, R.layout.activity_main_shop, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_main_shop layout.
   */
  public static ActivityMainShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainShopBinding)bind(component, view, R.layout.activity_main_shop);
  }
}
