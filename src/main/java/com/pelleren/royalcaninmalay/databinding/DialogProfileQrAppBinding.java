/*
 * Gives typed access to dialog_profile_qr_app: a button container, an ImageView and two TextViews
 * become final fields, and static inflate and bind methods hand the layout id to ViewDataBinding
 * to build the concrete binding. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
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

public abstract class DialogProfileQrAppBinding extends ViewDataBinding {
  /**
   * This is a LinearLayout, not a Button, so callers attach any click handling to the container
   * itself.
   */
  @NonNull
  public final LinearLayout contentButton;

  /**
   * The binding never sets an image here; callers supply the drawable or bitmap.
   */
  @NonNull
  public final ImageView imageViewCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * DialogProfileQrAppBindingImpl passes its views to this constructor by position, so the order
   * of these parameters must stay in step with its super call.
   */
  protected DialogProfileQrAppBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentButton, ImageView imageViewCode, TextView tvCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButton = contentButton;
    this.imageViewCode = imageViewCode;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogProfileQrAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileQrAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<DialogProfileQrAppBinding>inflateInternal(inflater, R.layout.dialog_profile_qr_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileQrAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileQrAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until it is added.
    return ViewDataBinding.<DialogProfileQrAppBinding>inflateInternal(inflater, R.layout.dialog_profile_qr_app, null, false, component);
  }

  public static DialogProfileQrAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileQrAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class inside the base bind, and the cast assumes the view
    // was inflated from dialog_profile_qr_app.
    return (DialogProfileQrAppBinding)bind(component, view, R.layout.dialog_profile_qr_app);
  }
}
