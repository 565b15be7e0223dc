/*
 * Exposes the card and image views of the view_holder_privalage_image_list layout and the static
 * factories that produce the binding. Inflate overloads without a component supply
 * DataBindingUtil's default and forward to the ones that call inflateInternal with this layout id.
 * The bind overloads wrap a view inflated earlier. The views themselves are found by the subclass
 * and passed to the protected constructor.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderPrivalageImageListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  /**
   * cardView and img are set once here and cannot change afterwards, since both fields are final.
   */
  protected ViewHolderPrivalageImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.img = img;
  }

  @NonNull
  public static ViewHolderPrivalageImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read from DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderPrivalageImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderPrivalageImageListBinding>inflateInternal(inflater, R.layout.view_holder_privalage_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPrivalageImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderPrivalageImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back unattached and the caller must
    // add it.
    return ViewDataBinding.<ViewHolderPrivalageImageListBinding>inflateInternal(inflater, R.layout.view_holder_privalage_image_list, null, false, component);
  }

  public static ViewHolderPrivalageImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderPrivalageImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type depends on the view having come from view_holder_privalage_image_list.
    return (ViewHolderPrivalageImageListBinding)bind(component, view, R.layout.view_holder_privalage_image_list);
  }
}
