/*
 * Declares the binding type for the view_holder_dashboard_rotate layout. It gives direct access to
 * five views: the ConstraintLayout root, an ImageView, a LinearLayout, a PageIndicatorView and a
 * LoopViewPager. The static factories either inflate the layout or wrap a view already inflated
 * from it. Each overload without a component uses DataBindingUtil's default and delegates, so
 * every path goes through ViewDataBinding with the layout id view_holder_dashboard_rotate.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.sdk.utils.widget.viewpager.LoopViewPager;
import com.rd.PageIndicatorView;

public abstract class ViewHolderDashboardRotateBinding extends ViewDataBinding {
  /**
   * This is the layout root itself; the subclass passes the mapped root here rather than keeping a
   * separate root field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentIndicator;

  @NonNull
  public final ImageView imgBgBig;

  @NonNull
  public final PageIndicatorView indicator;

  /**
   * LoopViewPager comes from com.pelleren.sdk.utils.widget.viewpager; this binding only holds the
   * reference and sets no adapter.
   */
  @NonNull
  public final LoopViewPager viewPager;

  /**
   * Parameters come in alphabetical field order, not in slot order, so the subclass must match
   * each typed argument to the right array slot.
   */
  protected ViewHolderDashboardRotateBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, LinearLayout contentIndicator, ImageView imgBgBig, PageIndicatorView indicator, LoopViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.contentIndicator = contentIndicator;
    this.imgBgBig = imgBgBig;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewHolderDashboardRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_holder_dashboard_rotate; with attachToRoot false, the parent only lends its
    // layout parameters.
    return ViewDataBinding.<ViewHolderDashboardRotateBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_rotate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is a detached view with no container layout parameters.
    return ViewDataBinding.<ViewHolderDashboardRotateBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_rotate, null, false, component);
  }

  public static ViewHolderDashboardRotateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderDashboardRotateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_holder_dashboard_rotate for the ids to be found.
    return (ViewHolderDashboardRotateBinding)bind(component, view, R.layout.view_holder_dashboard_rotate);
  }
}
