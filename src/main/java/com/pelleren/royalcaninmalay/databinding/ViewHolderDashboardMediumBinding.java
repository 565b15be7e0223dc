/*
 * Exposes the image view of the dashboard medium layout and creates bindings for that layout.
 * Component-less overloads supply DataBindingUtil's default component and forward; every inflate
 * ends in inflateInternal with R.layout.view_holder_dashboard_medium, and bind ends in
 * ViewDataBinding.bind with the same id.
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

public abstract class ViewHolderDashboardMediumBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's bindings array; final, so it cannot be swapped
   * later.
   */
  @NonNull
  public final ImageView img;

  protected ViewHolderDashboardMediumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ViewHolderDashboardMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller chooses parent and attachToRoot; with attachToRoot true the inflated view becomes
    // a child of root.
    return ViewDataBinding.<ViewHolderDashboardMediumBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_medium, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is left out here, so the chained overload inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDashboardMediumBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_medium, null, false, component);
  }

  public static ViewHolderDashboardMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderDashboardMediumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class bind builds; the cast narrows its base result.
    return (ViewHolderDashboardMediumBinding)bind(component, view, R.layout.view_holder_dashboard_medium);
  }
}
