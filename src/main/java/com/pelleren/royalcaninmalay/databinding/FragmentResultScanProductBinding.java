/*
 * Exposes the views of the fragment_result_scan_product layout as typed fields and offers inflate
 * and bind factories for it. The inflate overloads funnel into ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps a view that is already inflated through
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;

/**
 * Callers work with this abstract type; the Impl subclass supplies view lookup and the binding
 * cycle.
 */
public abstract class FragmentResultScanProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddQr;

  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPoint;

  /**
   * The views arrive already found by the subclass; _localFieldCount sizes ViewDataBinding's
   * tracking of observable fields.
   */
  protected FragmentResultScanProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAddQr, TextView btnRedeem, RecyclerView recyclerView, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddQr = btnAddQr;
    this.btnRedeem = btnRedeem;
    this.recyclerView = recyclerView;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static FragmentResultScanProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false means root only provides layout params and the inflated views stay
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentResultScanProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultScanProductBinding>inflateInternal(inflater, R.layout.fragment_result_scan_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultScanProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's own layout params are dropped and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentResultScanProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentResultScanProductBinding>inflateInternal(inflater, R.layout.fragment_result_scan_product, null, false, component);
  }

  public static FragmentResultScanProductBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_result_scan_product layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentResultScanProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this layout's type.
    return (FragmentResultScanProductBinding)bind(component, view, R.layout.fragment_result_scan_product);
  }
}
