/*
 * Gives typed access to the container and collect views of the fragment_scanner_owner layout and
 * creates bindings for it. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * that layout id, and bind wraps an already inflated view through ViewDataBinding.bind. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). Both view fields are set once
 * in the constructor.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

/**
 * Abstract, so a subclass must find the two views and implement the binding cycle.
 */
public abstract class FragmentScannerOwnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentCollect;

  /**
   * Receives the two views already found by a subclass; _localFieldCount is handed on to
   * ViewDataBinding unchanged.
   */
  protected FragmentScannerOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayout contentCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentCollect = contentCollect;
  }

  @NonNull
  public static FragmentScannerOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Because attachToRoot is false, root only supplies layout params and the views are not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentScannerOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here binds this type to fragment_scanner_owner.
    return ViewDataBinding.<FragmentScannerOwnerBinding>inflateInternal(inflater, R.layout.fragment_scanner_owner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScannerOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout params are ignored and the view is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentScannerOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentScannerOwnerBinding>inflateInternal(inflater, R.layout.fragment_scanner_owner, null, false, component);
  }

  public static FragmentScannerOwnerBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_scanner_owner layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentScannerOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this layout's type.
    return (FragmentScannerOwnerBinding)bind(component, view, R.layout.fragment_scanner_owner);
  }
}
