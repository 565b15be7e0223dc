/*
 * Exposes the five views of the view_holder_result_collet layout as public final fields; the
 * layout has no bindable variables, so the class only holds references for the adapter to fill in.
 * Instances come from the inflate overloads, which inflate the layout, or from bind, which wraps
 * an already inflated view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one, and those call
 * into ViewDataBinding with R.layout.view_holder_result_collet.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

/**
 * Callers set the image, status icon, title and points text on these fields directly, because no
 * binding expression updates them.
 */
public abstract class ViewHolderResultColletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in already cast, so the fields are fixed once construction ends.
   */
  protected ViewHolderResultColletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ImageView img, ImageView imgStatus,
      TextView tvPoints, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.imgStatus = imgStatus;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderResultColletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root immediately; RecyclerView adapters pass
    // false and let the RecyclerView attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderResultColletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderResultColletBinding>inflateInternal(inflater, R.layout.view_holder_result_collet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderResultColletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderResultColletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no layout params from any parent.
    return ViewDataBinding.<ViewHolderResultColletBinding>inflateInternal(inflater, R.layout.view_holder_result_collet, null, false, component);
  }

  public static ViewHolderResultColletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderResultColletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by layout id; the cast assumes the view was
    // inflated from this layout.
    return (ViewHolderResultColletBinding)bind(component, view, R.layout.view_holder_result_collet);
  }
}
