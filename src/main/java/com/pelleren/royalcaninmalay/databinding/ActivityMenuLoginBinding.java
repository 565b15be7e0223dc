/*
 * Gives typed, non-null access to the views of the activity_menu_login layout: sign-in and
 * register buttons, a background image and a logo image, and two text views. The static inflate
 * and bind methods pass that layout id to ViewDataBinding, which builds the concrete binding and
 * sets each final field once through the protected constructor. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ActivityMenuLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ImageView imageViewBG;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewOr;

  @NonNull
  public final TextView textViewWelcome1;

  /**
   * Stores the six views exactly as passed. _localFieldCount is forwarded to the base class, which
   * sizes its observed-member tracking from it.
   */
  protected ActivityMenuLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRegister, Button btnSignIn, ImageView imageViewBG, ImageView imageViewLogo, TextView textViewOr, TextView textViewWelcome1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnSignIn = btnSignIn;
    this.imageViewBG = imageViewBG;
    this.imageViewLogo = imageViewLogo;
    this.textViewOr = textViewOr;
    this.textViewWelcome1 = textViewWelcome1;
  }

  /**
   * When attachToRoot is true the tree is added to root. When false, root only supplies layout
   * parameters, and a null root supplies none.
   */
  @NonNull
  public static ActivityMenuLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMenuLoginBinding>inflateInternal(inflater, R.layout.activity_menu_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ActivityMenuLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMenuLoginBinding>inflateInternal(inflater, R.layout.activity_menu_login, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_menu_login layout.
   */
  public static ActivityMenuLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with an explicit component instead of the default one and casts the base result to this
   * type.
   */
  @Deprecated
  public static ActivityMenuLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMenuLoginBinding)bind(component, view, R.layout.activity_menu_login);
  }
}
