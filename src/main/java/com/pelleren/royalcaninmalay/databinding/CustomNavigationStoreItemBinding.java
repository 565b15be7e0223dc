/*
 * Supplies a typed binding for the custom_navigation_store_item layout, whose single public view
 * is a title TextView. Callers either inflate the layout through one of the inflate overloads or
 * attach to an existing view through bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which alone name the
 * layout resource.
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

import com.pelleren.royalcaninmalay.R;

/**
 * Declares the views callers may use; the subclass fills them in from its mapped view array.
 */
public abstract class CustomNavigationStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomNavigationItemTitle;

  /**
   * Stores the title view handed over by the subclass; the local field count goes straight to
   * ViewDataBinding.
   */
  protected CustomNavigationStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomNavigationItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationItemTitle = bottomNavigationItemTitle;
  }

  @NonNull
  public static CustomNavigationStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static CustomNavigationStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomNavigationStoreItemBinding>inflateInternal(inflater, R.layout.custom_navigation_store_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomNavigationStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and a false attach flag, leaving the new view detached for a caller that
   * adds it itself.
   */
  @NonNull
  @Deprecated
  public static CustomNavigationStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomNavigationStoreItemBinding>inflateInternal(inflater, R.layout.custom_navigation_store_item, null, false, component);
  }

  /**
   * Binds a view previously inflated from custom_navigation_store_item rather than creating a new
   * one.
   */
  public static CustomNavigationStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomNavigationStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomNavigationStoreItemBinding)bind(component, view, R.layout.custom_navigation_store_item);
  }
}
