/*
 * Gives typed access to the views of the layout_toolbar_pet layout through a data-binding object.
 * Each static inflate or bind overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_toolbar_pet. The variants with no component argument fill in DataBindingUtil's
 * default component. The constructor stores the located views in final fields, so callers use the
 * toolbar, title, point text, edit image and save text directly.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

/**
 * Defines the fields and factory methods only; a concrete subclass supplies the rebind behaviour.
 */
public abstract class LayoutToolbarPetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentPoint;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Held as a plain View, so anything beyond View methods such as visibility needs a cast.
   */
  @NonNull
  public final View notificationBadge;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView textViewPoint;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewNotification;

  /**
   * Receives the views from the subclass already cast, and passes _localFieldCount to the base
   * class as the count of observed fields.
   */
  protected LayoutToolbarPetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentPoint, ImageView imageHome, ImageView imageViewLogo, ImageView imgEdit, View notificationBadge, TextView textInfo, TextView textSave, TextView textViewPoint, TextView title, Toolbar toolbar, FrameLayout viewNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPoint = contentPoint;
    this.imageHome = imageHome;
    this.imageViewLogo = imageViewLogo;
    this.imgEdit = imgEdit;
    this.notificationBadge = notificationBadge;
    this.textInfo = textInfo;
    this.textSave = textSave;
    this.textViewPoint = textViewPoint;
    this.title = title;
    this.toolbar = toolbar;
    this.viewNotification = viewNotification;
  }

  @NonNull
  public static LayoutToolbarPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutToolbarPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout becomes a child of root; if false, root only shapes the
    // top view's layout parameters.
    return ViewDataBinding.<LayoutToolbarPetBinding>inflateInternal(inflater, R.layout.layout_toolbar_pet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutToolbarPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the top view comes back detached and without layout parameters
    // generated from a parent.
    return ViewDataBinding.<LayoutToolbarPetBinding>inflateInternal(inflater, R.layout.layout_toolbar_pet, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that was already inflated from this layout.
   */
  public static LayoutToolbarPetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static LayoutToolbarPetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding produced for R.layout.layout_toolbar_pet being a subclass of
    // this class.
    return (LayoutToolbarPetBinding)bind(component, view, R.layout.layout_toolbar_pet);
  }
}
