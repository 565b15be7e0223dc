/*
 * Gives typed access to the dialog_confirm_unconsent_pdpa layout: an ImageView and two Buttons
 * become final fields, and static inflate and bind factories resolve to the concrete subclass
 * through ViewDataBinding using this layout's id. The overloads without a component argument
 * insert DataBindingUtil.getDefaultComponent() and call the deprecated overloads that accept one.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class DialogConfirmUnconsentPdpaBinding extends ViewDataBinding {
  /**
   * This is an ImageView rather than a Button; callers attach any click handling to it directly.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * Neither Button receives a listener from this class; callers must attach one.
   */
  @NonNull
  public final Button btnDeactivate;

  @NonNull
  public final Button btnTempDeactivate;

  /**
   * DialogConfirmUnconsentPdpaBindingImpl passes its views to this constructor by position, so the
   * order of these three parameters and its argument list must change together.
   */
  protected DialogConfirmUnconsentPdpaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, Button btnDeactivate, Button btnTempDeactivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDeactivate = btnDeactivate;
    this.btnTempDeactivate = btnTempDeactivate;
  }

  @NonNull
  public static DialogConfirmUnconsentPdpaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmUnconsentPdpaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<DialogConfirmUnconsentPdpaBinding>inflateInternal(inflater, R.layout.dialog_confirm_unconsent_pdpa, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmUnconsentPdpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmUnconsentPdpaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent container, so the root lacks parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<DialogConfirmUnconsentPdpaBinding>inflateInternal(inflater, R.layout.dialog_confirm_unconsent_pdpa, null, false, component);
  }

  public static DialogConfirmUnconsentPdpaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmUnconsentPdpaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to choose the binding class; the cast assumes the view was
    // inflated from this layout.
    return (DialogConfirmUnconsentPdpaBinding)bind(component, view, R.layout.dialog_confirm_unconsent_pdpa);
  }
}
