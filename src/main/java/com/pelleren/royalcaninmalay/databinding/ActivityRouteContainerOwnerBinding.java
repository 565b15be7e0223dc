/*
 * Typed access to the activity_route_container_owner layout. Public final fields expose the
 * container FrameLayout and the included LayoutToolbarPetBinding, both set once by the constructor
 * from the subclass's mapped slots. Static inflate overloads build the tree from that layout and
 * bind overloads attach to an existing one; overloads without a component use DataBindingUtil's
 * default.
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

public abstract class ActivityRouteContainerOwnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A separate binding for the included layout_toolbar_pet, linked to this binding by the subclass
   * so both rebind together.
   */
  @NonNull
  public final LayoutToolbarPetBinding layoutToolbar;

  /**
   * _localFieldCount goes to the parent; the subclass passes 1, for the toolbar.
   */
  protected ActivityRouteContainerOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LayoutToolbarPetBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityRouteContainerOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteContainerOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_route_container_owner under root, attaching only if
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<ActivityRouteContainerOwnerBinding>inflateInternal(inflater, R.layout.activity_route_container_owner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRouteContainerOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteContainerOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree stays detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityRouteContainerOwnerBinding>inflateInternal(inflater, R.layout.activity_route_container_owner, null, false, component);
  }

  public static ActivityRouteContainerOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouteContainerOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of activity_route_container_owner and casts the result to this type.
    return (ActivityRouteContainerOwnerBinding)bind(component, view, R.layout.activity_route_container_owner);
  }
}
