/*
 * Typed handle for the layout_popup_color_size layout, exposing its RecyclerView as a final field.
 * The inflate and bind methods supply the layout id themselves. Each overload without a component
 * uses DataBindingUtil's default component and forwards to a deprecated overload, which calls
 * ViewDataBinding to inflate or look up the binding. The list view must be supplied by a subclass
 * through the protected constructor.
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

public abstract class LayoutPopupColorSizeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the list view found by the subclass; the local field count is passed unchanged to
   * ViewDataBinding.
   */
  protected LayoutPopupColorSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutPopupColorSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutPopupColorSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated root view, and attachToRoot
    // controls whether the hierarchy is also added to it.
    return ViewDataBinding.<LayoutPopupColorSizeBinding>inflateInternal(inflater, R.layout.layout_popup_color_size, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopupColorSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutPopupColorSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and false, so the caller is responsible for adding the
    // returned root view.
    return ViewDataBinding.<LayoutPopupColorSizeBinding>inflateInternal(inflater, R.layout.layout_popup_color_size, null, false, component);
  }

  public static LayoutPopupColorSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static LayoutPopupColorSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_popup_color_size; the shared lookup result is narrowed
    // to this type.
    return (LayoutPopupColorSizeBinding)bind(component, view, R.layout.layout_popup_color_size);
  }
}
