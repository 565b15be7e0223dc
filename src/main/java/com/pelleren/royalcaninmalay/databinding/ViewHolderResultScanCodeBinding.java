/*
 * Exposes the view_holder_result_scan_code layout's root content view and its two text views,
 * tvCode and tvPoint, as public final fields; with no bindable variables, callers set the texts
 * directly. Instances come from the inflate overloads, which inflate the layout, or from bind,
 * which wraps an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those reach
 * ViewDataBinding using R.layout.view_holder_result_scan_code.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderResultScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPoint;

  /**
   * The subclass supplies the views already cast from its bindings array, so these fields are
   * fixed after construction.
   */
  protected ViewHolderResultScanCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, TextView tvCode, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.tvCode = tvCode;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static ViewHolderResultScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; a RecyclerView adapter must pass
    // false so the RecyclerView can attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderResultScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderResultScanCodeBinding>inflateInternal(inflater, R.layout.view_holder_result_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderResultScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderResultScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root gets no layout params from a parent.
    return ViewDataBinding.<ViewHolderResultScanCodeBinding>inflateInternal(inflater, R.layout.view_holder_result_scan_code, null, false, component);
  }

  public static ViewHolderResultScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderResultScanCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by layout id; the cast assumes the view came from this
    // layout.
    return (ViewHolderResultScanCodeBinding)bind(component, view, R.layout.view_holder_result_scan_code);
  }
}
