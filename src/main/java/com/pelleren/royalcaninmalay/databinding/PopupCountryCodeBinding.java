/*
 * Gives typed access to the popup_country_code layout, whose one id-bearing view is a
 * RecyclerView. The inflate and bind overloads all delegate to ViewDataBinding with
 * R.layout.popup_country_code, adding DataBindingUtil's default component when none is passed.
 * Callers set up the list through the recyclerView field.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;

public abstract class PopupCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by the subclass with the RecyclerView already located; _localFieldCount is the
   * observed-field count for the base class.
   */
  protected PopupCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static PopupCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the popup layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<PopupCountryCodeBinding>inflateInternal(inflater, R.layout.popup_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static PopupCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the top view has no parent-generated layout parameters.
    return ViewDataBinding.<PopupCountryCodeBinding>inflateInternal(inflater, R.layout.popup_country_code, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout.
   */
  public static PopupCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static PopupCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for R.layout.popup_country_code is a subclass of this
    // class.
    return (PopupCountryCodeBinding)bind(component, view, R.layout.popup_country_code);
  }
}
