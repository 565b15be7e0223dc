/*
 * Abstract binding for view_holder_contact_item that exposes its one TextView as the public field
 * tv. Both inflate paths go through ViewDataBinding.inflateInternal with that layout resource. One
 * attaches to a given parent if asked, and the other returns a detached root. bind wraps a view
 * already inflated from the layout, and overloads without a component pass DataBindingUtil's
 * default one.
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

public abstract class ViewHolderContactItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * The subclass passes the located TextView for tv and 0 for _localFieldCount, since this layout
   * observes no fields.
   */
  protected ViewHolderContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ViewHolderContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when a parent is supplied, attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<ViewHolderContactItemBinding>inflateInternal(inflater, R.layout.view_holder_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderContactItemBinding>inflateInternal(inflater, R.layout.view_holder_contact_item, null, false, component);
  }

  public static ViewHolderContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from view_holder_contact_item, the layout id passed
    // here.
    return (ViewHolderContactItemBinding)bind(component, view, R.layout.view_holder_contact_item);
  }
}
