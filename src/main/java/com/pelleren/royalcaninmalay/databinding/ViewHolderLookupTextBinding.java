/*
 * Exposes the name text view of the lookup text row and the static factories for that layout. Each
 * overload without a component passes DataBindingUtil's default component to its sibling. That
 * sibling inflates the layout through inflateInternal or binds an existing view.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderLookupTextBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped views.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Hands the component, root and field count to ViewDataBinding, then stores the text view.
   */
  protected ViewHolderLookupTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ViewHolderLookupTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderLookupTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderLookupTextBinding>inflateInternal(inflater, R.layout.view_holder_lookup_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderLookupTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderLookupTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the view is returned detached.
    return ViewDataBinding.<ViewHolderLookupTextBinding>inflateInternal(inflater, R.layout.view_holder_lookup_text, null, false, component);
  }

  public static ViewHolderLookupTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderLookupTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for this view and the lookup text layout.
    return (ViewHolderLookupTextBinding)bind(component, view, R.layout.view_holder_lookup_text);
  }
}
