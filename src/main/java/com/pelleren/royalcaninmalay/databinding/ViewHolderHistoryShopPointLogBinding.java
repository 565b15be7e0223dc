/*
 * Declares the typed binding for a shop point log row. It exposes an image, a plain View named
 * line and three text views as public final fields, and a subclass fills them through the
 * protected constructor. The inflate overloads build a new tree from
 * view_holder_history_shop_point_log through inflateInternal. The bind overloads wrap a tree that
 * has already been inflated. Every path uses the same layout resource.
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

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderHistoryShopPointLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Typed only as View, so only View methods such as visibility and background are reachable
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The five view arguments are stored unchanged in declaration order. _localFieldCount is 0 in
   * the matching Impl.
   */
  protected ViewHolderHistoryShopPointLogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, View line, TextView tvDate, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.line = line;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ViewHolderHistoryShopPointLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderHistoryShopPointLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the row is also added
    // to it.
    return ViewDataBinding.<ViewHolderHistoryShopPointLogBinding>inflateInternal(inflater, R.layout.view_holder_history_shop_point_log, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderHistoryShopPointLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderHistoryShopPointLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached row.
    return ViewDataBinding.<ViewHolderHistoryShopPointLogBinding>inflateInternal(inflater, R.layout.view_holder_history_shop_point_log, null, false, component);
  }

  public static ViewHolderHistoryShopPointLogBinding bind(@NonNull View view) {
    // Shares the default-component fallback with the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderHistoryShopPointLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_holder_history_shop_point_log.
    return (ViewHolderHistoryShopPointLogBinding)bind(component, view, R.layout.view_holder_history_shop_point_log);
  }
}
