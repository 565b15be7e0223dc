/*
 * Exposes the views of the forgot-password layout: a request button, a country-code row and label,
 * a phone input, a background image, a divider, a title and the included login toolbar binding.
 * inflate creates the tree from R.layout.activity_forgot, and bind wraps an existing one. Both
 * paths go through ViewDataBinding, which builds the Impl subclass. That subclass then assigns
 * each final field once via the protected constructor.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation;

public abstract class ActivityForgotBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRequestOtp;

  @NonNull
  public final LinearLayout contentCountryCode;

  /**
   * Typed as the app's AppEditTextPhoneAnimation, so callers get that class's API without a cast.
   */
  @NonNull
  public final AppEditTextPhoneAnimation edtMobileNo;

  @NonNull
  public final ImageView imageViewBG;

  /**
   * Holds the binding of the included layout_toolbar_login; reach the toolbar's views through it.
   */
  @NonNull
  public final LayoutToolbarLoginBinding layoutToolbar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Only the Impl subclass calls this, passing views already cast from the mapped array;
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityForgotBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRequestOtp, LinearLayout contentCountryCode, AppEditTextPhoneAnimation edtMobileNo, ImageView imageViewBG, LayoutToolbarLoginBinding layoutToolbar, View line, TextView textViewTitle, TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestOtp = btnRequestOtp;
    this.contentCountryCode = contentCountryCode;
    this.edtMobileNo = edtMobileNo;
    this.imageViewBG = imageViewBG;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.textViewTitle = textViewTitle;
    this.tvCountryCode = tvCountryCode;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which suits callers without a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_forgot under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, R.layout.activity_forgot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, returning a detached tree.
    return ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, R.layout.activity_forgot, null, false, component);
  }

  public static ActivityForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_forgot tree, because the lookup is keyed by that
    // layout id.
    return (ActivityForgotBinding)bind(component, view, R.layout.activity_forgot);
  }
}
