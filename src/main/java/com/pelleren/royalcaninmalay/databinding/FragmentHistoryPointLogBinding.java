/*
 * Declares typed fields for six views of the fragment_history_point_log layout: a LinearLayout, a
 * RecyclerView, a SwipeRefreshLayout and three TextViews. It also offers static factories to
 * inflate the layout or bind a view from it. Each factory without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which passes the
 * layout id to the library. FragmentHistoryPointLogBindingImpl fills the fields.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.royalcaninmalay.R;

public abstract class FragmentHistoryPointLogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameters run in field order, contentDate to tvYear, and the subclass passes its slots in
   * that same order. All six fields are final.
   */
  protected FragmentHistoryPointLogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentDate, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView tvMonth, TextView tvNodata, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDate = contentDate;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvMonth = tvMonth;
    this.tvNodata = tvNodata;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FragmentHistoryPointLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new view is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryPointLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryPointLogBinding>inflateInternal(inflater, R.layout.fragment_history_point_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryPointLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryPointLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and detached, leaving attachment to the caller.
    return ViewDataBinding.<FragmentHistoryPointLogBinding>inflateInternal(inflater, R.layout.fragment_history_point_log, null, false, component);
  }

  public static FragmentHistoryPointLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryPointLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding matched to this layout id for the given view, then the cast
    // narrows it to this type.
    return (FragmentHistoryPointLogBinding)bind(component, view, R.layout.fragment_history_point_log);
  }
}
