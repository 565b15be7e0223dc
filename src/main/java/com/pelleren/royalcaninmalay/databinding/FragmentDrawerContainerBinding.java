/*
 * Typed handle onto a layout that holds one FrameLayout, exposed as container. Its inflate and
 * bind methods all reach ViewDataBinding helpers with R.layout.fragment_drawer_container. The
 * subclass sets the field once through the protected constructor.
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

/**
 * Holds the single view reference; finding the view happens in the subclass.
 */
public abstract class FragmentDrawerContainerBinding extends ViewDataBinding {
  /**
   * The FrameLayout mapped from the container id. This is a child, not the root view, which the
   * subclass keeps separately.
   */
  @NonNull
  public final FrameLayout container;

  protected FragmentDrawerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentDrawerContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawerContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawerContainerBinding>inflateInternal(inflater, R.layout.fragment_drawer_container, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the view unattached.
   */
  @NonNull
  public static FragmentDrawerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawerContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawerContainerBinding>inflateInternal(inflater, R.layout.fragment_drawer_container, null, false, component);
  }

  public static FragmentDrawerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragment_drawer_container layout; the binding returned is cast to
   * this type.
   */
  @Deprecated
  public static FragmentDrawerContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrawerContainerBinding)bind(component, view, R.layout.fragment_drawer_container);
  }
}
