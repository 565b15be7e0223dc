/*
 * Exposes the close container, two text views and the single Button of dialog_confirm_app as final
 * fields, and provides static inflate and bind factories. Each factory passes
 * R.layout.dialog_confirm_app to ViewDataBinding, which produces the concrete binding. The
 * variants without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants that take it.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class DialogConfirmAppBinding extends ViewDataBinding {
  /**
   * This is a LinearLayout rather than a Button, so any click handling set by callers goes on the
   * container itself.
   */
  @NonNull
  public final LinearLayout contentClose;

  @NonNull
  public final TextView tvContent;

  /**
   * This is the only Button here; the binding sets no listener on it.
   */
  @NonNull
  public final Button tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the argument order used by DialogConfirmAppBindingImpl, which
   * passes the views positionally.
   */
  protected DialogConfirmAppBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentClose, TextView tvContent, Button tvPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentClose = contentClose;
    this.tvContent = tvContent;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogConfirmAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root. With false, root only shapes the layout
    // parameters, and it may be null.
    return ViewDataBinding.<DialogConfirmAppBinding>inflateInternal(inflater, R.layout.dialog_confirm_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until a caller attaches
    // it.
    return ViewDataBinding.<DialogConfirmAppBinding>inflateInternal(inflater, R.layout.dialog_confirm_app, null, false, component);
  }

  public static DialogConfirmAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to pick the binding class for the view, and the cast
    // assumes the view was inflated from dialog_confirm_app.
    return (DialogConfirmAppBinding)bind(component, view, R.layout.dialog_confirm_app);
  }
}
