/*
 * Typed handle onto the dashboard layout. It holds a tier block with a crown image and name and
 * point texts, a divider line, and a refreshable list with a no-data text. Callers use the static
 * inflate or bind methods, each of which ends in a ViewDataBinding helper given
 * R.layout.fragment_dashboard. They then read the views from the public final fields, which the
 * protected constructor sets once.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.royalcaninmalay.R;

/**
 * Holds only view references; the subclass finds the views by id and handles the flags.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentTier;

  @NonNull
  public final ImageView imgCrown;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the library SwipeRefreshLayout, not the custom subclass used by the comment screens.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvPoint;

  /**
   * Arguments arrive in field-name order, not array-slot order; the subclass maps slots onto these
   * parameters.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentTier, ImageView imgCrown, View line, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView tvName, TextView tvNodata, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTier = contentTier;
    this.imgCrown = imgCrown;
    this.line = line;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvName = tvName;
    this.tvNodata = tvNodata;
    this.tvPoint = tvPoint;
  }

  /**
   * Uses the default binding component; root may be null.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragment_dashboard layout; the binding returned is cast to this
   * type.
   */
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
