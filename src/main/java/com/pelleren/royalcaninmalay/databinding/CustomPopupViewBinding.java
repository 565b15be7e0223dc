/*
 * Gives typed access to the custom_popup_view layout, whose one exposed view is a RecyclerView.
 * The inflate overloads create the layout and the bind overloads wrap an existing view. Each
 * variant without a component fills in DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated variant that passes R.layout.custom_popup_view to ViewDataBinding.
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

public abstract class CustomPopupViewBinding extends ViewDataBinding {
  /**
   * The popup's list view; nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the RecyclerView handed in by the subclass for the lifetime of the binding.
   */
  protected CustomPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * If attachToRoot is true the inflated view becomes a child of root; if false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static CustomPopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPopupViewBinding>inflateInternal(inflater, R.layout.custom_popup_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container or
   * window.
   */
  @NonNull
  public static CustomPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomPopupViewBinding>inflateInternal(inflater, R.layout.custom_popup_view, null, false, component);
  }

  /**
   * Use this when the popup view already exists and only the typed binding is needed.
   */
  public static CustomPopupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPopupViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomPopupViewBinding)bind(component, view, R.layout.custom_popup_view);
  }
}
