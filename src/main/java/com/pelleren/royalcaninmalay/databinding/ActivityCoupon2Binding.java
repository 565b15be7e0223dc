/*
 * Gives typed access to the redeem button, code image and two text views of the activity_coupon_2
 * layout. The inflate overloads build the tree, and bind adopts an existing one. Both delegate to
 * ViewDataBinding, which creates the Impl subclass that fills these final fields once.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ActivityCoupon2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  /**
   * Only the Impl subclass calls this, passing the views cast from its mapped array.
   */
  protected ActivityCoupon2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRedeem, ImageView imgCode, TextView tvDetail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.imgCode = imgCode;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityCoupon2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, the usual choice for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupon2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_coupon_2 under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityCoupon2Binding>inflateInternal(inflater, R.layout.activity_coupon_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupon2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree with no parent, because root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityCoupon2Binding>inflateInternal(inflater, R.layout.activity_coupon_2, null, false, component);
  }

  public static ActivityCoupon2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoupon2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_coupon_2 tree, since the lookup is keyed by that layout
    // id.
    return (ActivityCoupon2Binding)bind(component, view, R.layout.activity_coupon_2);
  }
}
