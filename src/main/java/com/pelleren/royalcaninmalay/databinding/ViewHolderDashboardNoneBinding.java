/*
 * Declares the binding type for the view_holder_dashboard_none layout and exposes its ImageView
 * img through static factories. The inflate overloads without a component fetch DataBindingUtil's
 * default component and fall through to the overloads that hand the layout id to
 * ViewDataBinding.inflateInternal. bind does the same for a view that has already been inflated.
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

public abstract class ViewHolderDashboardNoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * The subclass supplies img after mapping the tree, and the final field is never reassigned
   * after that.
   */
  protected ViewHolderDashboardNoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ViewHolderDashboardNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for its
    // layout parameters.
    return ViewDataBinding.<ViewHolderDashboardNoneBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_none, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the view to a
    // container.
    return ViewDataBinding.<ViewHolderDashboardNoneBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_none, null, false, component);
  }

  public static ViewHolderDashboardNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderDashboardNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id view_holder_dashboard_none resolving to a binding of this
    // type.
    return (ViewHolderDashboardNoneBinding)bind(component, view, R.layout.view_holder_dashboard_none);
  }
}
