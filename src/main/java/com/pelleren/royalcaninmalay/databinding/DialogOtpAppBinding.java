/*
 * Exposes the seven named views of dialog_otp_app, including a PinView from the com.chaos.view
 * library, as final fields. Static inflate and bind factories hand the layout id to
 * ViewDataBinding, which returns the concrete binding. The component-free overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * explicit component.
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

import com.chaos.view.PinView;

public abstract class DialogOtpAppBinding extends ViewDataBinding {
  /**
   * The one non-platform widget here, typed as com.chaos.view.PinView, so the layout must declare
   * that class for the subclass cast to hold.
   */
  @NonNull
  public final PinView pinViewOtp;

  /**
   * Plain TextViews that the binding never writes to; callers update their text and visibility
   * themselves.
   */
  @NonNull
  public final TextView textViewResend;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView tvMobile;

  /**
   * This class sets no listeners on these two Buttons.
   */
  @NonNull
  public final Button tvNegative;

  @NonNull
  public final Button tvPositive;

  @NonNull
  public final TextView tvRefcode;

  /**
   * DialogOtpAppBindingImpl supplies all seven views by position, so reordering or adding a
   * parameter requires the matching change in its super call.
   */
  protected DialogOtpAppBinding(Object _bindingComponent, View _root, int _localFieldCount, PinView pinViewOtp, TextView textViewResend, TextView textViewTime, TextView tvMobile, Button tvNegative, Button tvPositive, TextView tvRefcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinViewOtp = pinViewOtp;
    this.textViewResend = textViewResend;
    this.textViewTime = textViewTime;
    this.tvMobile = tvMobile;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvRefcode = tvRefcode;
  }

  @NonNull
  public static DialogOtpAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtpAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return ViewDataBinding.<DialogOtpAppBinding>inflateInternal(inflater, R.layout.dialog_otp_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtpAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtpAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply until the view is attached.
    return ViewDataBinding.<DialogOtpAppBinding>inflateInternal(inflater, R.layout.dialog_otp_app, null, false, component);
  }

  public static DialogOtpAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtpAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the view; the cast
    // assumes the view is from dialog_otp_app.
    return (DialogOtpAppBinding)bind(component, view, R.layout.dialog_otp_app);
  }
}
