/*
 * Holds the image and title views of the view_holder_preview_collet layout and offers static ways
 * to get a binding for it. The three-argument and one-argument inflate overloads add
 * DataBindingUtil's default component and call the four-argument and two-argument ones. Those hand
 * the layout id to inflateInternal. bind does the same for an existing view.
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

public abstract class ViewHolderPreviewColletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called from the subclass with the mapped ImageView and TextView, in this parameter order.
   */
  protected ViewHolderPreviewColletBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderPreviewColletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderPreviewColletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater as given, so a non-null root lets the row
    // take its layout params from that parent.
    return ViewDataBinding.<ViewHolderPreviewColletBinding>inflateInternal(inflater, R.layout.view_holder_preview_collet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPreviewColletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderPreviewColletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderPreviewColletBinding>inflateInternal(inflater, R.layout.view_holder_preview_collet, null, false, component);
  }

  public static ViewHolderPreviewColletBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of creating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderPreviewColletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderPreviewColletBinding)bind(component, view, R.layout.view_holder_preview_collet);
  }
}
