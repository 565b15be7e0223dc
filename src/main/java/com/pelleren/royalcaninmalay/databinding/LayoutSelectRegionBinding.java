/*
 * Typed handle for the layout_select_region layout, exposing its RecyclerView as a final field.
 * The static inflate and bind methods always use that layout's id. Overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which do
 * the inflation or lookup through ViewDataBinding. The RecyclerView is provided once, by a
 * subclass, through the protected constructor.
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

public abstract class LayoutSelectRegionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the list view a subclass has located; the local field count goes straight to
   * ViewDataBinding.
   */
  protected LayoutSelectRegionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it gives the inflated root its layout parameters, and attachToRoot
    // decides whether the hierarchy is added to it.
    return ViewDataBinding.<LayoutSelectRegionBinding>inflateInternal(inflater, R.layout.layout_select_region, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root view has no container
    // yet.
    return ViewDataBinding.<LayoutSelectRegionBinding>inflateInternal(inflater, R.layout.layout_select_region, null, false, component);
  }

  public static LayoutSelectRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static LayoutSelectRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats the view as the root of layout_select_region and narrows the shared lookup result to
    // this type.
    return (LayoutSelectRegionBinding)bind(component, view, R.layout.layout_select_region);
  }
}
