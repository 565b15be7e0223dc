/*
 * Exposes the view_holder_scan_code layout's delete button, root content view and code input as
 * public final fields; edtCode is an AppEditTextAnimation, so callers use that widget's own API
 * for the text. With no bindable variables, the adapter wires listeners and values on these fields
 * itself. The inflate overloads inflate the layout and bind wraps an existing view; overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to those that take one,
 * which call ViewDataBinding with R.layout.view_holder_scan_code.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation;

public abstract class ViewHolderScanCodeBinding extends ViewDataBinding {
  /**
   * An ImageView that takes a click listener set by the caller; no binding sets one.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppEditTextAnimation edtCode;

  /**
   * The subclass passes the views already cast, so the fields are fixed after construction.
   */
  protected ViewHolderScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, LinearLayout content, AppEditTextAnimation edtCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.content = content;
    this.edtCode = edtCode;
  }

  @NonNull
  public static ViewHolderScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; a RecyclerView adapter passes
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderScanCodeBinding>inflateInternal(inflater, R.layout.view_holder_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root gets no layout params from a parent.
    return ViewDataBinding.<ViewHolderScanCodeBinding>inflateInternal(inflater, R.layout.view_holder_scan_code, null, false, component);
  }

  public static ViewHolderScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by layout id; the cast assumes the view was inflated from this
    // layout.
    return (ViewHolderScanCodeBinding)bind(component, view, R.layout.view_holder_scan_code);
  }
}
