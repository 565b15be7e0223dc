/*
 * Declares the binding type for the view_holder_drawer_menu_item layout and gives typed access to
 * seven views: a LinearLayout, four ImageViews and two TextViews. The static inflate methods
 * create the layout and its binding together, and bind wraps a view already inflated from it.
 * Overloads without a component take DataBindingUtil's default and delegate to the ones that pass
 * the layout id to ViewDataBinding.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderDrawerMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentMenu;

  @NonNull
  public final ImageView imageEng;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final ImageView imageThai;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textSub;

  /**
   * The four ImageViews share a type, as do the two TextViews, so the subclass must pass them in
   * exactly this order, which is alphabetical by field name. A swap would go unnoticed until the
   * wrong view was updated.
   */
  protected ViewHolderDrawerMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentMenu, ImageView imageEng, ImageView imageMenu, ImageView imageThai, ImageView imgNotification, TextView text, TextView textSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMenu = contentMenu;
    this.imageEng = imageEng;
    this.imageMenu = imageMenu;
    this.imageThai = imageThai;
    this.imgNotification = imgNotification;
    this.text = text;
    this.textSub = textSub;
  }

  @NonNull
  public static ViewHolderDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the four-argument overload decides how root and attachToRoot are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false it stays detached and
    // root supplies only layout parameters.
    return ViewDataBinding.<ViewHolderDrawerMenuItemBinding>inflateInternal(inflater, R.layout.view_holder_drawer_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ViewHolderDrawerMenuItemBinding>inflateInternal(inflater, R.layout.view_holder_drawer_menu_item, null, false, component);
  }

  public static ViewHolderDrawerMenuItemBinding bind(@NonNull View view) {
    // Builds the binding for a view that is the root of view_holder_drawer_menu_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderDrawerMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the layout id mapping to this binding class.
    return (ViewHolderDrawerMenuItemBinding)bind(component, view, R.layout.view_holder_drawer_menu_item);
  }
}
