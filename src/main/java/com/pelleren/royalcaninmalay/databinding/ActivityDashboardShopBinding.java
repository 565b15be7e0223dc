/*
 * Holds typed references to the shop dashboard layout: a FrameLayout container and the binding of
 * its included shop toolbar. Static inflate and bind methods create or adopt the tree through
 * ViewDataBinding, which builds the Impl subclass. That subclass fills both final fields through
 * the protected constructor.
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

public abstract class ActivityDashboardShopBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id container in activity_dashboard_shop.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Holds the binding of the included layout_toolbar_shop, not a plain View.
   */
  @NonNull
  public final LayoutToolbarShopBinding layoutToolbar;

  /**
   * Only the Impl subclass calls this, with views cast from the mapped bindings array.
   */
  protected ActivityDashboardShopBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LayoutToolbarShopBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityDashboardShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_dashboard_shop under root, attaching only when requested.
    return ViewDataBinding.<ActivityDashboardShopBinding>inflateInternal(inflater, R.layout.activity_dashboard_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<ActivityDashboardShopBinding>inflateInternal(inflater, R.layout.activity_dashboard_shop, null, false, component);
  }

  public static ActivityDashboardShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_dashboard_shop tree, since that layout id keys the
    // lookup.
    return (ActivityDashboardShopBinding)bind(component, view, R.layout.activity_dashboard_shop);
  }
}
