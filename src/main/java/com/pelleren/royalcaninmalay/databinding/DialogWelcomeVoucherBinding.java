/*
 * Binding for the dialog_welcome_voucher layout that exposes a Button, an ImageView and three
 * TextViews as final fields set by the subclass constructor. Instances are made either by inflate,
 * which builds the layout's views, or by bind, which wraps an existing root view. Both pass the
 * layout id to ViewDataBinding and use DataBindingUtil's default component when none is supplied.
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

public abstract class DialogWelcomeVoucherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters run btnRedeem, img, tvCondition, tvDescription, tvName, which is the alphabetical
   * order of the fields, and subclasses must supply views in that order.
   */
  protected DialogWelcomeVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRedeem, ImageView img, TextView tvCondition, TextView tvDescription, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.img = img;
    this.tvCondition = tvCondition;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogWelcomeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the result stays detached, and root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelcomeVoucherBinding>inflateInternal(inflater, R.layout.dialog_welcome_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelcomeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<DialogWelcomeVoucherBinding>inflateInternal(inflater, R.layout.dialog_welcome_voucher, null, false, component);
  }

  public static DialogWelcomeVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelcomeVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Must be given the root view of a dialog_welcome_voucher layout, because the base class finds
    // the binding by that id before this cast.
    return (DialogWelcomeVoucherBinding)bind(component, view, R.layout.dialog_welcome_voucher);
  }
}
