/*
 * Abstract binding for view_holder_dashboard_big, exposing a CardView, an ImageView and a TextView
 * as final public fields. The protected constructor stores views that a subclass has located in
 * the inflated tree. The inflate and bind overloads create or attach a binding through
 * ViewDataBinding with the view_holder_dashboard_big resource. Overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated ones, so both routes
 * share one code path.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderDashboardBigBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order is cardView, img, tvTitle, and a subclass must pass the located views in that
   * order.
   */
  protected ViewHolderDashboardBigBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView img, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.img = img;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderDashboardBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ViewHolderDashboardBigBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_big, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the returned root gets no layout params from one.
    return ViewDataBinding.<ViewHolderDashboardBigBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_big, null, false, component);
  }

  public static ViewHolderDashboardBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderDashboardBigBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from view_holder_dashboard_big for this cast to hold.
    return (ViewHolderDashboardBigBinding)bind(component, view, R.layout.view_holder_dashboard_big);
  }
}
