/*
 * Exposes the two buttons, two text views and toolbar binding of the unconsent-confirmation layout
 * as final typed fields. Static inflate overloads create the tree from
 * R.layout.activity_confirm_unconsent, and bind wraps an existing one. All of them delegate to
 * ViewDataBinding, which instantiates the Impl subclass that calls the protected constructor.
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

public abstract class ActivityConfirmUnconsentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnConfirm;

  /**
   * Holds the binding of the included layout_toolbar, so its views are one level down.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already cast by the Impl subclass; _localFieldCount tells the base how many
   * observable fields to track.
   */
  protected ActivityConfirmUnconsentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBack, Button btnConfirm, LayoutToolbarBinding toolbar, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityConfirmUnconsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component before delegating to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmUnconsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmUnconsentBinding>inflateInternal(inflater, R.layout.activity_confirm_unconsent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmUnconsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmUnconsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<ActivityConfirmUnconsentBinding>inflateInternal(inflater, R.layout.activity_confirm_unconsent, null, false, component);
  }

  public static ActivityConfirmUnconsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmUnconsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_confirm_unconsent, because the
    // lookup uses that layout id before the cast.
    return (ActivityConfirmUnconsentBinding)bind(component, view, R.layout.activity_confirm_unconsent);
  }
}
