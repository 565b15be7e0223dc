/*
 * Gives typed access to the two views of the view_holder_welcome_page_item layout, a CardView and
 * an ImageView. Each inflate and bind overload either supplies DataBindingUtil's default component
 * or delegates to ViewDataBinding, which creates the concrete subclass for this layout id. The
 * protected constructor only stores the two views passed to it. After that, callers use the public
 * final fields directly.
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

/**
 * Abstract, so callers obtain instances only through inflate or bind.
 */
public abstract class ViewHolderWelcomePageItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView img;

  /**
   * The superclass is initialised first. card and img must be passed in that order.
   */
  protected ViewHolderWelcomePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.img = img;
  }

  @NonNull
  public static ViewHolderWelcomePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderWelcomePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ViewHolderWelcomePageItemBinding>inflateInternal(inflater, R.layout.view_holder_welcome_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderWelcomePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderWelcomePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ViewHolderWelcomePageItemBinding>inflateInternal(inflater, R.layout.view_holder_welcome_page_item, null, false, component);
  }

  public static ViewHolderWelcomePageItemBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderWelcomePageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the right binding class. The result is then
    // cast to this type.
    return (ViewHolderWelcomePageItemBinding)bind(component, view, R.layout.view_holder_welcome_page_item);
  }
}
