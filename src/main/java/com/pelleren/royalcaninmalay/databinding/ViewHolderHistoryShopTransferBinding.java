/*
 * Declares the typed binding for a shop transfer row. It exposes an image and four text views as
 * public final fields, and a subclass fills them through the protected constructor. The inflate
 * overloads create a new tree from view_holder_history_shop_transfer through inflateInternal. They
 * differ only in parent, attach flag and binding component. The bind overloads wrap a tree that
 * has already been inflated and cast the result to this type.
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

public abstract class ViewHolderHistoryShopTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDate;

  /**
   * tvDetail is the field this row has in addition to the point log row's image, date, name and
   * price.
   */
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The five view arguments are stored unchanged. Four of them are TextViews, so a subclass that
   * passes them in the wrong order still compiles and binds the wrong fields.
   */
  protected ViewHolderHistoryShopTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView tvDate, TextView tvDetail, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ViewHolderHistoryShopTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderHistoryShopTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the row is also added
    // to root.
    return ViewDataBinding.<ViewHolderHistoryShopTransferBinding>inflateInternal(inflater, R.layout.view_holder_history_shop_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderHistoryShopTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderHistoryShopTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached row.
    return ViewDataBinding.<ViewHolderHistoryShopTransferBinding>inflateInternal(inflater, R.layout.view_holder_history_shop_transfer, null, false, component);
  }

  public static ViewHolderHistoryShopTransferBinding bind(@NonNull View view) {
    // Uses the same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderHistoryShopTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_holder_history_shop_transfer.
    return (ViewHolderHistoryShopTransferBinding)bind(component, view, R.layout.view_holder_history_shop_transfer);
  }
}
