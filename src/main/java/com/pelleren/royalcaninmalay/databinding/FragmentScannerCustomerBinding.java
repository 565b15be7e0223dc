/*
 * Exposes the button, container and recycler views of the fragment_scanner_customer layout as
 * typed fields and supplies inflate and bind factories. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an already inflated view
 * through ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The five fields are fixed once set in the constructor.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;

/**
 * Callers hold this abstract type; the Impl subclass looks up the views and runs the binding
 * cycle.
 */
public abstract class FragmentScannerCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddQr;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes views the subclass has already found, in the order the parameters list them;
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  protected FragmentScannerCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAddQr, TextView btnContinue, TextView btnReport, FrameLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddQr = btnAddQr;
    this.btnContinue = btnContinue;
    this.btnReport = btnReport;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentScannerCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false: root only lends layout params and the inflated tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentScannerCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerCustomerBinding>inflateInternal(inflater, R.layout.fragment_scanner_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScannerCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view's layout params from the layout are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentScannerCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Matches the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentScannerCustomerBinding>inflateInternal(inflater, R.layout.fragment_scanner_customer, null, false, component);
  }

  public static FragmentScannerCustomerBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_scanner_customer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentScannerCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this layout's type.
    return (FragmentScannerCustomerBinding)bind(component, view, R.layout.fragment_scanner_customer);
  }
}
