/*
 * Typed access to the activity_route_container_no_action_bar layout, whose only public field is
 * the container FrameLayout set once by the constructor. Static inflate overloads build the tree
 * from that layout and bind overloads attach to an existing one; overloads without a component
 * supply DataBindingUtil's default.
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

public abstract class ActivityRouteContainerNoActionBarBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the slot the subclass maps for R.id.container.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount is forwarded to the parent unchanged; the subclass passes 0 because nothing
   * is observed.
   */
  protected ActivityRouteContainerNoActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityRouteContainerNoActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteContainerNoActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_route_container_no_action_bar under root, attaching only
    // when attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<ActivityRouteContainerNoActionBarBinding>inflateInternal(inflater, R.layout.activity_route_container_no_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRouteContainerNoActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteContainerNoActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached tree that the caller must add.
    return ViewDataBinding.<ActivityRouteContainerNoActionBarBinding>inflateInternal(inflater, R.layout.activity_route_container_no_action_bar, null, false, component);
  }

  public static ActivityRouteContainerNoActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouteContainerNoActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of activity_route_container_no_action_bar and casts the result to
    // this type.
    return (ActivityRouteContainerNoActionBarBinding)bind(component, view, R.layout.activity_route_container_no_action_bar);
  }
}
