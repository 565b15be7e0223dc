/*
 * Typed access to the activity_route_container layout. Public final fields hold its container
 * FrameLayout, the included toolbar binding and a bottom line view, each set once by the
 * constructor from the values the subclass maps. Static inflate overloads build the tree from that
 * layout, and bind overloads attach to an existing one; the overloads without a component use
 * DataBindingUtil's default.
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

public abstract class ActivityRouteContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A separate binding object for the included toolbar layout; the subclass links it to this one
   * so both rebind together.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final View lineBottom;

  /**
   * _localFieldCount tells the parent how many observed fields to track; the subclass passes 1,
   * for the toolbar.
   */
  protected ActivityRouteContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LayoutToolbarBinding layoutToolbar, View lineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutToolbar = layoutToolbar;
    this.lineBottom = lineBottom;
  }

  @NonNull
  public static ActivityRouteContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the four-argument inflate does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_route_container under root, attaching only if attachToRoot
    // is true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivityRouteContainerBinding>inflateInternal(inflater, R.layout.activity_route_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRouteContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached for the caller to add.
    return ViewDataBinding.<ActivityRouteContainerBinding>inflateInternal(inflater, R.layout.activity_route_container, null, false, component);
  }

  public static ActivityRouteContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouteContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of activity_route_container and casts the result to this type.
    return (ActivityRouteContainerBinding)bind(component, view, R.layout.activity_route_container);
  }
}
