/*
 * Holds twelve typed fields for activity_login: eleven views and one LayoutToolbarLoginBinding for
 * an included toolbar. The views include an AppEditTextPhoneAnimation, an
 * EditTextPasswordAnimation, the btnSignIn button and a FlowLayout. The inflate overloads create a
 * tree from that layout, and the bind overloads wrap one already inflated. Overloads without a
 * component pass DataBindingUtil's default component. The protected constructor receives every
 * field from the subclass and only stores it; nothing is bound to data.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation;

import com.pelleren.sdk.utils.widget.edittext.EditTextPasswordAnimation;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final LinearLayout contentEdittext;

  @NonNull
  public final LinearLayout contentSelectCode;

  @NonNull
  public final AppEditTextPhoneAnimation edtMobileNo;

  @NonNull
  public final EditTextPasswordAnimation edtPassword;

  @NonNull
  public final ImageView imageViewBG;

  @NonNull
  public final ImageView imgSeePass;

  /**
   * This holds the binding of the included toolbar layout, not a view. The toolbar's views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarLoginBinding layoutToolbar;

  /**
   * This is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FlowLayout statusPage;

  @NonNull
  public final TextView textViewForgot;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * The arguments follow field-name order, not slot order. The subclass must place each slot at
   * its matching position here, or a cast fails.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSignIn, LinearLayout contentEdittext, LinearLayout contentSelectCode, AppEditTextPhoneAnimation edtMobileNo, EditTextPasswordAnimation edtPassword, ImageView imageViewBG, ImageView imgSeePass, LayoutToolbarLoginBinding layoutToolbar, View line, FlowLayout statusPage, TextView textViewForgot, TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.contentEdittext = contentEdittext;
    this.contentSelectCode = contentSelectCode;
    this.edtMobileNo = edtMobileNo;
    this.edtPassword = edtPassword;
    this.imageViewBG = imageViewBG;
    this.imgSeePass = imgSeePass;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.statusPage = statusPage;
    this.textViewForgot = textViewForgot;
    this.tvCountryCode = tvCountryCode;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned tree is detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login tree, and the result is cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
