/*
 * Types the four views of the dialog_alert_condition2_app layout: a title and a content TextView
 * and two Buttons. Callers obtain it by inflating the layout or by binding an existing view. Each
 * overload without a component supplies DataBindingUtil.getDefaultComponent() and calls a
 * deprecated overload that names R.layout.dialog_alert_condition2_app for ViewDataBinding.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class DialogAlertCondition2AppBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Negative and positive actions are Buttons; this binding sets no listeners on them.
   */
  @NonNull
  public final Button tvNegative;

  @NonNull
  public final Button tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned in parameter order: content, negative, positive and title. The subclass
   * must pass views in this order regardless of their slot numbers.
   */
  protected DialogAlertCondition2AppBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, Button tvNegative, Button tvPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  /**
   * If attachToRoot is true the inflated view is added to root; otherwise root contributes only
   * layout parameters.
   */
  @NonNull
  public static DialogAlertCondition2AppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertCondition2AppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertCondition2AppBinding>inflateInternal(inflater, R.layout.dialog_alert_condition2_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving placement of the view to the caller.
   */
  @NonNull
  public static DialogAlertCondition2AppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertCondition2AppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertCondition2AppBinding>inflateInternal(inflater, R.layout.dialog_alert_condition2_app, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout rather than inflating a new
   * one.
   */
  public static DialogAlertCondition2AppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertCondition2AppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlertCondition2AppBinding)bind(component, view, R.layout.dialog_alert_condition2_app);
  }
}
