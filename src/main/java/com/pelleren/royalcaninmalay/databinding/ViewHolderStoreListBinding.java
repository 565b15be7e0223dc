/*
 * Gives typed access to five views of the view_holder_store_list layout: an ImageView, a
 * RecyclerView and three TextViews. Every inflate and bind overload either fills in
 * DataBindingUtil's default component or hands the work to ViewDataBinding, which produces the
 * concrete subclass. The protected constructor only stores the views that subclass supplies.
 * Callers use the public final fields, which stay fixed once set.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;

/**
 * Abstract, so callers obtain instances only through inflate or bind.
 */
public abstract class ViewHolderStoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgType;

  /**
   * Exposed here so the holder's code can attach its own adapter and layout manager. This binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  /**
   * The superclass runs first. A subclass must give the five views in exactly this parameter
   * order.
   */
  protected ViewHolderStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgType, RecyclerView recyclerView, TextView tvDescription, TextView tvName, TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgType = imgType;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @NonNull
  public static ViewHolderStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ViewHolderStoreListBinding>inflateInternal(inflater, R.layout.view_holder_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must place the view in a hierarchy.
    return ViewDataBinding.<ViewHolderStoreListBinding>inflateInternal(inflater, R.layout.view_holder_store_list, null, false, component);
  }

  public static ViewHolderStoreListBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class inside ViewDataBinding.bind. The result is cast to
    // this type.
    return (ViewHolderStoreListBinding)bind(component, view, R.layout.view_holder_store_list);
  }
}
