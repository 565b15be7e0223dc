/*
 * Declares the typed binding for a shop purchase row. It exposes four LinearLayout sections, an
 * image and seven text views as public final fields, and a subclass fills them through the
 * protected constructor. The inflate overloads create a new tree from
 * view_holder_history_shop_purchase through inflateInternal. They differ only in parent, attach
 * flag and binding component. The bind overloads wrap a view that has already been inflated and
 * cast the result to this type.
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

public abstract class ViewHolderHistoryShopPurchaseBinding extends ViewDataBinding {
  /**
   * The four LinearLayout fields come first in the constructor. Callers must pass them in exactly
   * this order, ahead of the image and the text views.
   */
  @NonNull
  public final LinearLayout contentAction;

  @NonNull
  public final LinearLayout contentMessage;

  @NonNull
  public final LinearLayout contentParcel;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParcel;

  @NonNull
  public final TextView tvPrice;

  /**
   * Fourteen arguments after _localFieldCount, each stored unchanged. Because seven of them are
   * TextViews, passing two of them in the wrong order compiles and silently swaps fields.
   */
  protected ViewHolderHistoryShopPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentAction, LinearLayout contentMessage, LinearLayout contentParcel, LinearLayout contentView, ImageView img, TextView tvAction, TextView tvAgencyName, TextView tvDate, TextView tvMessage, TextView tvName, TextView tvParcel, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAction = contentAction;
    this.contentMessage = contentMessage;
    this.contentParcel = contentParcel;
    this.contentView = contentView;
    this.img = img;
    this.tvAction = tvAction;
    this.tvAgencyName = tvAgencyName;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvParcel = tvParcel;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ViewHolderHistoryShopPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderHistoryShopPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the row is also added
    // to root.
    return ViewDataBinding.<ViewHolderHistoryShopPurchaseBinding>inflateInternal(inflater, R.layout.view_holder_history_shop_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderHistoryShopPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderHistoryShopPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives a detached row.
    return ViewDataBinding.<ViewHolderHistoryShopPurchaseBinding>inflateInternal(inflater, R.layout.view_holder_history_shop_purchase, null, false, component);
  }

  public static ViewHolderHistoryShopPurchaseBinding bind(@NonNull View view) {
    // Delegates with the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderHistoryShopPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from view_holder_history_shop_purchase.
    return (ViewHolderHistoryShopPurchaseBinding)bind(component, view, R.layout.view_holder_history_shop_purchase);
  }
}
