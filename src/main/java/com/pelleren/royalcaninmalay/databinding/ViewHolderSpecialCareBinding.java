/*
 * Gives typed access to the two views of the view_holder_special_care layout, an ImageView and a
 * TextView. Every inflate and bind overload either substitutes DataBindingUtil's default component
 * or delegates to ViewDataBinding, which returns the concrete subclass. The protected constructor
 * only stores the two views handed to it. After that, callers use the public final fields.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

/**
 * Abstract, so instances only come back from the static factories.
 */
public abstract class ViewHolderSpecialCareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvText;

  /**
   * The superclass is called first, then img and tvText are stored in that parameter order.
   */
  protected ViewHolderSpecialCareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvText = tvText;
  }

  @NonNull
  public static ViewHolderSpecialCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderSpecialCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ViewHolderSpecialCareBinding>inflateInternal(inflater, R.layout.view_holder_special_care, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderSpecialCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderSpecialCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and its layout parameters are not
    // taken from any container.
    return ViewDataBinding.<ViewHolderSpecialCareBinding>inflateInternal(inflater, R.layout.view_holder_special_care, null, false, component);
  }

  public static ViewHolderSpecialCareBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderSpecialCareBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding.bind creates the matching binding, then casts the
    // result.
    return (ViewHolderSpecialCareBinding)bind(component, view, R.layout.view_holder_special_care);
  }
}
