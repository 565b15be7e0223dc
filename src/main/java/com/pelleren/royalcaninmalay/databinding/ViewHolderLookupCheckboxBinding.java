/*
 * Exposes the checkbox of the lookup checkbox row, plus the static factories that inflate that
 * layout or bind a view already inflated from it. Overloads without a component take
 * DataBindingUtil's default one and forward to the overload that calls inflateInternal or bind.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderLookupCheckboxBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from the view mapped to the cb_text id.
   */
  @NonNull
  public final CheckBox cbText;

  /**
   * Hands the component, root and field count to ViewDataBinding, then stores the checkbox.
   */
  protected ViewHolderLookupCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbText = cbText;
  }

  @NonNull
  public static ViewHolderLookupCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderLookupCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderLookupCheckboxBinding>inflateInternal(inflater, R.layout.view_holder_lookup_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderLookupCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderLookupCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view is returned unattached.
    return ViewDataBinding.<ViewHolderLookupCheckboxBinding>inflateInternal(inflater, R.layout.view_holder_lookup_checkbox, null, false, component);
  }

  public static ViewHolderLookupCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderLookupCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view against the checkbox layout and casts it.
    return (ViewHolderLookupCheckboxBinding)bind(component, view, R.layout.view_holder_lookup_checkbox);
  }
}
