/*
 * Gives typed access to the views of the fragment_result_collect_points layout and creates
 * bindings for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and bind attaches to a view that is already inflated through ViewDataBinding.bind. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The five view
 * fields are set once in the constructor and never reassigned.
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

import com.pelleren.royalcaninmalay.R;

/**
 * Abstract, so callers hold this type while the Impl subclass finds the views and runs the binding
 * cycle.
 */
public abstract class FragmentResultCollectPointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout contentShopPoints;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShopTotal;

  @NonNull
  public final TextView tvTotalPoint;

  /**
   * Receives views that a subclass has already looked up; _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass watches.
   */
  protected FragmentResultCollectPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOk, LinearLayout contentShopPoints, RecyclerView recyclerView, TextView tvShopTotal, TextView tvTotalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.contentShopPoints = contentShopPoints;
    this.recyclerView = recyclerView;
    this.tvShopTotal = tvShopTotal;
    this.tvTotalPoint = tvTotalPoint;
  }

  @NonNull
  public static FragmentResultCollectPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new views and they are not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentResultCollectPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here is what ties this type to fragment_result_collect_points.
    return ViewDataBinding.<FragmentResultCollectPointsBinding>inflateInternal(inflater, R.layout.fragment_result_collect_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultCollectPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the layout's root view are not applied and
    // it is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentResultCollectPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultCollectPointsBinding>inflateInternal(inflater, R.layout.fragment_result_collect_points, null, false, component);
  }

  public static FragmentResultCollectPointsBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_result_collect_points layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentResultCollectPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentResultCollectPointsBinding)bind(component, view, R.layout.fragment_result_collect_points);
  }
}
