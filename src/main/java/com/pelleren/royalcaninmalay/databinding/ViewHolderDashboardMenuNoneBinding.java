/*
 * Exposes the single ImageView of the dashboard menu none layout and creates bindings for it.
 * Component-less overloads add DataBindingUtil's default component and forward, ending either in
 * inflateInternal with R.layout.view_holder_dashboard_menu_none or in ViewDataBinding.bind with
 * that id.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderDashboardMenuNoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * _localFieldCount tells the base class how many observed fields to track; img is stored once
   * and never reassigned.
   */
  protected ViewHolderDashboardMenuNoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ViewHolderDashboardMenuNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardMenuNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot go through as given; with attachToRoot true the view is added to
    // root.
    return ViewDataBinding.<ViewHolderDashboardMenuNoneBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_menu_none, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardMenuNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardMenuNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ViewHolderDashboardMenuNoneBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_menu_none, null, false, component);
  }

  public static ViewHolderDashboardMenuNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderDashboardMenuNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding class chosen by this layout id; the cast narrows the result.
    return (ViewHolderDashboardMenuNoneBinding)bind(component, view, R.layout.view_holder_dashboard_menu_none);
  }
}
