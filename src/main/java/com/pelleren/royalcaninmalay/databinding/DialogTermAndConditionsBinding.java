/*
 * Binding for the dialog_term_and_conditions layout, exposing its two buttons and its WebView as
 * final fields filled by the subclass constructor. Instances come from inflate, which builds the
 * view tree from the layout, or from bind, which wraps an existing root view. Both hand the layout
 * id to ViewDataBinding, using the default DataBindingUtil component when none is given.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class DialogTermAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final WebView webView;

  /**
   * The buttons come before webView because the parameters follow the field names alphabetically,
   * and subclasses must pass views in this order.
   */
  protected DialogTermAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAccept, Button btnCancel, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.webView = webView;
  }

  @NonNull
  public static DialogTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the returned view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTermAndConditionsBinding>inflateInternal(inflater, R.layout.dialog_term_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTermAndConditionsBinding>inflateInternal(inflater, R.layout.dialog_term_and_conditions, null, false, component);
  }

  public static DialogTermAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a dialog_term_and_conditions layout, because the cast relies
    // on the base class having built this layout's binding.
    return (DialogTermAndConditionsBinding)bind(component, view, R.layout.dialog_term_and_conditions);
  }
}
