/*
 * Gives typed, non-null access to the views of the activity_register layout: a RadioGroup holding
 * five radio buttons (owner, breeder, shop, vet, shelter), a continue button, a background image,
 * and an included login toolbar. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the concrete binding and sets each final field once through the
 * protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RadioGroup contentChooseType;

  @NonNull
  public final ImageView imageViewBG;

  /**
   * This is the binding of the included login toolbar, not a view; its views are reached through
   * this object.
   */
  @NonNull
  public final LayoutToolbarLoginBinding layoutToolbar;

  @NonNull
  public final RadioButton rbBreeder;

  @NonNull
  public final RadioButton rbOwner;

  @NonNull
  public final RadioButton rbShelter;

  @NonNull
  public final RadioButton rbShop;

  @NonNull
  public final RadioButton rbVet;

  /**
   * Stores the nine members unchanged. _localFieldCount goes to the base class for tracking
   * observed members.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, RadioGroup contentChooseType, ImageView imageViewBG, LayoutToolbarLoginBinding layoutToolbar, RadioButton rbBreeder, RadioButton rbOwner, RadioButton rbShelter, RadioButton rbShop, RadioButton rbVet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.contentChooseType = contentChooseType;
    this.imageViewBG = imageViewBG;
    this.layoutToolbar = layoutToolbar;
    this.rbBreeder = rbBreeder;
    this.rbOwner = rbOwner;
    this.rbShelter = rbShelter;
    this.rbShop = rbShop;
    this.rbVet = rbVet;
  }

  /**
   * When attachToRoot is true the tree is added to root. When false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_register layout.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with an explicit component instead of the default one and casts the base result to this
   * type.
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
