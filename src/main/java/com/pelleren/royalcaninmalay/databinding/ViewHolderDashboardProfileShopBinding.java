/*
 * Declares the binding type for the profile shop row, which exposes two TextViews, tvName and
 * tvShopNo. The static inflate methods create the view_holder_dashboard_profile_shop layout and
 * its binding together, while bind wraps an existing view of that layout. Overloads without a
 * component substitute DataBindingUtil's default before delegating.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderDashboardProfileShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopNo;

  /**
   * The argument order is tvName then tvShopNo. Both have the same type, so if the subclass
   * swapped them, nothing would flag it until the texts appeared in the wrong places.
   */
  protected ViewHolderDashboardProfileShopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvShopNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvShopNo = tvShopNo;
  }

  @NonNull
  public static ViewHolderDashboardProfileShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardProfileShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds both the view and its binding from the layout id; root and
    // attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<ViewHolderDashboardProfileShopBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_profile_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardProfileShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardProfileShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewHolderDashboardProfileShopBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_profile_shop, null, false, component);
  }

  public static ViewHolderDashboardProfileShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderDashboardProfileShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of the profile shop layout.
    return (ViewHolderDashboardProfileShopBinding)bind(component, view, R.layout.view_holder_dashboard_profile_shop);
  }
}
