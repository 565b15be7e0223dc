/*
 * Exposes the four text views of the dialog_scan_customer_code_success layout as typed fields and
 * offers static ways to inflate or wrap that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, each with
 * this layout id. Callers therefore never construct the class themselves, and the concrete
 * subclass fills the fields.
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

public abstract class DialogScanCustomerCodeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views already located by the subclass; _localFieldCount goes to ViewDataBinding, which
   * uses it for observable-field tracking.
   */
  protected DialogScanCustomerCodeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCampaignName, TextView tvContent, TextView tvNegative,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCampaignName = tvCampaignName;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the library's default component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static DialogScanCustomerCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanCustomerCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanCustomerCodeSuccessBinding>inflateInternal(inflater, R.layout.dialog_scan_customer_code_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout parameters.
   */
  @NonNull
  public static DialogScanCustomerCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanCustomerCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScanCustomerCodeSuccessBinding>inflateInternal(inflater, R.layout.dialog_scan_customer_code_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogScanCustomerCodeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanCustomerCodeSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's base-type result to this class.
    return (DialogScanCustomerCodeSuccessBinding)bind(component, view, R.layout.dialog_scan_customer_code_success);
  }
}
