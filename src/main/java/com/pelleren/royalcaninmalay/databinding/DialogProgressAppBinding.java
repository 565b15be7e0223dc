/*
 * Binding for the dialog_progress_app layout. Static factories either inflate the layout or wrap a
 * root view that is already inflated. Every path ends in a ViewDataBinding helper given the layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which
 * may be null.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class DialogProgressAppBinding extends ViewDataBinding {
  /**
   * Only the base-class state is set here, because this layout exposes no named views as fields.
   */
  protected DialogProgressAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogProgressAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProgressAppBinding>inflateInternal(inflater, R.layout.dialog_progress_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogProgressAppBinding>inflateInternal(inflater, R.layout.dialog_progress_app, null, false, component);
  }

  public static DialogProgressAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_progress_app layout, because the base class looks the
    // binding up by that layout id before this cast.
    return (DialogProgressAppBinding)bind(component, view, R.layout.dialog_progress_app);
  }
}
