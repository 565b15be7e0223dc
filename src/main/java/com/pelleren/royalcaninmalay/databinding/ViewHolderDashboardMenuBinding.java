/*
 * Exposes the ImageView and the menu TextView of the dashboard menu layout and creates bindings
 * for it. Overloads without a component add DataBindingUtil's default component and forward; all
 * inflate calls end in inflateInternal with R.layout.view_holder_dashboard_menu, and both bind
 * calls end in ViewDataBinding.bind with that id.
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

public abstract class ViewHolderDashboardMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvMenu;

  /**
   * Both views are final and come from the subclass's bindings array, slot 1 for imageView and
   * slot 2 for tvMenu.
   */
  protected ViewHolderDashboardMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvMenu = tvMenu;
  }

  @NonNull
  public static ViewHolderDashboardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false returns it unattached, though root
    // can still supply its layout params.
    return ViewDataBinding.<ViewHolderDashboardMenuBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout params.
    return ViewDataBinding.<ViewHolderDashboardMenuBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_menu, null, false, component);
  }

  public static ViewHolderDashboardMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderDashboardMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The id selects the binding class bind builds; the cast narrows its base result.
    return (ViewHolderDashboardMenuBinding)bind(component, view, R.layout.view_holder_dashboard_menu);
  }
}
